/*
 * Runs one POST through UrlConnection on a background thread, then hands the returned string to a
 * RequestListener on completion, treating a null result as failure.
 */
package com.brivania.devpoint.service;

import android.annotation.SuppressLint;
import android.os.AsyncTask;

import com.brivania.devpoint.helper.UrlConnection;
import com.brivania.devpoint.listener.RequestListener;

@SuppressLint("NewApi")
public class Request extends AsyncTask<Void, Void, String> {

	private RequestListener listener;
	private String url;
	private String params;

	public Request(String url, String params, RequestListener listener) {
		this.url = url;
		this.params = params;
		this.listener = listener;
	}

	@Override
	protected String doInBackground(Void... params) {
		UrlConnection con = new UrlConnection();
		return con.doPost(url, this.params);
	}

	@Override
	protected void onPostExecute(String jsonStr) {
		// With no listener the response is simply dropped.
		if (listener != null) {
			if (jsonStr == null) {
				// On failure the info passed is always null, because only a null result reaches
				// this branch.
				listener.finish(false, jsonStr);
			} else {
				listener.finish(true, jsonStr);
			}
		}

	}

}
