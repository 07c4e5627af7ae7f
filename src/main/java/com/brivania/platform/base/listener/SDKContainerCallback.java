/*
 * Declares what SDKContainer reports back, one method per call and per lifecycle event, each
 * taking only the response. Unlike SDKBaseCallback, neither the activity nor the call's input
 * comes back with it.
 */
package com.brivania.platform.base.listener;

import com.brivania.platform.service.SDKResponse;

/**
 * SDKContainer's results: what the channel answered, one method per call.
 */
public interface SDKContainerCallback {
	void initCallback(SDKResponse conInfo);

	void loginCallback(SDKResponse conInfo);

	void logoutCallback(SDKResponse conInfo);

	void payCallback(SDKResponse conInfo);

	void settingCallback(SDKResponse conInfo);

	void userCenterCallback(SDKResponse conInfo);

	void antiAddictionCallback(SDKResponse conInfo);

	void collectInfoCallback(SDKResponse conInfo);

	void exitGameCallback(SDKResponse conInfo);

	void onCreateCallback(SDKResponse conInfo);

	void onStartCallback(SDKResponse conInfo);

	void onResumedCallback(SDKResponse conInfo);

	void onPausedCallback(SDKResponse conInfo);

	void onStopCallback(SDKResponse conInfo);

	void onDestroyCallback(SDKResponse conInfo);

	void onActivityResultCallback(SDKResponse conInfo);

	void onNewIntentCallback(SDKResponse conInfo);

	void onRestartCallback(SDKResponse conInfo);

	/**
	 * SDKContainer.doSwitchAccount reports through loginCallback, not through this method.
	 */
	void switchAccountCallback(SDKResponse conInfo);

	void checkChargeCallback(SDKResponse conInfo);
}
