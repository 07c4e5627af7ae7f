/*
 * Carries the fields of one debug-point report between the caller and DevPoint. Setters store
 * values unchanged, null included, and string getters pass them through Utils.cleanNull. The
 * parameter map is created on demand and stays shared with whoever reads it.
 */
package com.brivania.devpoint.bean;

import com.brivania.devpoint.helper.Utils;

import java.util.HashMap;
import java.util.Map;

/**
 * One debug-point report for DevPoint.send: who called which API, plus its parameters. String
 * getters return "" instead of null.
 */
public class TestInfo {
    private String appId;
    private String sdk;
    private String api;
    private String model;
    private String device_id;
    private String onOff;   //调试开关，"1" 时才发送
    private String url;
    /**
     * Null until set or first read; after setParamsMap(null), the next getParamsMap call starts a
     * new empty map.
     */
    private HashMap<String, String> paramsMap;

    /**
     * Every String getter follows this pattern, so an unset field and an empty one read the same.
     */
    public String getAppId() {
        return Utils.cleanNull(appId);
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getSdk() {
        return Utils.cleanNull(sdk);
    }

    public void setSdk(String sdk) {
        this.sdk = sdk;
    }

    public String getApi() {
        return Utils.cleanNull(api);
    }

    public void setApi(String api) {
        this.api = api;
    }

    public String getModel() {
        return Utils.cleanNull(model);
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getDevice_id() {
        return Utils.cleanNull(device_id);
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public String getOnOff() {
        return Utils.cleanNull(onOff);
    }

    public void setOnOff(String onOff) {
        this.onOff = onOff;
    }

    public String getUrl() {
        return Utils.cleanNull(url);
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Created empty on first read, so DevPoint can add its keys even when no map was set. The map
     * is live: DevPoint's additions stay in it.
     */
    public HashMap<String, String> getParamsMap() {
        if (paramsMap == null) {
            paramsMap = new HashMap<String, String>();
        }
        return paramsMap;
    }

    /**
     * Copies the entries, so later changes to either map do not reach the other. Null clears it.
     */
    public void setParamsMap(Map<String, String> paramsMap) {
        // Null values inside a given map are kept; only the map itself is checked for null.
        this.paramsMap = paramsMap == null ? null : new HashMap<String, String>(paramsMap);
    }
}
