/*
 * Opens one HttpURLConnection per call and writes the body. It then either reads the whole reply
 * or logs and returns null, and the connection is closed on every path. Instances keep no state,
 * so one can be reused for sequential posts.
 */
package com.brivania.android.api;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Form POST shared by the data, debug-point, platform and service requests.
 */
public class SDKUrlConnection {

	/**
	 * Milliseconds, used for both connecting and reading, so a stalled request gives up after
	 * about ten seconds per phase.
	 */
	private static final int TIMEOUT = 10000;

	/**
	 * Posts params as an application/x-www-form-urlencoded body and returns the response body, or
	 * null when the server can't be reached or answers with an HTTP error.
	 */
	public String doPost(String url, String params) {
		HttpURLConnection conn = null;
		try {
			conn = (HttpURLConnection) new URL(url).openConnection();
			conn.setConnectTimeout(TIMEOUT);
			conn.setReadTimeout(TIMEOUT);
			conn.setRequestMethod("POST");
			conn.setDoOutput(true);
			conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
			OutputStream out = conn.getOutputStream();
			out.write((params == null ? "" : params).getBytes("UTF-8"));
			out.close();
			// Integer division keeps the hundreds digit: 200 and 204 pass, while 404 or 500 return
			// null.
			if (conn.getResponseCode() / 100 != 2) {
				Log.w(FYData.TAG, "post " + url + " answered " + conn.getResponseCode());
				return null;
			}
			InputStream in = conn.getInputStream();
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			byte[] buf = new byte[4096];
			int n;
			while ((n = in.read(buf)) != -1) {
				body.write(buf, 0, n);
			}
			in.close();
			// The body is always decoded as UTF-8, whatever charset the server names.
			return body.toString("UTF-8");
		} catch (Exception e) {
			Log.w(FYData.TAG, "post " + url + " failed: " + e);
			return null;
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
		}
	}
}
