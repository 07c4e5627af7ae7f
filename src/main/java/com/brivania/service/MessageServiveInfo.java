/*
 * Acts as a process-wide launcher for the message screen: the singleton packs the caller's player
 * fields and game version into a Bundle and starts MessageActivity, which reads them back by the
 * same keys.
 */
package com.brivania.service;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.lang.ref.WeakReference;

public class MessageServiveInfo {

	private static MessageServiveInfo messageServiveInfo;
	private WeakReference<Activity> activity;

	//单例模式
	private MessageServiveInfo() {
	}

	public static MessageServiveInfo getInstance() {
		// The outer check skips the lock once the instance exists; the inner check stops two
		// threads that both saw null from each creating one.
		if (messageServiveInfo == null) {
			synchronized (MessageServiveInfo.class) {
				if (messageServiveInfo == null) {
					messageServiveInfo = new MessageServiveInfo();
				}
			}
		}
		return messageServiveInfo;
	}

	/**
	 * 功能描述：打开消息服务页面
	 * 
	 * @param activity
	 * @param ts
	 * @param server_id
	 * @param player_id
	 * @param username
	 * @param nickname
	 * @param player_level
	 * @param player_vip_level
	 * @param gameversion
	 * @param company_id
	 */
	public void openMessageService(Activity activity, String ts,
			String server_id, String player_id, String username,
			String nickname, String player_level, String player_vip_level,String gameversion,String company_id) {
		// The activity is held weakly, so the long-lived singleton does not keep it alive after it
		// is destroyed.
		this.activity = new WeakReference<Activity>(activity);
		Bundle bundle = new Bundle();
		// The keys must match the ones MessageActivity reads, or it receives null for that field.
		bundle.putString("ts", ts);
		bundle.putString("server_id", server_id);
		bundle.putString("player_id", player_id);
		bundle.putString("username", username);
		bundle.putString("nickname", nickname);
		bundle.putString("player_level", player_level);
		bundle.putString("player_vip_level", player_vip_level);
		bundle.putString("gameversion", gameversion);
		bundle.putString("company_id", company_id);
		Intent intent = new Intent(activity, MessageActivity.class);
		intent.putExtras(bundle);
		activity.startActivity(intent);
	}

}
