/*
 * Lazily created singleton whose only state is resp. getInstance is synchronized under the class
 * lock but setResp is not; each setResp call simply replaces the last answer.
 */
package com.brivania.platform.base.bean;

import com.brivania.platform.service.SDKResponse;

/**
 * Keeps the platform server's answer to the last login check.
 */
public class SDKLoginInfo {

	private static SDKLoginInfo instance;
	private SDKResponse resp;

	private SDKLoginInfo() {
	}

	public static synchronized SDKLoginInfo getInstance() {
		if (instance == null) {
			instance = new SDKLoginInfo();
		}
		return instance;
	}

	public void setResp(SDKResponse resp) {
		this.resp = resp;
	}
}
