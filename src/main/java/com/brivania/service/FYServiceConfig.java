/*
 * Holds app settings as static strings filled from the Context by initConfig, and reads single
 * keys out of the two settings that carry JSON. Other classes read these fields directly, so they
 * stay null until initConfig has run.
 */
package com.brivania.service;

import android.content.Context;

import org.json.JSONObject;

public class FYServiceConfig {



	/**
	 * initConfig fills only some of these fields; it never assigns the server id, splash, exit
	 * dialog or type fields.
	 */
	public static String FY_PLATFORM_APPID ;
	public static String FY_PLATFORM_APPKEY ;
	public static String FY_PLATFORM_PAYID ;
	public static String FY_PLATFORM_PAYKEY ;
	public static String FY_PLATFORM_SERVERID ;
	public static String FY_PLATFORM_HAS_SPLASH ;
	public static String FY_PLATFORM_EXIT_DIALOG ;
	public static String FY_PLATFORM_TYPE ;
	public static String FY_PLATFORM_EXTRA_JSON ;
	public static String FY_PLATFORM_NAME;
	public static String FY_PLATFORM_SERVER_VERSION;
	public static String FY_GAME_EXTRA_JSON;
	public static String FY_GAME_ORIENTATION ;
	/**
	 * Read from the same "FY_GAME_ORIENTATION" key as FY_GAME_ORIENTATION, so both hold that one
	 * key's value.
	 */
	public static String FY_Orition;
	public static String FY_DATA_APPID;
	public static String FY_DATA_APPKEY;
	public static String FY_DATA_SWITCH;
	public static String FY_DATA_CHANNELID;
	/**
	 * Fixed labels that are not read from meta-data; the fields are not final, so they can be
	 * reassigned.
	 */
	public static String FY_SERVICE = "service";
	public static String FY_CONVERSATION = "conversation";
	public static String FY_QUESTIONNAIRE = "questionnaire";
	
	/**
	 * Each call reloads every field it sets and overwrites earlier values; FYService calls it on
	 * each init and before opening a questionnaire.
	 */
	public static void initConfig(Context context){
		
		FY_GAME_EXTRA_JSON = FYSDKMetaDataUtils.getStringMetaData(context, "FY_GAME_EXTRA_JSON");
		
		FY_DATA_APPID = FYSDKMetaDataUtils.getStringMetaData(context, "FY_DATA_APPID");
		FY_DATA_APPKEY = FYSDKMetaDataUtils.getStringMetaData(context, "FY_DATA_APPKEY");
		 FY_DATA_SWITCH=FYSDKMetaDataUtils.getStringMetaData(context, "FY_DATA_SWITCH");
		 FY_Orition=FYSDKMetaDataUtils.getStringMetaData(context, "FY_GAME_ORIENTATION");
		 FY_DATA_CHANNELID=FYSDKMetaDataUtils.getStringMetaData(context, "FY_DATA_CHANNELID");
		 FY_PLATFORM_NAME=FYSDKMetaDataUtils.getStringMetaData(context, "FY_PLATFORM_NAME");
		 FY_PLATFORM_SERVER_VERSION=FYSDKMetaDataUtils.getStringMetaData(context, "FY_PLATFORM_SERVER_VERSION");
		 
		 FY_PLATFORM_APPID = FYSDKMetaDataUtils.getStringMetaData(context, "FY_PLATFORM_APPID");
		 FY_PLATFORM_APPKEY = FYSDKMetaDataUtils.getStringMetaData(context, "FY_PLATFORM_APPKEY");
		 FY_PLATFORM_PAYID = FYSDKMetaDataUtils.getStringMetaData(context, "FY_PLATFORM_PAYID");
		 FY_PLATFORM_PAYKEY = FYSDKMetaDataUtils.getStringMetaData(context, "FY_PLATFORM_PAYKEY");
		
		 FY_PLATFORM_EXTRA_JSON = FYSDKMetaDataUtils.getStringMetaData(context, "FY_PLATFORM_EXTRA_JSON");
		
		 FY_GAME_ORIENTATION = FYSDKMetaDataUtils.getStringMetaData(context, "FY_GAME_ORIENTATION");
		 

	}
	
	
	public static String getGameExtra(String key) {
		// Null or empty JSON, including the state before initConfig runs, gives an empty string.
		if (FY_GAME_EXTRA_JSON == null || "".equals(FY_GAME_EXTRA_JSON)) {
			return "";
		}

		JSONObject extra = FYQuestionJsonUtil
				.stringToJson(FY_GAME_EXTRA_JSON);

		// Absent keys default to "1", not "": for {"a":"x"}, key "a" gives "x" and key "b" gives
		// "1".
		return extra.optString(key, "1");
	}
	/**
	 * Does the same lookup over the platform extra JSON, with the same "" and "1" fallbacks.
	 */
	public static String getPlatformExtra(String key) {
		if (FY_PLATFORM_EXTRA_JSON == null || "".equals(FY_PLATFORM_EXTRA_JSON)) {
			return "";
		}

		JSONObject extra = FYQuestionJsonUtil
				.stringToJson(FY_PLATFORM_EXTRA_JSON);

		return extra.optString(key, "1");
	}
}
