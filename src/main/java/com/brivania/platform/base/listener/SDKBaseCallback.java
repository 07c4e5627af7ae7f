/*
 * Declares the results the base step reports, one per SDK call and per activity lifecycle event,
 * each carrying the activity and an SDKResponse. The calls that take extra input (init, pay,
 * setting, collectInfo, activity result, new intent) hand that input back too. As a result, each
 * method matches, argument for argument, the SDKContainer method for the same call.
 */
package com.brivania.platform.base.listener;

import android.app.Activity;
import android.content.Intent;

import com.brivania.platform.base.bean.SDKInitInfo;
import com.brivania.platform.base.bean.SDKPayInfo;
import com.brivania.platform.service.SDKResponse;

import java.util.HashMap;

/**
 * SDKBase's results, one method per call.
 */
public interface SDKBaseCallback {
	void initCallback(Activity ctx, SDKInitInfo initInfo, SDKResponse baseInfo);

	void loginCallback(Activity ctx, SDKResponse baseInfo);

	void logoutCallback(Activity ctx, SDKResponse baseInfo);

	void switchAccountCallback(Activity ctx, SDKResponse baseInfo);

	void payCallback(Activity ctx, SDKPayInfo payInfo, SDKResponse baseInfo);

	void settingCallback(Activity ctx, boolean isShow, SDKResponse baseInfo);

	void userCenterCallback(Activity ctx, SDKResponse baseInfo);

	void antiAddictionCallback(Activity ctx, SDKResponse baseInfo);

	/**
	 * infoMap is a raw HashMap, so the compiler checks neither its key type nor its value type.
	 */
	void collectInfoCallback(Activity ctx, HashMap infoMap, SDKResponse baseInfo);

	void exitGameCallback(Activity ctx, SDKResponse baseInfo);

	void onCreateCallback(Activity ctx, SDKResponse baseInfo);

	void onStartCallback(Activity ctx, SDKResponse baseInfo);

	void onResumedCallback(Activity ctx, SDKResponse baseInfo);

	void onPausedCallback(Activity ctx, SDKResponse baseInfo);

	void onStopCallback(Activity ctx, SDKResponse baseInfo);

	void onDestroyCallback(Activity ctx, SDKResponse baseInfo);

	void onActivityResultCallback(Activity ctx, int requestCode, int resultCode, Intent data, SDKResponse baseInfo);

	void onNewIntentCallback(Activity ctx, Intent intent, SDKResponse baseInfo);

	void onRestartCallback(Activity ctx, SDKResponse baseInfo);

	/**
	 * This is the only method here without an Activity parameter.
	 */
	void checkLoginCallback(SDKResponse baseInfo);
}
