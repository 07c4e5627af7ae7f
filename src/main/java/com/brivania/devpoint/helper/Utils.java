/*
 * Stateless static helpers; each call is independent.
 */
package com.brivania.devpoint.helper;

import java.net.URLEncoder;
import java.util.UUID;

/**
 * Small string helpers for the request queue.
 */
public class Utils {

    public static String cleanNull(String str) {
        // Used by the TestInfo getters to turn null into "".
        return str == null ? "" : str;
    }

    /**
     * A new random UUID, e.g. "3f2b...-...", used to keep operation ids unique.
     */
    public static String getUUID() {
        return UUID.randomUUID().toString();
    }

    /**
     * UTF-8 form encoding; null gives "".
     */
    public static String urlEncoding(String str) {
        if (str == null) {
            return "";
        }
        try {
            // Form encoding: "a b&c" gives "a+b%26c".
            return URLEncoder.encode(str, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            // On failure the text is returned unencoded.
            return str;
        }
    }
}
