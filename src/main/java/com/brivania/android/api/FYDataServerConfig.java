/*
 * Process-wide singleton holding three server-controlled settings: crash reporting defaults to
 * off, event recording to on, and request chance to 0.3. configFromServer starts an AsyncTask that
 * posts app id and channel id to FYDUrlManager.configUrl on a background thread. Back on the main
 * thread, a non-empty response is parsed into the settings. Until it arrives, readers see the
 * defaults or earlier values. FYData sets context, app id and channel before each request.
 */
package com.brivania.android.api;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;
import android.util.Log;

import org.json.JSONObject;

/**
 * 从服务器端接收配置参数
 */
public class FYDataServerConfig {
	//异常上报的开关，默认不上报
	private boolean crashReportSwitch = false;
	//是否开启自定义事件记录，默认开启
	private boolean recordEventSwitch = true;
	//请求服务器概率，默认30%
	private float requestChance = 0.3f;
	
	private Context context = null;
	/**
	 * Empty until FYData sets them, so an early request would send app_id= and channel_id= with no
	 * values.
	 */
	private String appId = "";
	private String channelId = "";
	
	private static FYDataServerConfig instance;
	//单例模式
	private FYDataServerConfig(){
	}
	
	public static FYDataServerConfig getInstance(){
		if(instance == null){
			synchronized (FYDataServerConfig.class){
				if(instance == null) {
					instance =  new FYDataServerConfig();
				}
			}
		}
		return instance;
	}
	
	public void configFromServer(){
		ServerConfigAsyncTask asyncTask = new ServerConfigAsyncTask();
		// An AsyncTask instance can be executed only once, so each call creates a fresh task.
		asyncTask.execute();
	}//End configFromServer
	
	@SuppressLint("NewApi")
	@TargetApi(Build.VERSION_CODES.CUPCAKE)
	private class ServerConfigAsyncTask extends AsyncTask<Void, Void, String> {
		
		public ServerConfigAsyncTask() {
		}
		
		@Override
		protected String doInBackground(Void... params) {
			// Built from the values current when the task runs. For example, app id 123 and
			// channel abc give fydata=1&app_id=123&channel_id=abc.
			String param = "fydata=1&app_id=" + getAppId() + "&channel_id=" + getChannelId();
			SDKUrlConnection connection = new SDKUrlConnection();
			FYDUrlManager urlManager = FYDUrlManager.getInstance();
			return connection.doPost(urlManager.configUrl(), param);
		}

		@Override
		protected void onPostExecute(String response) {
			// A null or empty response leaves all three settings unchanged.
			if (null != response && response.length() != 0) {
				configParams(response);
			}
		}
	}//End ServerConfigAsyncTask
	
	private void configParams(String jsonString){
		if(jsonString == null || jsonString.length() == 0)
			return;
		
		// stringToJson returns an empty object for text that isn't valid JSON, so such a response
		// turns both switches off below.
		JSONObject fydata = SDKJsonUtil.stringToJson(jsonString);
		
		// Any value but the string "1", including a missing key, turns the switch off. A response
		// without recordEventSwitch therefore stops event recording.
		String crash = fydata.optString("crashReportSwitch", "");
		if("1".equals(crash)){
			this.crashReportSwitch = true;
		} else {
			this.crashReportSwitch = false;
		}
		
		String record = fydata.optString("recordEventSwitch", "");
		if("1".equals(record)){
			this.recordEventSwitch = true;
		} else {
			this.recordEventSwitch = false;
		}
		
		String requestChanceStr = fydata.optString("requestChance", "");
		// A missing or unparseable value keeps the previous chance. Parse errors are only logged.
		if(null != requestChanceStr && requestChanceStr.length() != 0){
			try{
				this.requestChance = Float.parseFloat(requestChanceStr);
			} catch (Exception e){
				Log.e(FYData.TAG,e.toString());
			}
		}
	}//End configParams

	public boolean getCrashReportSwitch() {
		return crashReportSwitch;
	}

	public void setCrashReportSwitch(boolean crashReportSwitch) {
		this.crashReportSwitch = crashReportSwitch;
	}

	public boolean getRecordEventSwitch() {
		return recordEventSwitch;
	}

	public void setRecordEventSwitch(boolean recordEventSwitch) {
		this.recordEventSwitch = recordEventSwitch;
	}

	public float getRequestChance() {
		return requestChance;
	}

	public void setRequestChance(float requestChance) {
		this.requestChance = requestChance;
	}
	
	public Context getContext() {
		return context;
	}

	public void setContext(Context context) {
		this.context = context;
	}

	public String getAppId() {
		return appId;
	}

	public void setAppId(String mAppId) {
		this.appId = mAppId;
	}

	public String getChannelId() {
		return channelId;
	}

	public void setChannelId(String mChannelId) {
		this.channelId = mChannelId;
	}

}
