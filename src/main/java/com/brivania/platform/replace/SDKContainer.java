/*
 * Sits between the base step and SDKContainerCallback: every method takes the base step's response
 * and ends with exactly one callback call, on the calling thread. Only login, switch account, pay,
 * setting and user center call ChannelSdk. Login and switch account build a fresh response from
 * the sign-in, and pay rewrites the code of the response it was given. All the other methods pass
 * baseInfo through untouched.
 */
package com.brivania.platform.replace;

import android.app.Activity;
import android.content.Intent;

import com.brivania.platform.base.bean.SDKInitInfo;
import com.brivania.platform.base.bean.SDKPayInfo;
import com.brivania.platform.base.listener.SDKContainerCallback;
import com.brivania.platform.service.SDKResponse;
import com.huawei.channel.ChannelSdk;

import java.util.HashMap;

/**
 * 渠道适配层: hands each call to the channel SDK and reports the channel's answer to the matching
 * callback. Calls the channel has no part in report the base step's response as it is.
 */
public class SDKContainer {

	/**
	 * Set once in the constructor. Every method calls it without a check, so it must not be null.
	 */
	private SDKContainerCallback callback;

	public SDKContainer(SDKContainerCallback callback) {
		this.callback = callback;
	}

	public void doInit(Activity ctx, SDKInitInfo initInfo, SDKResponse baseInfo) {
		callback.initCallback(baseInfo);
	}

	public void doLogin(Activity ctx, SDKResponse baseInfo) {
		// baseInfo is ignored here; the reported response comes only from the channel sign-in.
		callback.loginCallback(signIn(ctx));
	}

	public void doLogout(Activity ctx, SDKResponse baseInfo) {
		callback.logoutCallback(baseInfo);
	}

	/**
	 * Signs in again; the new player is reported through loginCallback, like a login.
	 */
	public void doSwitchAccount(Activity ctx, SDKResponse baseInfo) {
		callback.loginCallback(signIn(ctx));
	}

	/**
	 * The channel's player id, nickname and username, as SDKBase.checkLogin reads them; a sign-in
	 * that gives no player is LOGIN_CANCEL.
	 */
	private SDKResponse signIn(Activity ctx) {
		SDKResponse resp = new SDKResponse();
		ChannelSdk.Player player = ChannelSdk.signIn(ctx);
		// A null player means no one signed in, so the response carries only the cancel code and
		// no data.
		if (player == null) {
			resp.setCode(SDKResponse.LOGIN_CANCEL);
			return resp;
		}
		resp.setCode(SDKResponse.SUCCESS);
		// player.name fills both nickname and username. SDKLoginRequest later reads all three keys
		// and casts them to String.
		resp.setData("uid", player.id);
		resp.setData("nickname", player.name);
		resp.setData("username", player.name);
		return resp;
	}

	/**
	 * Hands the order's special params to the channel's billing. The order created by the
	 * platform (baseInfo) is reported back, as SUCCESS when paid and PAY_CANCEL when not.
	 */
	public void doPay(Activity ctx, SDKPayInfo payInfo, SDKResponse baseInfo) {
		boolean paid = ChannelSdk.pay(ctx, payInfo.getSpecialParams());
		// The response from the order request is changed in place and passed on, so whatever data
		// it holds reaches payCallback together with the new code.
		baseInfo.setCode(paid ? SDKResponse.SUCCESS : SDKResponse.PAY_CANCEL);
		callback.payCallback(baseInfo);
	}

	public void doSetting(Activity ctx, boolean isShow, SDKResponse baseInfo) {
		// The toolbar is shown or hidden first; after that, the callback gets baseInfo unchanged.
		ChannelSdk.showToolbar(ctx, isShow);
		callback.settingCallback(baseInfo);
	}

	public void doUserCenter(Activity ctx, SDKResponse baseInfo) {
		ChannelSdk.openUserCenter(ctx);
		callback.userCenterCallback(baseInfo);
	}

	public void doAntiAddiction(Activity ctx, SDKResponse baseInfo) {
		callback.antiAddictionCallback(baseInfo);
	}

	public void doCollectInfo(Activity ctx, HashMap infoMap, SDKResponse baseInfo) {
		callback.collectInfoCallback(baseInfo);
	}

	public void doExitGame(Activity ctx, SDKResponse baseInfo) {
		callback.exitGameCallback(baseInfo);
	}

	/**
	 * From here on, the lifecycle methods only forward baseInfo to the callback of the same name.
	 */
	public void onCreate(Activity ctx, SDKResponse baseInfo) {
		callback.onCreateCallback(baseInfo);
	}

	public void onStart(Activity ctx, SDKResponse baseInfo) {
		callback.onStartCallback(baseInfo);
	}

	public void onResumed(Activity ctx, SDKResponse baseInfo) {
		callback.onResumedCallback(baseInfo);
	}

	public void onPaused(Activity ctx, SDKResponse baseInfo) {
		callback.onPausedCallback(baseInfo);
	}

	public void onStop(Activity ctx, SDKResponse baseInfo) {
		callback.onStopCallback(baseInfo);
	}

	public void onDestroy(Activity ctx, SDKResponse baseInfo) {
		callback.onDestroyCallback(baseInfo);
	}

	public void onActivityResult(Activity ctx, int requestCode, int resultCode, Intent data, SDKResponse baseInfo) {
		callback.onActivityResultCallback(baseInfo);
	}

	public void onNewIntent(Activity ctx, Intent intent, SDKResponse baseInfo) {
		callback.onNewIntentCallback(baseInfo);
	}

	public void onRestart(Activity ctx, SDKResponse baseInfo) {
		callback.onRestartCallback(baseInfo);
	}
}
