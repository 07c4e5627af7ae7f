/*
 * SDKRequest.onPostExecute calls finish once per request, with either the parsed answer or a
 * failure response.
 */
package com.brivania.platform.base.listener;

import com.brivania.platform.service.SDKResponse;

/**
 * Receives the answer of a platform server request, on the main thread.
 */
public interface SDKRequestCallback {
	void finish(SDKResponse resp);
}
