/*
 * Process-wide holder of the signed-in player, created lazily under the class lock. Only uuid and
 * username can be read back; the other fields have setters only.
 */
package com.brivania.platform.base.bean;

import org.json.JSONObject;

/**
 * The player signed in now. The uuid is "" until init (single platform) or a login check sets it.
 */
public class SDKUser {

	private static SDKUser instance;

	/**
	 * Starts as "" rather than null, but setUuid stores whatever it is given, null included.
	 */
	private String uuid = "";
	private String token;
	private String platform;
	private String uid;
	private String nickname;
	private String username;
	private JSONObject ext;
	private JSONObject data;

	private SDKUser() {
	}

	public static synchronized SDKUser getInstance() {
		if (instance == null) {
			instance = new SDKUser();
		}
		return instance;
	}

	public String getUuid() {
		return uuid;
	}

	public void setUuid(String uuid) {
		this.uuid = uuid;
	}

	/**
	 * Setters are not synchronized; each simply replaces the previous value.
	 */
	public void setToken(String token) {
		this.token = token;
	}

	public void setPlatform(String platform) {
		this.platform = platform;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public void setExt(JSONObject ext) {
		this.ext = ext;
	}

	public void setData(JSONObject data) {
		this.data = data;
	}
}
