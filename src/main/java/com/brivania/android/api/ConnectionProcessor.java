/*
 * Drains the DataStorage queue one URL at a time over a single SDKUrlConnection. Each run posts in
 * order and stops when the queue is empty or at the first failed post, so the storage is the only
 * state shared with whoever adds URLs.
 */
package com.brivania.android.api;

import android.util.Log;

/**
 * Sends the URLs queued in DataStorage, oldest first. Each stored "function?query" string is
 * posted to appHost + function with the query as the form body. A URL leaves storage only after a
 * response; the first failure stops the run and the rest wait for the next tick.
 */
public class ConnectionProcessor implements Runnable {

	private final String appHost;
	private final DataStorage storage;

	public ConnectionProcessor(String appHost, DataStorage storage) {
		this.appHost = appHost;
		this.storage = storage;
	}

	@Override
	public void run() {
		SDKUrlConnection connection = new SDKUrlConnection();
		while (true) {
			// The queue is read again on every pass, so URLs added during a run are sent in the
			// same run.
			String[] conns = storage.connections();
			if (conns.length == 0) {
				break;
			}
			String conn = conns[0];
			// e.g. "login?sid=1&uid=7&" posts "sid=1&uid=7&" to appHost + "login"
			int index = conn.indexOf('?');
			// With no '?' the whole string is the function and the body is empty.
			String function = index < 0 ? conn : conn.substring(0, index);
			String params = index < 0 ? "" : conn.substring(index + 1);

			String response = connection.doPost(appHost + function, params);
			// Null means no reply or a non-2xx status; the URL stays at the head and is posted
			// first next time.
			if (response == null) {
				if (FYData.getInstance().isLoggingEnabled()) {
					Log.w(FYData.TAG, "send failed, " + conns.length + " left: " + function);
				}
				break;
			}
			if (FYData.getInstance().isLoggingEnabled()) {
				Log.d(FYData.TAG, "sent " + function + ": " + response);
			}
			// Removes only the first equal copy, which is the one just sent.
			storage.removeConnection(conn);
		}
	}
}
