package com.brivania.service;

import com.brivania.platform.service.SDKResponse;

/**
 * Result handed to the service listener callbacks.
 */
public class FYResponse extends SDKResponse {

	// 请求失败（网络异常或服务端返回非0）
	public static final int FAILURE = 1;

}
