/*
 * Holds one payment's details as eight independent text fields, with no checks or conversion.
 * Setters keep null as given and the getters hide it, so callers can build request strings from a
 * partly filled object.
 */
package com.brivania.android.api;

/**
 * Plain holder for the payment passed to FYData.pay. Every field is a String, amounts included.
 * Each getter returns "" instead of null, like FYDGameInfo.
 */
public class FYDPayInfo {
    private String productId;
    private String productName;
    private String playerLevel;
    /**
     * Any text is accepted; no time format is enforced or converted here.
     */
    private String payTime;
    private String payment;     //付费金额
    private String gold;        //获得的游戏币数量
    private String orderId;
    /**
     * A VIP level such as "3" is passed through as text.
     */
    private String vip;

    /**
     * Every getter follows this rule, so clearing a field with null and never setting it read the
     * same.
     */
    public String getProductId() {
        return productId == null ? "" : productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName == null ? "" : productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getPlayerLevel() {
        return playerLevel == null ? "" : playerLevel;
    }

    public void setPlayerLevel(String playerLevel) {
        this.playerLevel = playerLevel;
    }

    public String getPayTime() {
        return payTime == null ? "" : payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public String getPayment() {
        return payment == null ? "" : payment;
    }

    public void setPayment(String payment) {
        this.payment = payment;
    }

    public String getGold() {
        return gold == null ? "" : gold;
    }

    public void setGold(String gold) {
        this.gold = gold;
    }

    public String getOrderId() {
        return orderId == null ? "" : orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getVip() {
        return vip == null ? "" : vip;
    }

    public void setVip(String vip) {
        this.vip = vip;
    }
}
