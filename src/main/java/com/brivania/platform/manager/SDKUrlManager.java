/*
 * Builds the platform server's endpoint URLs by putting the app id into the base address and
 * adding each path. A lazily made singleton also holds a region code for callers to set and read.
 */
package com.brivania.platform.manager;

import com.brivania.platform.base.config.SDKConfig;

/**
 * 平台接口地址管理类
 */
public class SDKUrlManager {

	/**
	 * 平台服务器地址
	 */
	public static final String BASE_URL = "https://{app_id}-sdk.platform.example/v1/";
	public static final String LOGIN_CHECK = "user/check";
	public static final String CREATE_ORDER = "order/create";

	private String regionCode;

	private static SDKUrlManager instance;

	private SDKUrlManager() {
	}

	/**
	 * Creates the single instance on the first call. The second null check inside the lock stops
	 * two threads that both passed the first check from making two instances.
	 */
	public static SDKUrlManager getInstance() {
		if (instance == null) {
			synchronized (SDKUrlManager.class) {
				if (instance == null) {
					instance = new SDKUrlManager();
				}
			}
		}
		return instance;
	}

	/**
	 * "{app_id}" is filled from SDKConfig.FY_DATA_APPID, so SDKConfig.initConfig must run first.
	 */
	public String baseUrl() {
		return BASE_URL.replace("{app_id}", SDKConfig.FY_DATA_APPID);
	}

	/**
	 * The base address already ends in a slash, so each path is appended with no separator.
	 */
	public String loginCheckUrl() {
		return baseUrl() + LOGIN_CHECK;
	}

	public String createOrderUrl() {
		return baseUrl() + CREATE_ORDER;
	}

	public String getRegionCode() {
		return regionCode;
	}

	public void setRegionCode(String regionCode) {
		this.regionCode = regionCode;
	}
}
