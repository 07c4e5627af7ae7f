/*
 * Converts between maps, JSONObject and strings. A null argument gives an empty result: "" from
 * the two string-producing methods and an empty object from stringToJson.
 */
package com.brivania.android.api;

import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SDKJsonUtil {
	public static String mapToJsonString(Map<String, Object> maps) {
		if (maps == null) {
			return "";
		}

		JSONObject json = new JSONObject();
		try {
			Iterator iter = maps.keySet().iterator();
			while (iter.hasNext()) {
				String key = (String) iter.next();
				Object value = maps.get(key);
				// Nested maps are stored as JSON text rather than nested objects, so {a:{b:1}}
				// puts a as the string {"b":1}.
				if (maps.get(key) instanceof Map) {
					Map<String, Object> map = (Map<String, Object>) maps.get(key);
					value = SDKJsonUtil.mapToJsonString(map);
				}
				json.put(key, value);
			}
		} catch (JSONException ex) {
			ex.printStackTrace();
			// A JSONException makes the whole result null rather than a partial object.
			return null;
		}
		return json.toString();

	}

	public static JSONObject stringToJson(String str) {
		JSONObject json = new JSONObject();
		if (str != null) {
			try {
				// Unparseable input leaves the empty object, so callers can't tell bad JSON apart
				// from {}.
				json = new JSONObject(str);
			} catch (JSONException ex) {
			}
		}
		return json;
	}
	// json对象转成json字符串
    public static String JsonToString(JSONObject json) {
        String jsonStr = "";
        if (json != null) {
            jsonStr = json.toString();
        }
        return jsonStr;
    }
	
}
