/*
 * Static helpers for the service plug-in's requests. Signing and device details are handed to the
 * shared api classes, and the query string is built here.
 */
package com.brivania.service;

import com.brivania.android.api.DeviceInfo;
import com.brivania.android.api.FYUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

public class FYKefuPlatformUtils {

	/**
	 * MD5 sign of the sorted parameters followed by the key, see FYUtils.generateSign.
	 */
	public static String generateSign(HashMap<String, String> param, String key) {
		return FYUtils.generateSign(param, key);
	}

	/**
	 * "k1=v1&k2=v2" with keys sorted and values URL-encoded; null values are left out, as in
	 * the sign.
	 */
	public static String getUrlParameters(HashMap<String, String> param) {
		StringBuilder sb = new StringBuilder();
		// A TreeMap copy sorts the keys in String order without changing the caller's map. For
		// example, {b=2, a="x y"} gives a=x+y&b=2.
		for (Map.Entry<String, String> entry : new TreeMap<String, String>(param).entrySet()) {
			if (entry.getValue() == null) {
				continue;
			}
			if (sb.length() > 0) {
				sb.append("&");
			}
			try {
				sb.append(entry.getKey()).append("=").append(URLEncoder.encode(entry.getValue(), "UTF-8"));
			} catch (UnsupportedEncodingException e) {
				// Every Java runtime must support UTF-8, so this line is not expected to be
				// reached.
				throw new IllegalStateException(e);
			}
		}
		return sb.toString();
	}

	public static String getOSVersion() {
		return DeviceInfo.getOSVersion();
	}

	public static String getDeviceModel() {
		return DeviceInfo.getDeviceModel();
	}

}
