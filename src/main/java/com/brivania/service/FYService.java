/*
 * Bridges a host app's string-based calls to customer service, conversation and questionnaire
 * features, and runs two network checks that report back through a shared listener. bridgeCallFunc
 * parses the JSON argument into an FYServiceInfo and routes by function name to showService,
 * showConversation, doQuestionnaire or doServiceInit. The init methods store the caller's listener
 * in FYServiceListenerHolder and load FYServiceConfig from the Activity before reading the app id
 * and key. doServiceInit and doQuestionnaireInit then sign their parameters and start an
 * AsyncTask, whose result reaches the holder's listener on the main thread. Config must be loaded
 * before any call that reads the app id, because that value lives in static fields.
 */
package com.brivania.service;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class FYService {
	
	private Activity activity; 
	/**
	 * Holds the listener last given to an init method or built by bridgeDoServiceInit. The
	 * doServiceInit branch of bridgeCallFunc passes this field on, so it must be set before that
	 * branch runs.
	 */
	private  FYServiceListener sdkListener;
	
	private static  FYService instance = null;
	
	private FYService(){}
	
	/**
	 * Creates the one shared instance lazily and checks again inside the class lock, so two
	 * threads racing on first use still get the same object.
	 */
	public static FYService getInstance(){
		if (instance==null) {
			synchronized (FYService.class) {
				if (instance==null) {
					instance=new FYService();
				}
			}
		}
		return instance;
	}

	/**
	 * 
	 * @param activity
	 * @param infoJson
	 * @param fyBridgeCallback
	 */
	public void bridgeDoServiceInit(Activity activity,String infoJson,final FYServiceBridgeCallback fyBridgeCallback){
		//初始化服务
		sdkListener=new FYServiceListener() {
			
			// Only this callback is forwarded: it logs the response and passes its formatted
			// string to the bridge under the name "InitServiceCallback". The other seven callbacks
			// below ignore their data.
			@Override
			public void fysServiceInitCallback(FYResponse data) {
				Log.e("FYSDK","InitServiceCallback"+data.formatString());
				fyBridgeCallback.callback("InitServiceCallback",data.formatString());
			}
			
			@Override
			public void fysServiceCloseCallback(FYResponse data) {
				
			}
			
			@Override
			public void fysQuestionnaireCloseCallback(FYResponse data) {
				
			}
			
			@Override
			public void fysQuestionnaireCallback(FYResponse data) {
				
			}
			
			@Override
			public void fysInitCallback(FYResponse data) {
				
			}
			
			@Override
			public void fysConversationCloseCallback(FYResponse data) {
				
			}
			
			@Override
			public void fysConversationCallback(FYResponse data) {
				
			}

			@Override
			public void fysCloseCallBack(FYResponse data) {
				
			}
		};
		
		// Goes through bridgeCallFunc so infoJson is parsed like any other bridge call. The
		// listener built above reaches doServiceInit only through the sdkListener field, which is
		// why it is assigned first.
		bridgeCallFunc(activity, "doServiceInit", infoJson);
		

	}
	
	
	/**
	 * Forwards to the singleton's bridgeCallFunc and returns its result, which is an empty string
	 * on every path.
	 */
	public String FYServiceBridgeCallFunc(Activity activity,String funcName,String infoJson){
		
		return getInstance().bridgeCallFunc(activity, funcName, infoJson);
	}
	
	
    /**
     * Dispatches a bridge call by name and returns "" in every case. A null activity or an empty
     * name stops before parsing, and an unknown name is parsed and then ignored.
     */
    public String bridgeCallFunc(Activity activity,String funcName,String infoJson){
    	
    	Log.i("FYSDK","#callFunc->funcName:"+funcName+"->infoJson:"+infoJson);
    	
		if(activity == null){
			Log.w("FYSDK", "#callFunc:activity null");
			return "";
		}
		
		if(funcName == null || funcName.length() == 0){
			Log.w("FYSDK", "#callFunc:funcName empty");
			return "";
		}
		// Parsed once for every branch; each branch logs and skips when this is null.
		JSONObject infoJsonObj = FYQuestionJsonUtil.stringToJson(infoJson);
		if ("doServiceInit".equals(funcName)) {
			if(infoJsonObj == null){
				Log.w("FYSDK", "#callFunc:infoJson error");
			}else{
				// Only the game version, player id, uuid and server id are copied. optString gives
				// "" for any absent key.
				FYServiceInfo sdkserverInfo = new FYServiceInfo();
				
				sdkserverInfo.setGameVersion(infoJsonObj.optString("gameVersion"));								
				sdkserverInfo.setPlayerId(infoJsonObj.optString("playerId"));				
				sdkserverInfo.setUuid(infoJsonObj.optString("uuid"));
				sdkserverInfo.setServerId(infoJsonObj.optString("serverId"));
				doServiceInit(activity, sdkserverInfo, sdkListener);
			}
		}else if ("showService".equals(funcName)) {
			if(infoJsonObj == null){
				Log.w("FYSDK", "#callFunc:infoJson error");
			}else{
				FYServiceInfo info = new FYServiceInfo();
				// The server id falls back to "100" when the key is missing, for both service and
				// conversation; the questionnaire branch has no such default.
				info.setServerId(infoJsonObj.optString("serverId","100"));
				info.setPlayerId(infoJsonObj.optString("playerId"));
				info.setPlayerName(infoJsonObj.optString("playerName"));	
				info.setplayerLevel(infoJsonObj.optString("playerLevel"));	
				info.setVipLevel(infoJsonObj.optString("vipLevel"));	
				info.setGameVersion(infoJsonObj.optString("gameVersion"));	
				info.setUuid(infoJsonObj.optString("uuid"));
				
				
				showService(activity, info);
			}
		}else if ("showConversation".equals(funcName)) {
			if(infoJsonObj == null){
				Log.w("FYSDK", "#callFunc:infoJson error");
			}else{
				FYServiceInfo info = new FYServiceInfo();
				info.setServerId(infoJsonObj.optString("serverId","100"));
				info.setPlayerId(infoJsonObj.optString("playerId"));
				info.setPlayerName(infoJsonObj.optString("playerName"));	
				info.setplayerLevel(infoJsonObj.optString("playerLevel"));	
				info.setVipLevel(infoJsonObj.optString("vipLevel"));	
				info.setGameVersion(infoJsonObj.optString("gameVersion"));	
				info.setUuid(infoJsonObj.optString("uuid"));
				showConversation(activity, info);
			}
		}else if ("showQuestionnaire".equals(funcName)) {
			if(infoJsonObj == null){
				Log.w("FYSDK", "#callFunc:infoJson error");
			}else{
				FYServiceInfo info = new FYServiceInfo();
				info.setServerId(infoJsonObj.optString("serverId"));
				info.setPlayerId(infoJsonObj.optString("playerId"));
				info.setPlayerName(infoJsonObj.optString("playerName"));	
				info.setplayerLevel(infoJsonObj.optString("playerLevel"));	
				info.setVipLevel(infoJsonObj.optString("vipLevel"));	
				info.setGameVersion(infoJsonObj.optString("gameVersion"));	
				info.setUuid(infoJsonObj.optString("uuid"));
				// The company id is fixed at "1" for questionnaires.
				info.setCompany_id("1");
				 doQuestionnaire(activity, info);
			}
		}
    	
    	return "";
    }

	/**
	 * Settings with fixed defaults, reached only through the accessors at the end of the class.
	 */
	private String question_id = "1";
	private String if_closed = "1";
	private String appext = "";
	private String callbackUrl="";
	private String memo="";
	
	
	/**
	 * Registers the listener on this object and in the shared holder, then loads config; no
	 * request is sent.
	 */
	public void doInit(Activity activity, FYServiceInfo sdkserverInfo,
			FYServiceListener sdkListener) {
		this.sdkListener = sdkListener;
		FYServiceListenerHolder.getInstence().setListener(sdkListener);
		FYServiceConfig.initConfig(activity);
	}


	/**
	 * 
	 * @param activity
	 * @param sdkserverInfo
	 * @param sdkListener
	 */
	public void doServiceInit(Activity activity, FYServiceInfo sdkserverInfo,
			FYServiceListener sdkListener) {
		
		// The request's callbacks use the holder's copy, so the holder must be set before
		// execute().
		this.sdkListener = sdkListener;
		FYServiceListenerHolder.getInstence().setListener(sdkListener);
		// Config must load before the app id and key are read below, since they are static fields
		// filled from the Activity.
		FYServiceConfig.initConfig(activity);
		
    	String pid = sdkserverInfo.getPlayerId();
    	String app_id = FYServiceConfig.FY_DATA_APPID;
    	// Login type "4" is also written into FYSerivceReq.getParameterStr; the two must stay
    	// equal so the parameters that are signed are the ones sent.
    	String login_type = "4";
    	HashMap<String, String> param = new HashMap<String, String>();
		param.put("app_id", app_id);
		param.put("pid", pid);
		param.put("login_type", login_type);	
		String sig = generateSignStr(param, FYServiceConfig.FY_DATA_APPKEY);
    	Log.e("FYSDK","doServiceInit");
    	FYSerivceReq fySerivceReq = new FYSerivceReq(activity,app_id,pid,sig);
    	// execute() runs doInBackground off the main thread and onPostExecute back on it, which is
    	// where the listener is called.
    	fySerivceReq.execute();
	}
	
	
	/**
	 * Posts the signed init parameters and turns the parsed reply into a fysServiceInitCallback
	 * carrying a hint flag.
	 */
	class FYSerivceReq  extends AsyncTask<Void,Void,Map>{

		private String sig;
		private String nickname;
		private String appversion = "";
		private String server_id;
		private String player_id;
		private String username;
		private String ts;
		private String channelId = "";
		private String appId = "" ;
		private Context context;
		
		public FYSerivceReq(Context context,String app_id,String pid,String sig)
		{
			this.context = context;
			this.appId = app_id;
			this.player_id = pid;
			this.sig = sig;			
		}
		
		@Override
	    protected void onPostExecute(Map result) {
			// A missing or empty parse result, as from a failed request, is reported as a failure
			// with code "1".
			if (result==null ||result.isEmpty()) {
				Map failureMap=new HashMap();
				failureMap.put("code", "1");
				failureMap.put("data", "false");
				failureMap.put("desc", "网络异常，请重试");
				failure(failureMap);
			}else{
				// The cast expects "code" to be held as an Integer. A value of 0 means success;
				// any other value is a failure, with "message" copied into "desc".
				if (((Integer)result.get("code"))==0) {
					Map successTemp=new HashMap();
					successTemp.put("data", result.get("success"));
					successTemp.put("code", result.get("code"));
					successTemp.put("message", result.get("message"));
					success(successTemp);
				}else{					
					result.put("code", result.get("code"));
					result.put("data", "false");
					result.put("desc",  result.get("message"));
					failure(result);
				}
			}
		}

		@Override
		protected Map doInBackground(Void... params) {
			// The host is built from the configured app id, and getAction() adds an empty suffix,
			// so the path ends at isShowRedPoint.
			String action ="https://"+FYServiceConfig.FY_DATA_APPID+"-open.service.example/v1/csclient/isShowRedPoint"+getAction();
			FYQuestionUrlConnection connection=new FYQuestionUrlConnection();
			String dataStr = connection.doPost(action, getParameterStr());
			return FYQuestionJsonUtil.jsonStringToMap(dataStr);
		}

		protected String getAction() {
			
			return "";
		}

		protected String getParameterStr() {
			// Sends the same three fields that doServiceInit signed, plus the signature, as a
			// form-style string.
			return "app_id="+appId+"&pid="+player_id+"&login_type="+"4"+"&sign="+sig;
		}

		protected void success(Map result)
		{
			FYResponse resp = new FYResponse();
			resp.setCode(FYResponse.SUCCESS);
			// equals(0) compares against a boxed Integer 0. This method is reached only after
			// onPostExecute found code 0, so this path sets hint "1".
			if (result.get("code").equals(0)) {
				resp.setData("hint", "1");
			}else{
				resp.setData("hint", "0");
			}
			FYServiceListenerHolder.getInstence().getListener().fysServiceInitCallback(resp);
		}
		
		
		protected void failure(Map result)
		{
			FYResponse resp = new FYResponse();
			// A failure always reports hint "0" and drops the map's code and desc, so listeners
			// see only the FAILURE code.
			resp.setCode(FYResponse.FAILURE);	
			resp.setData("hint", "0");
			FYServiceListenerHolder.getInstence().getListener().fysServiceInitCallback(resp);
		}
	}
	
	/**
	 * Like doInit, this stores the listener and loads config without sending a request;
	 * sdkserverInfo is not read.
	 */
	public void doConversationInit(Activity activity, FYServiceInfo sdkserverInfo,
			FYServiceListener sdkListener) {
		this.sdkListener = sdkListener;
		FYServiceListenerHolder.getInstence().setListener(sdkListener);
		FYServiceConfig.initConfig(activity);
	}
	
	
	/**
	 * 
	 * @param activity
	 * @param sdkserverInfo
	 * @param sdkListener
	 */
	public void doQuestionnaireInit(Activity activity, FYServiceInfo sdkserverInfo,
			FYServiceListener sdkListener) {
		// Updates only the holder, not the sdkListener field, which keeps whatever an earlier call
		// set.
		FYServiceListenerHolder.getInstence().setListener(sdkListener);
		FYServiceConfig.initConfig(activity);
    	String sid = sdkserverInfo.getServerId();
    	String pid = sdkserverInfo.getPlayerId();
    	String app_id = FYServiceConfig.FY_DATA_APPID;
    	String channel_id = FYServiceConfig.FY_DATA_CHANNELID;
    	HashMap<String, String> param = new HashMap<String, String>();
    	param.put("sid", sid);
		param.put("app_id", app_id);
		param.put("pid", pid);
		param.put("channel_id", channel_id);	
		// Signs the server id, app id, player id and channel id, which are the four non-signature
		// fields the request sends.
		String sig = generateSignStr(param, FYServiceConfig.FY_DATA_APPKEY);
		String ts = String.valueOf(System.currentTimeMillis());
		new FYQuestionInitReq(activity, pid, sid, ts, sig, channel_id).execute();
	}
	
	/**
	 * Posts the questionnaire check and reports plain success or failure, with no data, to
	 * fysQuestionnaireCallback.
	 */
	class FYQuestionInitReq  extends AsyncTask<Void,Void,Map>{

		private String sig;
		private String nickname;
		private String ts;
		private String username;
		private String appversion = "";
		private String sid ;
		private String pid;
		private String channel_id = "";
		private String app_id = "" ;
		private Context context;
		
		public FYQuestionInitReq(Context context,String pid,String sid,String ts,String sig,String channel_id)
		{
			this.context = context;
			this.app_id = FYServiceConfig.FY_DATA_APPID;
			this.pid = pid;
			this.sid = sid;
			this.sig = sig;
			this.channel_id = channel_id;
		}
		
		@Override
	    protected void onPostExecute(Map result) {
			if (result==null ||result.isEmpty()) {
				Map failureMap=new HashMap();
				failureMap.put("code", "1");
				failureMap.put("data", "false");
				failureMap.put("desc", "网络异常，请重试");
				failure(failureMap);
			}else{
				// Unlike the service request, this reply's outcome is read from "status" (0 means
				// success) and its message from "text".
				if (((Integer)result.get("status"))==0) {
					Map successTemp=new HashMap();
					successTemp.put("data", result.get("data"));
					successTemp.put("code", result.get("status"));
					successTemp.put("text", result.get("text"));
					success(successTemp);
				}else{					
					result.put("code", result.get("status"));
					result.put("data", "false");
					result.put("desc",  result.get("text"));
					failure(result);
				}
			}
		}

		@Override
		protected Map doInBackground(Void... params) {
			
			// Posts to the qnc/showButton path, using the same app-id host pattern as the service
			// check.
			String action ="http://"+FYServiceConfig.FY_DATA_APPID+"-open.service.example/v1/qnc/showButton";
			FYQuestionUrlConnection connection=new FYQuestionUrlConnection();
			String dataStr = connection.doPost(action, getParameterStr());
			return FYQuestionJsonUtil.jsonStringToMap(dataStr);
		}

		protected String getAction() {
			
			return "";
		}

		protected String getParameterStr() {
			
			return "app_id="+app_id+"&channel_id="+channel_id+"&pid="+pid+"&sid="+sid+"&sign="+sig;
		}

		protected void success(Map result)
		{
			FYResponse resp = new FYResponse();
			resp.setCode(FYResponse.SUCCESS);				
			FYServiceListenerHolder.getInstence().getListener().fysQuestionnaireCallback(resp);
		}
		
		
		protected void failure(Map result)
		{
			FYResponse resp = new FYResponse();
			resp.setCode(FYResponse.FAILURE);				
			FYServiceListenerHolder.getInstence().getListener().fysQuestionnaireCallback(resp);
		}
	}
	
	
	/**展示客服插件
	 * @param activity
	 * @param sdkserverInfo
	 */
	public void showService(Activity activity,FYServiceInfo sdkserverInfo){
		
		// A millisecond timestamp taken at call time and passed on as a string.
		String ts = String.valueOf(System.currentTimeMillis());
		String server_id = sdkserverInfo.getServerId();
		String player_id = sdkserverInfo.getPlayerId();
		String username = sdkserverInfo.getUuid();//额外传递给服务器的内容。 
		String nickname = sdkserverInfo.getPlayerName();//额外传递给服务器的内容。 
		String player_level = sdkserverInfo.getplayLevel();//额外传递给服务器的内容。 
		String player_vip_level = sdkserverInfo.getVipLevel();//额外传递给服务器的内容。 
		String gameversion = sdkserverInfo.getGameVersion();//额外传递给服务器的内容。 
		String companyid ="1"; //请求调用方标识  
    
		// Unlike doQuestionnaire, this does not call initConfig first.
		CustomService.getInstance().openCustomService(activity,ts,server_id,player_id,username,nickname,player_level,player_vip_level,gameversion,companyid);
	}
	
	
	
	/**在线客服
	 * @param activity
	 * @param sdkServiceInfo
	 */
	public void showConversation(Activity activity, FYServiceInfo sdkServiceInfo) {	
		String ts = String.valueOf(System.currentTimeMillis());
		String server_id = sdkServiceInfo.getServerId();
		String player_id = sdkServiceInfo.getPlayerId();
		String username = sdkServiceInfo.getUuid();//额外传递给服务器的内容。 
		String nickname = sdkServiceInfo.getPlayerName();//额外传递给服务器的内容。 
		String player_level = sdkServiceInfo.getplayLevel();//额外传递给服务器的内容。 
		String player_vip_level = sdkServiceInfo.getVipLevel();//额外传递给服务器的内容。 
		String gameversion = sdkServiceInfo.getGameVersion();//额外传递给服务器的内容。 
		String company_id = "1"; //请求调用方标识  
		// Builds the same fields as showService but hands them to the message service instead.
		MessageServiveInfo.getInstance().openMessageService(activity, ts, server_id, player_id, username, nickname, player_level, player_vip_level, gameversion, company_id);
		
		
	}

	/**
	 * 打开问卷调查
	 * @param activity
	 * @param sdkServiceInfo
	 */
	public void doQuestionnaire(Activity activity, FYServiceInfo sdkServiceInfo) {
		// Config is loaded first because the payload's app_id comes from it.
		FYServiceConfig.initConfig(activity);
		String sid = sdkServiceInfo.getServerId();
    	String pid = sdkServiceInfo.getPlayerId();
    	String p_name = sdkServiceInfo.getPlayerName(); 
    	// Both p_name and p_nickname take the player name.
    	String p_nickname = sdkServiceInfo.getPlayerName(); 
    	String player_level =  sdkServiceInfo.getplayLevel();
    	String player_vip_level =  sdkServiceInfo.getVipLevel();
    	JSONObject jsonObject=new JSONObject();
    	try {
			jsonObject.put("app_id", FYServiceConfig.FY_DATA_APPID);
			jsonObject.put("sid", sid);
			jsonObject.put("pid", pid);
			jsonObject.put("p_name", p_name);
			jsonObject.put("p_nickname", p_nickname);
			jsonObject.put("player_level", player_level);
			jsonObject.put("pf", "android");
			jsonObject.put("p_vip_level", player_vip_level);
		} catch (JSONException e) {
			e.printStackTrace();
		}
    	QuestionnaireService.getInstance().openQuestion(activity, jsonObject);
	}
	
	/**
	 * 客服接入签名方法
	 * @param param
	 * @param appKey
	 * @return
	 */
	public String generateSignStr(HashMap<String, String> param,String appKey) {
		
		// Delegates to FYKefuPlatformUtils; both init requests call it with the configured app
		// key.
		return FYKefuPlatformUtils.generateSign(param, appKey);
		
	}
	
	public String getQuestion_id() {
		return question_id;
	}

	public void setQuestion_id(String question_id) {
		this.question_id = question_id;
	}

	public String getIf_closed() {
		return if_closed;
	}

	public void setIf_closed(String if_closed) {
		this.if_closed = if_closed;
	}

	public String getAppext() {
		return appext;
	}

	public void setAppext(String appext) {
		this.appext = appext;
	}
	
	public String getCallbackUrl() {
		return callbackUrl;
	}

	public void setCallbackUrl(String callbackUrl) {
		this.callbackUrl = callbackUrl;
	}

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

}
