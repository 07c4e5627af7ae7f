/*
 * Turns JSON text into a JSONObject for callers that would rather test for null than catch
 * JSONException.
 */
package com.brivania.platform.base.helper;

import org.json.JSONException;
import org.json.JSONObject;

public class SDKJsonUtil {

	/**
	 * Returns null when the text is null, empty or not a JSON object.
	 */
	public static JSONObject stringToJson(String str) {
		if (str == null || str.length() == 0) {
			return null;
		}
		try {
			return new JSONObject(str);
		} catch (JSONException e) {
			return null;
		}
	}
}
