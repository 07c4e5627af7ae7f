/*
 * Reads entries from the app's own manifest meta-data. Both public readers go through getMetaData,
 * which yields null when the context is null, the package lookup fails, or no meta-data is
 * declared. Each reader then falls back to a default: "" for strings and 0 for ints.
 */
package com.brivania.android.api;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * 读取 meta-data 的工具类
 */
public class FYDMetaDataUtil {
    public static String getStringMetaData(Context context, String key) {
        String value = "";
        Bundle metaData = getMetaData(context);
        if (metaData == null) {
            value = "";
        } else {
            // Any stored type is turned into text with "" + obj, so an integer 5 becomes "5",
            // while a missing key gives "".
            Object obj = metaData.get(key);
            value = (obj == null) ? "" : "" + obj;
        }
        return value;
    }

    public static int getIntMetaData(Context context, String key) {
        int value = 0;
        Bundle metaData = getMetaData(context);
        if (metaData != null) {
            // Bundle.getInt returns 0 when the key is absent or holds a non-int value, so the
            // result can't tell "unset" apart from a real 0.
            value = metaData.getInt(key);
        }
        return value;
    }

    private static Bundle getMetaData(Context context) {
        Bundle metaData = null;
        if(context == null){
            return null;
        }
        PackageManager pm = context.getPackageManager();
        try {
            // GET_META_DATA is needed, because without it ApplicationInfo.metaData is left null.
            ApplicationInfo ai = pm.getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA);
            if (ai != null) {
                // 获取meta-data
                metaData = ai.metaData;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return metaData;
    }
}
