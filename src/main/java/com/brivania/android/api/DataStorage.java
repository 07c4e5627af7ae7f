/*
 * Keeps the in-memory list and the preferences file in step. The constructor loads the JSON array
 * once, and each add or remove rewrites it. All public methods hold the instance lock, so readers
 * always see a whole list. The once-only checks use separate boolean keys in the same file and
 * share checkAndMark.
 */
package com.brivania.android.api;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.List;

/**
 * Persistent queue of report URLs ("function?query" strings) plus the once-only marks, kept in the
 * private "FYDATA_STORAGE" preferences file. The queue is held in memory and written back whole,
 * as a JSON array, after every change, so it survives a restart.
 */
public class DataStorage {

	private static final String PREFERENCES = "FYDATA_STORAGE";
	private static final String CONNECTIONS = "CONNECTIONS";
	// 一次性标记的前缀
	private static final String ACTIVITY_PREFIX = "ACTIVITY_";
	/**
	 * Distinct prefixes keep equal ids apart: uid "7" and pid "7" become "ACCOUNT_7" and "ROLE_7".
	 */
	private static final String ACCOUNT_PREFIX = "ACCOUNT_";
	private static final String ROLE_PREFIX = "ROLE_";

	private final SharedPreferences preferences;
	private final List<String> connections = new ArrayList<String>();

	public DataStorage(Context context) {
		if (context == null) {
			throw new IllegalArgumentException("valid context is required");
		}
		preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
		// Malformed or missing data starts an empty queue.
		try {
			JSONArray array = new JSONArray(preferences.getString(CONNECTIONS, "[]"));
			for (int i = 0; i < array.length(); i++) {
				// Empty entries are skipped, matching addConnection, which never stores an empty
				// string.
				String conn = array.optString(i, "");
				if (conn.length() > 0) {
					connections.add(conn);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Appends a URL at the end of the queue. Null or empty strings are ignored.
	 */
	public synchronized void addConnection(String str) {
		if (str == null || str.length() == 0) {
			return;
		}
		connections.add(str);
		saveConnections();
	}

	/**
	 * Removes the first queued copy of the URL, so an identical URL queued twice is sent twice.
	 */
	public synchronized void removeConnection(String str) {
		if (connections.remove(str)) {
			saveConnections();
		}
	}

	/**
	 * A copy of the queued URLs, oldest first.
	 */
	public synchronized String[] connections() {
		return connections.toArray(new String[connections.size()]);
	}

	public synchronized boolean isEmptyConnections() {
		return connections.isEmpty();
	}

	/**
	 * True if activation was already recorded for this "osv_gameVersion" key; records it otherwise.
	 */
	public synchronized boolean isActivity(String gv) {
		return checkAndMark(ACTIVITY_PREFIX + gv);
	}

	/**
	 * True if the account was already reported; records it otherwise.
	 */
	public synchronized boolean isCreateAccount(String uid) {
		return checkAndMark(ACCOUNT_PREFIX + uid);
	}

	/**
	 * True if the role was already reported; records it otherwise.
	 */
	public synchronized boolean isCreateRole(String pid) {
		return checkAndMark(ROLE_PREFIX + pid);
	}

	/**
	 * Returns false exactly once per key: the first call for "ACCOUNT_7" writes true and returns
	 * false, and every later call returns true. Callers hold the instance lock, so two threads
	 * can't both see false.
	 */
	private boolean checkAndMark(String key) {
		if (preferences.getBoolean(key, false)) {
			return true;
		}
		// commit writes synchronously, so the mark is on disk when this returns.
		preferences.edit().putBoolean(key, true).commit();
		return false;
	}

	private void saveConnections() {
		// The whole queue is serialised each time, so the cost grows with its length.
		JSONArray array = new JSONArray(connections);
		preferences.edit().putString(CONNECTIONS, array.toString()).commit();
	}
}
