/*
 * Holds one order as plain text fields plus a map of extra values. Setters store arguments
 * unchanged and getters return them, null included.
 */
package com.brivania.platform.base.bean;

import java.util.HashMap;

/**
 * One order. The amount is in fen ("100" is 1 yuan). The special params are what the channel's
 * billing needs beyond these fields; SDKAccount fills them.
 */
public class SDKPayInfo {

	private String userId;
	private String username;
	private String roleId;
	private String roleName;
	private String roleLevel;
	private String serverId;
	private String serverName;
	private String productId;
	private String productName;
	/**
	 * No conversion or check happens here: 6 yuan must be set as "600".
	 */
	private String amount;
	private String orderId;
	private String notifyUri;
	private String ext;
	private String vipLevel;
	private String coinType;
	/**
	 * Created with the object and never replaced, since there is no setter, so getSpecialParams
	 * never returns null.
	 */
	private HashMap<String, Object> specialParams = new HashMap<String, Object>();

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getRoleId() {
		return roleId;
	}

	public void setRoleId(String roleId) {
		this.roleId = roleId;
	}

	public String getRoleName() {
		return roleName;
	}

	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}

	public String getRoleLevel() {
		return roleLevel;
	}

	public void setRoleLevel(String roleLevel) {
		this.roleLevel = roleLevel;
	}

	public String getServerId() {
		return serverId;
	}

	public void setServerId(String serverId) {
		this.serverId = serverId;
	}

	public String getServerName() {
		return serverName;
	}

	public void setServerName(String serverName) {
		this.serverName = serverName;
	}

	public String getProductId() {
		return productId;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public String getAmount() {
		return amount;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public String getNotifyUri() {
		return notifyUri;
	}

	public void setNotifyUri(String notifyUri) {
		this.notifyUri = notifyUri;
	}

	public String getExt() {
		return ext;
	}

	public void setExt(String ext) {
		this.ext = ext;
	}

	public String getVipLevel() {
		return vipLevel;
	}

	public void setVipLevel(String vipLevel) {
		this.vipLevel = vipLevel;
	}

	public String getCoinType() {
		return coinType;
	}

	public void setCoinType(String coinType) {
		this.coinType = coinType;
	}

	/**
	 * A repeated key replaces the earlier value; values may be of any type, null included.
	 */
	public void putSpecialParam(String key, Object value) {
		specialParams.put(key, value);
	}

	/**
	 * Returns the live map, so changes made through it reach this order.
	 */
	public HashMap<String, Object> getSpecialParams() {
		return specialParams;
	}
}
