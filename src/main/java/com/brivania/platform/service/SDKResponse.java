/*
 * Mutable result object holding a code, a description that starts empty, and a string-keyed map of
 * values. formatString turns these into JSON for callers that need text. Setters overwrite, and
 * setData with an existing key replaces that key's value.
 */
package com.brivania.platform.service;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Result handed to every callback: a code, a description and named data values.
 */
public class SDKResponse {

	public static final int SUCCESS = 0;
	public static final int LOGIN_CANCEL = 101;
	public static final int LOGIN_FAILURE = 102;
	public static final int PAY_CANCEL = 201;
	public static final int CREATE_ORDER_FAILURE = 202;

	/**
	 * An int starts at 0, which equals SUCCESS, so a new response counts as success until a code
	 * is set.
	 */
	private int code;
	private String desc = "";
	private HashMap<String, Object> data = new HashMap<String, Object>();

	public int getCode() {
		return code;
	}

	public void setCode(int code) {
		this.code = code;
	}

	public String getDesc() {
		return desc;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public Object getData(String key) {
		return data.get(key);
	}

	public void setData(String key, Object value) {
		data.put(key, value);
	}

	/**
	 * The response as JSON text, e.g. {"code":0,"desc":"","data":{"uuid":"..."}}. JSON values
	 * stay objects; a null value is left out.
	 */
	public String formatString() {
		JSONObject json = new JSONObject();
		try {
			JSONObject dataJson = new JSONObject();
			Iterator<Map.Entry<String, Object>> it = data.entrySet().iterator();
			while (it.hasNext()) {
				Map.Entry<String, Object> entry = it.next();
				// JSONObject.put with a null value removes the key, which is why null values are
				// left out.
				dataJson.put(entry.getKey(), entry.getValue());
			}
			json.put("code", code);
			json.put("desc", desc);
			json.put("data", dataJson);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return json.toString();
	}
}
