/*
 * Each subclass gives a URL and its own params. doInBackground adds the app id, platform, time and
 * a sign over all of them, form-encodes the non-null values, posts them, and turns the answer into
 * an SDKResponse. onPostExecute then hands that response to the callback. The failure code is set
 * first and is replaced only by the answer's code, so every path returns a response.
 */
package com.brivania.platform.service;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;

import com.brivania.android.api.FYUtils;
import com.brivania.android.api.SDKUrlConnection;
import com.brivania.platform.base.config.SDKConfig;
import com.brivania.platform.base.listener.SDKRequestCallback;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Posts signed params to the platform server off the main thread and hands the answer's code,
 * desc, "data" and "game_config" to the callback on the main thread. No answer, or one that
 * isn't JSON, is reported with the failure code given.
 */
@SuppressLint("NewApi")
abstract class SDKRequest extends AsyncTask<Void, Void, SDKResponse> {

	private final SDKRequestCallback callback;
	private final int failureCode;

	SDKRequest(SDKRequestCallback callback, int failureCode) {
		this.callback = callback;
		this.failureCode = failureCode;
	}

	abstract String url();

	abstract HashMap<String, String> params();

	@Override
	protected SDKResponse doInBackground(Void... voids) {
		HashMap<String, String> params = params();
		params.put("app_id", SDKConfig.FY_DATA_APPID);
		params.put("platform", SDKConfig.FY_PLATFORM_NAME);
		params.put("time", FYUtils.getCurrentTimestamp());
		// The sign is computed after app_id, platform and time are added, so those are signed too.
		// It is computed before null values are dropped, and the sign itself is not part of what
		// it signs.
		params.put("sign", FYUtils.generateSign(params, SDKConfig.FY_DATA_APPKEY));
		StringBuilder body = new StringBuilder();
		for (Map.Entry<String, String> entry : params.entrySet()) {
			if (entry.getValue() == null) {
				continue;
			}
			if (body.length() > 0) {
				body.append("&");
			}
			// Keys go unencoded and in the HashMap's own order. Values are escaped with
			// Uri.encode; for example, "a b" becomes "a%20b".
			body.append(entry.getKey()).append("=").append(Uri.encode(entry.getValue()));
		}
		// url() is called here and again in the log line, so it must give the same URL each time.
		String answer = new SDKUrlConnection().doPost(url(), body.toString());
		SDKResponse resp = new SDKResponse();
		resp.setCode(failureCode);
		if (answer == null) {
			resp.setDesc("no answer from the server");
			return resp;
		}
		try {
			JSONObject json = new JSONObject(answer);
			// An answer without "code" keeps the failure code. The data and game_config values are
			// null when they are absent or are not objects.
			resp.setCode(json.optInt("code", failureCode));
			resp.setDesc(json.optString("desc", ""));
			resp.setData("data", json.optJSONObject("data"));
			resp.setData("game_config", json.optJSONObject("game_config"));
		} catch (Exception e) {
			Log.w("FYSDK", "bad answer from " + url() + ": " + answer);
			resp.setDesc("bad answer from the server");
		}
		return resp;
	}

	@Override
	protected void onPostExecute(SDKResponse resp) {
		callback.finish(resp);
	}
}
