/*
 * Parses JSON text through SDKJsonUtil and, for callers that want a map, walks the object
 * recursively into plain HashMaps.
 */
package com.brivania.service;

import com.brivania.platform.base.helper.SDKJsonUtil;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public class FYQuestionJsonUtil {

	/**
	 * Returns null when the text is null, empty or not a JSON object.
	 */
	public static JSONObject stringToJson(String str) {
		return SDKJsonUtil.stringToJson(str);
	}

	/**
	 * JSON object text to a HashMap; numbers keep their JSON type (Integer for small whole
	 * numbers), nested objects become maps, JSON null becomes null. Null or unparseable text
	 * gives an empty map.
	 */
	public static Map jsonStringToMap(String str) {
		JSONObject json = stringToJson(str);
		if (json == null) {
			return new HashMap();
		}
		return jsonToMap(json);
	}

	private static Map jsonToMap(JSONObject json) {
		Map map = new HashMap();
		Iterator<String> keys = json.keys();
		while (keys.hasNext()) {
			String key = keys.next();
			Object value = json.opt(key);
			// Only nested objects are converted, each into its own map; for example, {"a":{"b":1}}
			// gives a -> {b -> 1}. JSON arrays stay JSONArray values.
			if (value instanceof JSONObject) {
				value = jsonToMap((JSONObject) value);
			} else if (value == JSONObject.NULL) {
				value = null;
			}
			map.put(key, value);
		}
		return map;
	}

}
