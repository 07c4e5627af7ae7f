/*
 * Mutable holder with no checks: each setter stores its argument and each getter returns it
 * unchanged, so unset fields read as null.
 */
package com.brivania.platform.base.bean;

/**
 * Player data handed to the data-reporting calls (activate, enterGame, updateRole...).
 */
public class SDKDataInfo {

	private String gameVersion;
	private String regionCode;
	private String sid;
	private String pid;
	private String pname;
	/**
	 * Kept as text; no numeric check is made.
	 */
	private String level;

	/**
	 * Unlike FYDMissionInfo, nothing here turns null into "", so callers building requests must
	 * check.
	 */
	public String getGameVersion() {
		return gameVersion;
	}

	public void setGameVersion(String gameVersion) {
		this.gameVersion = gameVersion;
	}

	public String getRegionCode() {
		return regionCode;
	}

	public void setRegionCode(String regionCode) {
		this.regionCode = regionCode;
	}

	public String getSid() {
		return sid;
	}

	public void setSid(String sid) {
		this.sid = sid;
	}

	public String getPid() {
		return pid;
	}

	public void setPid(String pid) {
		this.pid = pid;
	}

	public String getPname() {
		return pname;
	}

	public void setPname(String pname) {
		this.pname = pname;
	}

	public String getLevel() {
		return level;
	}

	public void setLevel(String level) {
		this.level = level;
	}
}
