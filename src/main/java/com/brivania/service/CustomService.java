/*
 * Lazily made singleton whose one method packs the player and game details into a Bundle and
 * starts KefuActivity with it from the given activity.
 */
package com.brivania.service;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class CustomService {

	private static CustomService customService;

	//单例模式
	private CustomService() {
	}

	/**
	 * The second null check inside the lock stops two threads that both saw null from each making
	 * an instance.
	 */
	public static CustomService getInstance() {
		if (customService == null) {
			synchronized (CustomService.class) {
				if (customService == null) {
					customService = new CustomService();
				}
			}
		}
		return customService;
	}

	/**
	 * 功能描述：打开客服页面
	 */
	public void openCustomService(Activity activity, String ts,
			String server_id, String player_id, String username,
			String nickname, String player_level, String player_vip_level, String gameversion, String companyid) {
		Bundle bundle = new Bundle();
		bundle.putString("ts", ts);
		bundle.putString("server_id", server_id);
		bundle.putString("player_id", player_id);
		bundle.putString("username", username);
		bundle.putString("nickname", nickname);
		bundle.putString("player_level", player_level);
		bundle.putString("player_vip_level", player_vip_level);
		bundle.putString("gameversion", gameversion);
		// The parameter companyid goes under the key company_id; every other key matches its
		// parameter name.
		bundle.putString("company_id", companyid);
		Intent intent = new Intent(activity, KefuActivity.class);
		intent.putExtras(bundle);
		// The activity passed in is the one that starts KefuActivity, so KefuActivity opens on top
		// of it.
		activity.startActivity(intent);
	}

}
