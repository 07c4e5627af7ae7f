/*
 * Mutable holder with no validation or defaults: every setter stores its argument and every getter
 * returns it unchanged.
 */
package com.brivania.android.api;

/**
 * Start-up settings handed to FYData.start and FYData.activite. Getters return the stored value
 * as is, so an unset appId, appKey or channelId reads as null and start rejects it.
 */
public class FYDataInitInfo {
    private String appId;
    private String appKey;
    private String channelId;
    private String gameVersion;
    private String regionCode;  //地区代码，空则使用默认地址

    /**
     * Unlike the FYD mission and payment holders, no getter here turns null into "", so readers
     * must check.
     */
    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getGameVersion() {
        return gameVersion;
    }

    public void setGameVersion(String gameVersion) {
        this.gameVersion = gameVersion;
    }

    /**
     * An empty string is also returned as is; choosing the default address is left to the reader.
     */
    public String getRegionCode() {
        return regionCode;
    }

    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
    }
}
