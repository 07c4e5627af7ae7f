/*
 * Singleton that picks between production and development endpoint templates by the isDev flag. It
 * fills the {app_id} placeholder with FYDConfig.FY_DATA_APPID on every call. FYData.start uses
 * baseUrl once to set the ConnectionQueue host. The server-config task calls configUrl on each
 * request. It also stores the region code that start passes in.
 */
package com.brivania.android.api;

import android.util.Log;

/**
 * 接口地址管理类
 */
public class FYDUrlManager {

    /**
     * 发行正式环境地址
     */
    public static final String DIS_BASE_URL = "https://{app_id}-report.data.example/v1/";
    public static final String DIS_CONFIG_URL = "https://{app_id}-open.data.example/v1/config/reportconfig";
    /**
     * 研发测试环境地址
     */
    public static final String DEV_BASE_URL = "https://{app_id}-dev-report.devdata.example/v1/";
    public static final String DEV_CONFIG_URL = "https://{app_id}-dev-open.devdata.example/v1/config/reportconfig";

    /**
     * False until setDev(true), so both URL methods return production addresses by default.
     */
    private boolean isDev;

    private String regionCode;

    private static FYDUrlManager instance;
    //单例模式
    private FYDUrlManager() {
    }

    public static FYDUrlManager getInstance() {
        // The second null check inside the lock stops two threads that both passed the first check
        // from each creating an instance.
        if (instance == null) {
            synchronized (FYDUrlManager.class) {
                if (instance == null) {
                    instance = new FYDUrlManager();
                }
            }
        }

        return instance;
    }

    public String baseUrl(){
        String baseUrl;
        if(isDev){
            baseUrl = DEV_BASE_URL;
        }else{
            baseUrl = DIS_BASE_URL;
        }
        // The app id is read at call time, so FYDConfig.initConfig must run first. FYData.start
        // does this before calling baseUrl.
        baseUrl = baseUrl.replace("{app_id}", FYDConfig.FY_DATA_APPID);
        return baseUrl;
    }

    public String configUrl(){
        String baseUrl;
        if(isDev){
            baseUrl = DEV_CONFIG_URL;
        }else{
            baseUrl = DIS_CONFIG_URL;
        }
        // Logs the resolved URL followed by "-" and the app id at error level, before returning
        // the same substituted string.
        Log.e("FYSDK","configUrl"+baseUrl.replace("{app_id}", FYDConfig.FY_DATA_APPID)+"-"+FYDConfig.FY_DATA_APPID);
        baseUrl = baseUrl.replace("{app_id}", FYDConfig.FY_DATA_APPID);
        return baseUrl;
    }

    public String getRegionCode() {
        return regionCode;
    }

    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
    }

    public boolean isDev() {
        return isDev;
    }

    public void setDev(boolean dev) {
        isDev = dev;
    }

}
