package com.brivania.platform.base.bean;

import com.brivania.android.api.FYDGameInfo;

/**
 * The game state for recordGame: the same fields as the data platform's FYDGameInfo.
 */
public class SDKGameInfo extends FYDGameInfo {
}
