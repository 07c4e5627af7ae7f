/*
 * Narrows the SDK's results to the eight a game handles, each as a single SDKResponse. Lifecycle
 * events, settings, user center and info collection have no method here.
 */
package com.brivania.platform.base.listener;

import com.brivania.platform.service.SDKResponse;

/**
 * What the game implements and hands to doInit: the results of the SDK's calls.
 */
public interface SDKListener {
	void initCallback(SDKResponse resp);

	void loginCallback(SDKResponse resp);

	void logoutCallback(SDKResponse resp);

	void payCallback(SDKResponse resp);

	void pausePageCallback(SDKResponse resp);

	void exitGameCallback(SDKResponse resp);

	void antiAddictionCallback(SDKResponse resp);

	void checkChargeCallback(SDKResponse resp);
}
