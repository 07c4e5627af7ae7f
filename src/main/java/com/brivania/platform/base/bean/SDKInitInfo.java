/*
 * Both values are null until set, and the getters return them unchanged, with no defaults.
 */
package com.brivania.platform.base.bean;

/**
 * What the game hands to doInit.
 */
public class SDKInitInfo {

	private String gameVersion;
	private String regionCode;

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
}
