/*
 * Setters store values as given, null included; only the getters substitute "", so an unset field
 * and an empty one read the same.
 */
package com.brivania.android.api;

/**
 * Plain holder for the mission passed to FYData.recordMission. Each getter returns "" instead of
 * null, like FYDGameInfo.
 */
public class FYDMissionInfo {
    private String mission;     //任务Id|名称
    private String status;      //任务状态
    /**
     * Kept as text like the other fields; nothing checks that it is a number.
     */
    private String level;

    public String getMission() {
        return mission == null ? "" : mission;
    }

    public void setMission(String mission) {
        this.mission = mission;
    }

    public String getStatus() {
        return status == null ? "" : status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getLevel() {
        return level == null ? "" : level;
    }

    public void setLevel(String level) {
        this.level = level;
    }
}
