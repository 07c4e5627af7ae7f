/*
 * Reads two manifest meta-data values through FYDMetaDataUtil into static fields, so later code
 * can use them without a Context.
 */
package com.brivania.android.api;

import android.content.Context;

/**
 * Holds the data platform's manifest meta-data. Both fields stay null until initConfig runs; a
 * missing key reads as "".
 */
public class FYDConfig {

	public static String FY_DATA_APPID;
	public static String FY_GAME_DEBUG;

	/**
	 * Overwrites both fields on each call, so repeating it is harmless.
	 */
	public static void initConfig(Context context) {
		FY_DATA_APPID = FYDMetaDataUtil.getStringMetaData(context, "FY_DATA_APPID");
		FY_GAME_DEBUG = FYDMetaDataUtil.getStringMetaData(context, "FY_GAME_DEBUG");
	}
}
