/*
 * Reads eleven manifest meta-data keys through FYDMetaDataUtil into static fields, so later code
 * can use them without a Context. FY_DATA_APPID and FY_GAME_DEBUG are also read by FYDConfig. Each
 * class keeps its own copy, filled only by its own initConfig.
 */
package com.brivania.platform.base.config;

import android.content.Context;

import com.brivania.android.api.FYDMetaDataUtil;

/**
 * Holds the manifest meta-data the platform SDK reads. Every field stays null until initConfig
 * runs, which doApplication does when the game's Application starts.
 */
public class SDKConfig {

	public static String FY_DATA_APPID;
	public static String FY_DATA_APPKEY;
	public static String FY_DATA_CHANNELID;
	public static String FY_DATA_SWITCH;
	public static String FY_GAME_DEBUG;
	public static String FY_GAME_CODE;
	public static String FY_PLATFORM_NAME;
	public static String FY_PLATFORM_TYPE;
	public static String FY_PLATFORM_APPID;
	public static String FY_PLATFORM_APPKEY;
	public static String FY_PLATFORM_PAYID;

	/**
	 * Every call rereads all keys and overwrites the fields; nothing is cached between calls.
	 */
	public static void initConfig(Context context) {
		FY_DATA_APPID = FYDMetaDataUtil.getStringMetaData(context, "FY_DATA_APPID");
		FY_DATA_APPKEY = FYDMetaDataUtil.getStringMetaData(context, "FY_DATA_APPKEY");
		FY_DATA_CHANNELID = FYDMetaDataUtil.getStringMetaData(context, "FY_DATA_CHANNELID");
		FY_DATA_SWITCH = FYDMetaDataUtil.getStringMetaData(context, "FY_DATA_SWITCH");
		FY_GAME_DEBUG = FYDMetaDataUtil.getStringMetaData(context, "FY_GAME_DEBUG");
		FY_GAME_CODE = FYDMetaDataUtil.getStringMetaData(context, "FY_GAME_CODE");
		FY_PLATFORM_NAME = FYDMetaDataUtil.getStringMetaData(context, "FY_PLATFORM_NAME");
		FY_PLATFORM_TYPE = FYDMetaDataUtil.getStringMetaData(context, "FY_PLATFORM_TYPE");
		FY_PLATFORM_APPID = FYDMetaDataUtil.getStringMetaData(context, "FY_PLATFORM_APPID");
		FY_PLATFORM_APPKEY = FYDMetaDataUtil.getStringMetaData(context, "FY_PLATFORM_APPKEY");
		FY_PLATFORM_PAYID = FYDMetaDataUtil.getStringMetaData(context, "FY_PLATFORM_PAYID");
	}
}
