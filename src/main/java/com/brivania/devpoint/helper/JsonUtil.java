/*
 * Converts between maps, lists, strings and org.json values without returning null: null input
 * gives an empty object, array or string. Text that cannot be parsed prints its stack trace and
 * also gives the empty result, so callers check the length rather than catch exceptions.
 */
package com.brivania.devpoint.helper;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtil {
    
    /**
     * map to Json
     */
    @SuppressWarnings("rawtypes")
    public static JSONObject toJsonObject(Map map) {
        return map == null ? new JSONObject() : new JSONObject(map);
    }

    /**
     * list to Json
     */
    @SuppressWarnings("rawtypes")
    public static JSONArray toJsonArray(List list) {
        return list == null ? new JSONArray() : new JSONArray(list);
    }

    /**
     * jsonString to Json
     */
    public static JSONObject toJsonObject(String jsonStr) {
        JSONObject jsonObj = new JSONObject();
        
        if (jsonStr == null) {
            return jsonObj;
        }
        
        try {
            // On a parse failure jsonObj keeps the empty object made above, so an empty or
            // malformed string yields length 0.
            jsonObj = new JSONObject(jsonStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObj;
    }

    /**
     * Json to jsonString
     */
    public static String toJsonString(JSONObject jsonObj) {
        return jsonObj == null ? "" : jsonObj.toString();
    }

    
    /**
     * jsonString to JSONArray
     */
    public static JSONArray toJsonArray(String jsonStr) {
        JSONArray jsonArr = new JSONArray();
        
        if (jsonStr == null) {
            return jsonArr;
        }
        
        try {
            // As with objects, a failed parse returns the empty array, so StorageUtil can treat a
            // missing key's "" as an empty list.
            jsonArr = new JSONArray(jsonStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonArr;
    }
    
    /**
     * JSONArray to JsonString
     */
    public static String toJsonString(JSONArray jsonArr) {
        return jsonArr == null ? "" : jsonArr.toString();
    }
}
