/*
 * Carries nine string values describing a game snapshot (mission, item, currency, level and vip).
 * FYData.recordGame hands it to ConnectionQueue.recordGame. Setters store whatever they are given,
 * including null. Every getter returns "" in place of null, so readers get a string even for
 * fields that were never set.
 */
package com.brivania.android.api;

public class FYDGameInfo {
    private String mission;      //当前的副本任务Id|名称
    private String item;    //资源类型|名称
    /**
     * The item change and the amount left, kept as strings like the currency fields below. No
     * numeric format is checked here, so "abc" is stored as readily as "10".
     */
    private String itemNum;
    private String itemRemain;
    private String currency;    //货币类型|名称
    private String currencyNum;  //货币变动数量
    private String currencyRemain;  //货币余量
    private String level;
    private String vip;

    public String getMission() {
        // A null field reads as "". For example, a new FYDGameInfo returns "" from getMission
        // until setMission is called. The same rule repeats in each getter below.
        return mission == null ? "" : mission;
    }

    public void setMission(String mission) {
        this.mission = mission;
    }

    public String getItem() {
        return item == null ? "" : item;
    }

    public void setItem(String item) {
        this.item = item;
    }

    public String getItemNum() {
        return itemNum == null ? "" : itemNum;
    }

    public void setItemNum(String itemNum) {
        this.itemNum = itemNum;
    }

    public String getItemRemain() {
        return itemRemain == null ? "" : itemRemain;
    }

    public void setItemRemain(String itemRemain) {
        this.itemRemain = itemRemain;
    }

    public String getCurrency() {
        return currency == null ? "" : currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getCurrencyNum() {
        return currencyNum == null ? "" : currencyNum;
    }

    public void setCurrencyNum(String currencyNum) {
        this.currencyNum = currencyNum;
    }

    public String getCurrencyRemain() {
        return currencyRemain == null ? "" : currencyRemain;
    }

    public void setCurrencyRemain(String currencyRemain) {
        this.currencyRemain = currencyRemain;
    }

    public String getLevel() {
        return level == null ? "" : level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getVip() {
        return vip == null ? "" : vip;
    }

    public void setVip(String vip) {
        this.vip = vip;
    }
}
