/*
 * Plain bean of strings that all start null; each setter stores what it gets without checks.
 */
package com.brivania.service;

/**
 * Player and game details passed to the service, conversation and questionnaire pages.
 */
public class FYServiceInfo {

	private String gameVersion;
	private String playerId;
	private String uuid;
	private String serverId;
	private String playerName;
	private String playerLevel;
	private String vipLevel;
	private String company_id;

	public String getGameVersion() {
		return gameVersion;
	}

	public void setGameVersion(String gameVersion) {
		this.gameVersion = gameVersion;
	}

	public String getPlayerId() {
		return playerId;
	}

	public void setPlayerId(String playerId) {
		this.playerId = playerId;
	}

	public String getUuid() {
		return uuid;
	}

	public void setUuid(String uuid) {
		this.uuid = uuid;
	}

	public String getServerId() {
		return serverId;
	}

	public void setServerId(String serverId) {
		this.serverId = serverId;
	}

	public String getPlayerName() {
		return playerName;
	}

	public void setPlayerName(String playerName) {
		this.playerName = playerName;
	}

	/**
	 * Reads playerLevel, which setplayerLevel writes; neither method follows the getPlayerLevel
	 * naming.
	 */
	public String getplayLevel() {
		return playerLevel;
	}

	public void setplayerLevel(String playerLevel) {
		this.playerLevel = playerLevel;
	}

	public String getVipLevel() {
		return vipLevel;
	}

	public void setVipLevel(String vipLevel) {
		this.vipLevel = vipLevel;
	}

	public void setCompany_id(String company_id) {
		this.company_id = company_id;
	}

}
