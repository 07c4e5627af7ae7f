/*
 * Sends a TestInfo report to a remote endpoint. send drops the report unless its on/off value is
 * "1". Otherwise it fills the info's parameter map with app, device and URL fields, wraps it in a
 * RequestOperation aimed at the dev or normal base URL, queues it and ticks the queue. One
 * instance serves the process, and its constructor ticks the queue so that operations loaded from
 * storage start sending.
 */
package com.brivania.devpoint;

import android.content.Context;
import android.util.Log;

import com.brivania.devpoint.bean.TestInfo;
import com.brivania.devpoint.config.Config;
import com.brivania.devpoint.helper.RequestOperation;
import com.brivania.devpoint.helper.RequestQueue;

import java.util.HashMap;

public class DevPoint {
	private Context context;
	private static DevPoint devPoint;
	
	private boolean isDev;
	private RequestQueue queue;
	
	private DevPoint(Context appContext) {
		context = appContext;
		queue = RequestQueue.getInstance(context);
		queue.tick();
	}
	
	/**
	 * The first call's context is kept, and later calls get the same instance whatever context
	 * they pass.
	 */
	public static DevPoint getInstance(Context appContext) {
		if (devPoint == null) {
			devPoint = new DevPoint(appContext);
		}
		return devPoint;
	}
	
	public void send(TestInfo info) {
		// Any other value, null included, skips sending.
		if (!"1".equals(info.getOnOff())) {
			return;
		}
		
		RequestOperation operation = new RequestOperation();
		// isDev starts false, so the normal base URL is used until setDev(true) is called.
		operation.setUrl(isDev ? Config.DEV_BASE_URL : Config.BASE_URL);
		
		// The info's own map is filled in place, and the fydp_ entries overwrite any keys of the
		// same name it already held.
		HashMap params = info.getParamsMap();
		params.put("fydp_app_id", info.getAppId());
		params.put("fydp_sdk", info.getSdk());
		params.put("fydp_api", info.getApi());
		params.put("fydp_model", info.getModel());
		params.put("fydp_device_id", info.getDevice_id());
		params.put("fydp_os", "android");
		params.put("fydp_url", info.getUrl());
		
		operation.setParamsMap(params);
		
		Log.e("FYSDK", "url=" + info.getUrl());
		queue.addOperation(operation);
		// If a chain is already running, tick returns at once and a later round picks this
		// operation up.
		queue.tick();
	}

	public boolean isDev() {
		return isDev;
	}

	public void setDev(boolean isDev) {
		this.isDev = isDev;
	}
}
