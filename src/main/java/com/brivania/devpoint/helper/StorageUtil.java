/*
 * Stores strings and string lists in one private SharedPreferences file, keeping each list as a
 * JSON array string under its key. List edits read the whole array, change it and write it back as
 * a separate step from the read. Writes use apply, which updates memory at once and saves to disk
 * in the background. A missing key reads as "": getList turns that into null, and the item methods
 * treat it as an empty array.
 */
package com.brivania.devpoint.helper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

public class StorageUtil {
    private final SharedPreferences preferences;

    private static final String FY_STORAGE = "FY_STORAGE";
    
    private static StorageUtil instance;

    /**
     * The first context is kept. A null context makes the constructor throw
     * IllegalArgumentException, and instance stays null.
     */
    public static StorageUtil getInstance(Context context) {
        if (instance == null) {
            instance =  new StorageUtil(context);
        }
        return instance;
    }

    private StorageUtil(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Valid context is required");
        }
        preferences = context.getSharedPreferences(FY_STORAGE, Context.MODE_PRIVATE);
    }

    @SuppressLint("NewApi")
    public void setString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
    
    public String getString(String key) {
        return preferences.getString(key, "");
    }
    
    @SuppressLint("NewApi")
    public void removeString(String key) {
        preferences.edit().remove(key).apply();
    }

    public void setList(String key, ArrayList<String> vals) {
        if (key == null || key.length() == 0 || vals == null) {
            return;
        }

        JSONArray jsonArr = JsonUtil.toJsonArray(vals);
        String jsonStr = JsonUtil.toJsonString(jsonArr);
        setString(key, jsonStr);
    }

    /**
     * Returns null, not an empty list, for a bad key or an empty stored value. Non-string elements
     * come back in their optString text form.
     */
    public ArrayList<String> getList(String key) {
        if (key == null || key.length() == 0) {
            return null;
        }

        String jsonStr = getString(key);
        if (jsonStr == null || jsonStr.length() == 0) {
            return null;
        }

        JSONArray jsonArr = JsonUtil.toJsonArray(jsonStr);
        ArrayList<String> list = new ArrayList<String>();
        for (int i = 0; i < jsonArr.length(); i++) {
            list.add(jsonArr.optString(i, ""));
        }
        return list;
    }

    /**
     * Appends even when the value is already present, so duplicates can occur.
     */
    public void setListItem(String key, String value) {
        if (key == null || key.length() < 1) {
            return;
        }
        if (value == null) {
            return;
        }

        String jsonStr = getString(key);
        JSONArray jsonArr = JsonUtil.toJsonArray(jsonStr);
        if (jsonArr == null) {
            jsonArr = new JSONArray();
        }
        jsonArr.put(value);
        jsonStr = JsonUtil.toJsonString(jsonArr);

        setString(key, jsonStr);
    }

    public String getListItem(String key, int index) {
        if (key == null || key.length() < 1) {
            return "";
        }

        String jsonStr = getString(key);
        JSONArray jsonArr = JsonUtil.toJsonArray(jsonStr);
        if (jsonArr == null) {
            return "";
        }

        // A negative index also falls through to optString, which returns the "" fallback for it.
        if (index >= jsonArr.length()) {
            return "";
        }

        return jsonArr.optString(index, "");
    }

    @SuppressLint("NewApi")
    public void removeListItem(String key, int index) {
        if (key == null || key.length() < 1) {
            return;
        }

        String jsonStr = getString(key);
        JSONArray jsonArr = JsonUtil.toJsonArray(jsonStr);
        if (jsonArr == null) {
            return;
        }

        if (index >= jsonArr.length()) {
            return;
        }

        jsonArr.remove(index);
        jsonStr = JsonUtil.toJsonString(jsonArr);

        setString(key, jsonStr);
    }

    @SuppressLint("NewApi")
    public void removeListItem(String key, String value) {
        if (key == null || key.length() < 1) {
            return;
        }
        if (value == null) {
            return;
        }

        String jsonStr = getString(key);
        JSONArray jsonArr = JsonUtil.toJsonArray(jsonStr);
        if (jsonArr == null) {
            return;
        }

        String target = null;
        for (int i = 0; i < jsonArr.length(); i++) {
            target = null;
            try {
                target = jsonArr.getString(i);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (value.equals(target)) {
                // The next element moves into index i, so i is checked again.
                jsonArr.remove(i--);
            }
        }
        jsonStr = JsonUtil.toJsonString(jsonArr);
        setString(key, jsonStr);
    }
}
