package com.brivania.platform.base.bean;

import com.brivania.android.api.FYDMissionInfo;

/**
 * The mission for recordMission: the same fields as the data platform's FYDMissionInfo.
 */
public class SDKMissionInfo extends FYDMissionInfo {
}
