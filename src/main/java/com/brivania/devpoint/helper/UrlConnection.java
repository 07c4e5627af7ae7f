/*
 * Each instance owns one SDKUrlConnection and forwards to it, so timeouts, headers and failure
 * handling are those of SDKUrlConnection.doPost.
 */
package com.brivania.devpoint.helper;

import com.brivania.android.api.SDKUrlConnection;

/**
 * Form POST for debug-point requests. The work is done by SDKUrlConnection, so the POST code
 * lives in one place.
 */
public class UrlConnection {

    private final SDKUrlConnection connection = new SDKUrlConnection();

    /**
     * Returns the response body, or null when the request fails.
     */
    public String doPost(String url, String params) {
        return connection.doPost(url, params);
    }
}
