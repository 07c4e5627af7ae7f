/*
 * Supplies SDKRequest with the login-check URL and the player's uid, nickname and username, taken
 * from the response SDKContainer built. A failed request reports LOGIN_FAILURE.
 */
package com.brivania.platform.service;

import com.brivania.platform.base.listener.SDKRequestCallback;
import com.brivania.platform.manager.SDKUrlManager;

import java.util.HashMap;

/**
 * 登录校验: asks the platform server for the uuid of the channel player the channel signed in.
 */
public class SDKLoginRequest extends SDKRequest {

	private final SDKResponse loginInfo;

	public SDKLoginRequest(SDKResponse loginInfo, SDKRequestCallback callback) {
		super(callback, SDKResponse.LOGIN_FAILURE);
		this.loginInfo = loginInfo;
	}

	@Override
	String url() {
		return SDKUrlManager.getInstance().loginCheckUrl();
	}

	@Override
	HashMap<String, String> params() {
		HashMap<String, String> params = new HashMap<String, String>();
		// The casts need string values, which SDKContainer.signIn stores. A missing key puts null,
		// and SDKRequest leaves null values out of the body.
		params.put("uid", (String) loginInfo.getData("uid"));
		params.put("nickname", (String) loginInfo.getData("nickname"));
		params.put("username", (String) loginInfo.getData("username"));
		return params;
	}
}
