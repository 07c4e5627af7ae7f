/*
 * STAND-IN, not the real thing: the Huawei channel SDK (sign-in, in-app payment, floating toolbar
 * and user center) can't be had here. This plain replacement does only what SDKContainer calls.
 * Sign-in answers the player it holds; billing answers unpaid unless a test's own call has set it
 * paid; the toolbar and user center keep what they were last asked.
 */
package com.huawei.channel;

import android.app.Activity;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public final class ChannelSdk {

	private static final String TAG = "ChannelSdk";

	/** A signed-in channel player. */
	public static final class Player {
		public final String id;
		public final String name;

		public Player(String id, String name) {
			this.id = id;
			this.name = name;
		}
	}

	private static Player player = newPlayer();
	private static boolean paid;
	private static Map<String, Object> lastPayRequest;
	private static boolean toolbarVisible;
	private static int userCenterOpened;

	private ChannelSdk() {
	}

	private static Player newPlayer() {
		String id = String.valueOf(100000 + new Random().nextInt(900000));
		return new Player(id, "player" + id);
	}

	/** Signs in: answers the player it holds, or null (cancelled) when it holds none. */
	public static synchronized Player signIn(Activity activity) {
		Log.i(TAG, "signIn -> " + (player == null ? "cancelled" : player.id + "/" + player.name));
		return player;
	}

	/** For tests: the player the next sign-in answers (null: the player cancels). */
	public static synchronized void setPlayer(Player p) {
		player = p;
	}

	/** Billing: keeps the request and answers whether it was paid. */
	public static synchronized boolean pay(Activity activity, Map<String, Object> request) {
		lastPayRequest = new HashMap<String, Object>(request);
		Log.i(TAG, "pay " + request + " -> " + (paid ? "paid" : "unpaid"));
		return paid;
	}

	/** For tests only: make billing answer paid. */
	public static synchronized void setPaid(boolean isPaid) {
		paid = isPaid;
	}

	public static synchronized Map<String, Object> getLastPayRequest() {
		return lastPayRequest;
	}

	public static synchronized void showToolbar(Activity activity, boolean visible) {
		toolbarVisible = visible;
		Log.i(TAG, "toolbar " + (visible ? "shown" : "hidden"));
	}

	public static synchronized boolean isToolbarVisible() {
		return toolbarVisible;
	}

	public static synchronized void openUserCenter(Activity activity) {
		userCenterOpened++;
		Log.i(TAG, "user center opened (" + userCenterOpened + ")");
	}

	public static synchronized int getUserCenterOpened() {
		return userCenterOpened;
	}
}
