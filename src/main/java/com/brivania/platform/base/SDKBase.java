/*
 * Bridges a game's calls into the platform SDK layer: bridgeCallFunc turns a function name plus
 * JSON text into typed info objects and calls the matching method. Action and lifecycle methods
 * post a success SDKResponse to the SDKBaseCallback on the UI thread, while pay and login-check
 * results come back through SDKPayRequest and SDKLoginRequest callbacks after the response is
 * reshaped. Analytics calls reach FYData only when SDKConfig's data switch is "1", and most
 * methods also send a TestInfo report through DevPoint whatever the switch says. The activity
 * field set by doInit or onCreate, and the SDKUser that doInit or checkLogin fills, are read by
 * later calls, so one of those should run first.
 */
package com.brivania.platform.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.brivania.android.api.DeviceInfo;
import com.brivania.android.api.FYDGameInfo;
import com.brivania.android.api.FYDMissionInfo;
import com.brivania.android.api.FYData;
import com.brivania.android.api.FYDataInitInfo;
import com.brivania.devpoint.DevPoint;
import com.brivania.devpoint.bean.TestInfo;
import com.brivania.devpoint.helper.StorageUtil;
import com.brivania.platform.base.bean.SDKDataInfo;
import com.brivania.platform.base.bean.SDKGameInfo;
import com.brivania.platform.base.bean.SDKInitInfo;
import com.brivania.platform.base.bean.SDKLoginInfo;
import com.brivania.platform.base.bean.SDKMissionInfo;
import com.brivania.platform.base.bean.SDKPayInfo;
import com.brivania.platform.base.bean.SDKUser;
import com.brivania.platform.base.config.SDKConfig;
import com.brivania.platform.base.helper.SDKFileUtil;
import com.brivania.platform.base.helper.SDKIdUtil;
import com.brivania.platform.base.helper.SDKJsonUtil;
import com.brivania.platform.base.listener.SDKBaseCallback;
import com.brivania.platform.base.listener.SDKRequestCallback;
import com.brivania.platform.manager.SDKUrlManager;
import com.brivania.platform.service.SDKLoginRequest;
import com.brivania.platform.service.SDKPayRequest;
import com.brivania.platform.service.SDKResponse;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONObject;

/**
 * 平台基础SDK
 */
public class SDKBase {

    /**
     * Environment flag; it is written only by setDev and stays false until setDev is called.
     */
    private boolean isDev;

    /**
     * Last activity passed to doInit or onCreate; methods without an activity parameter
     * (enterGame, updateRole, recordEvent, logout, recordGame, recordMission, setDev) use it for
     * the device id and the DevPoint report.
     */
    private Activity activity;

    /**
     * Analytics singleton; its calls are gated on SDKConfig.FY_DATA_SWITCH being "1", except
     * getDeviceId, which is called whatever the switch says.
     */
    private FYData fydata;
    /**
     * Login state holder; checkLogin writes its fields, and createUser and enterGame read the uuid
     * (and createUser the username) from it.
     */
    private SDKUser user;
    /**
     * Receiver for every result this class produces; each action method reports to exactly one of
     * its callbacks.
     */
    private SDKBaseCallback baseCallback;
    private SDKUrlManager urlManager;

    /**
     * Only the callback is stored from the caller; the analytics, user and URL objects come from
     * their getInstance methods, and FYData logging is switched on here for the life of the
     * process.
     */
    public SDKBase(SDKBaseCallback callback) {

        this.baseCallback = callback;
        fydata = FYData.getInstance();
        fydata.setLoggingEnabled(true);
        user = SDKUser.getInstance();
        urlManager = SDKUrlManager.getInstance();
    }

    /**
     * 初始化
     *
     * @param initInfo
     */
    public void doInit(final Activity activity, final SDKInitInfo initInfo) {
        // Stored before anything is posted, so reports made later from methods without an activity
        // parameter use this one.
        this.activity = activity;
        // 冒泡到主线程处理, 开始 //
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The region code goes to the URL manager before the init callback runs, so
                // requests the game makes from inside initCallback already see it.
                urlManager.setRegionCode(initInfo.getRegionCode());
                SDKResponse resp = new SDKResponse();
                resp.setCode(SDKResponse.SUCCESS);
                //单机 这里需要进行设备id获取
                if ("single".equals(SDKConfig.FY_PLATFORM_TYPE)) {
                    //单机平台
                    String filename = SDKConfig.FY_GAME_CODE + "_" + SDKConfig.FY_PLATFORM_NAME + "_" + "account.txt";
                    // Storage key for the second copy of the device uuid, built from the same game
                    // code and platform name as the file name above.
                    String sp = "fysdk_" + SDKConfig.FY_GAME_CODE + "_" + SDKConfig.FY_PLATFORM_NAME;
                    String uuid = null;
                    // Lookup order is file first, then the stored string, then a fresh id. For
                    // example, with no file but a stored value, the stored value is used and the
                    // file is not rewritten.
                    if (SDKFileUtil.isExist(filename, activity)) {
                        uuid = SDKFileUtil.read(filename, activity);
                    }
                    if (uuid == null || uuid.length() == 0) {
                        uuid = StorageUtil.getInstance(activity).getString(sp);
                    }
                    // Only a newly made id is written to both the file and storage, so the two
                    // copies start equal; an id read from either source is not copied to the
                    // other.
                    if (uuid == null || uuid.length() == 0) {
                        uuid = SDKIdUtil.getUuid(activity);
                        SDKFileUtil.write(filename, uuid, activity);
                        StorageUtil.getInstance(activity).setString(sp, uuid);
                    }
                    // The uuid is both kept on the shared user and returned in the response data
                    // under "uuid"; on other platform types the response carries no data and the
                    // uuid comes later from checkLogin.
                    SDKUser.getInstance().setUuid(uuid);
                    resp.setData("uuid", uuid);
                }
                // The response code is SUCCESS on every path through this runnable.
                baseCallback.initCallback(activity, initInfo, resp);
            }
        });
        // These steps run on the calling thread; runOnUiThread runs the action at once when
        // already on the UI thread and otherwise queues it, so activation and the report may come
        // before or after initCallback.
        SDKDataInfo dataInfo = new SDKDataInfo();
        dataInfo.setGameVersion(initInfo.getGameVersion());
        dataInfo.setRegionCode(initInfo.getRegionCode());
        activate(activity, dataInfo);
        // Diagnostic report naming the API called; every report in this class has the same shape
        // (app id, sdk tag, api name, device model, device id, debug flag), with method-specific
        // params added where present.
        TestInfo testInfo = new TestInfo();
        testInfo.setAppId(SDKConfig.FY_DATA_APPID);
        testInfo.setSdk("fysdk");
        testInfo.setApi("doInit");
        testInfo.setModel(DeviceInfo.getDeviceModel());
        testInfo.setDevice_id(FYData.getInstance().getDeviceId(activity));
        testInfo.setOnOff(SDKConfig.FY_GAME_DEBUG);
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("gameVersion", initInfo.getGameVersion());
        testInfo.setParamsMap(params);
        DevPoint.getInstance(activity).send(testInfo);
    }

    /**
     * 登录
     */
    public void doLogin(final Activity activity) {
        // No request is made; the login callback always receives SUCCESS, and server verification
        // happens separately in checkLogin.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                SDKResponse resp = new SDKResponse();
                resp.setCode(SDKResponse.SUCCESS);
                baseCallback.loginCallback(activity, resp);
            }
        });


        // Sent from the caller's thread after posting, not from inside the runnable.
        TestInfo testInfo = new TestInfo();
        testInfo.setAppId(SDKConfig.FY_DATA_APPID);
        testInfo.setSdk("fysdk");
        testInfo.setApi("doLogin");
        testInfo.setModel(DeviceInfo.getDeviceModel());
        testInfo.setDevice_id(FYData.getInstance().getDeviceId(activity));
        testInfo.setOnOff(SDKConfig.FY_GAME_DEBUG);
        DevPoint.getInstance(activity).send(testInfo);
    }

    /**
     * 注销
     */
    public void doLogout(final Activity activity) {
        // Only the game-facing callback is notified here; the analytics logout is the separate
        // logout() method.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                SDKResponse resp = new SDKResponse();
                resp.setCode(SDKResponse.SUCCESS);
                baseCallback.logoutCallback(activity, resp);
            }
        });


        TestInfo testInfo = new TestInfo();
        testInfo.setAppId(SDKConfig.FY_DATA_APPID);
        testInfo.setSdk("fysdk");
        testInfo.setApi("doLogout");
        testInfo.setModel(DeviceInfo.getDeviceModel());
        testInfo.setDevice_id(FYData.getInstance().getDeviceId(activity));
        testInfo.setOnOff(SDKConfig.FY_GAME_DEBUG);
        DevPoint.getInstance(activity).send(testInfo);
    }

    /**
     * 切换账号
     */
    public void doSwitchAccount(final Activity activity) {
        // Same shape as doLogin: a SUCCESS response is posted to switchAccountCallback with no
        // request made.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                SDKResponse resp = new SDKResponse();
                resp.setCode(SDKResponse.SUCCESS);
                baseCallback.switchAccountCallback(activity, resp);
            }
        });


        TestInfo testInfo = new TestInfo();
        testInfo.setAppId(SDKConfig.FY_DATA_APPID);
        testInfo.setSdk("fysdk");
        testInfo.setApi("doSwitchAccount");
        testInfo.setModel(DeviceInfo.getDeviceModel());
        testInfo.setDevice_id(FYData.getInstance().getDeviceId(activity));
        testInfo.setOnOff(SDKConfig.FY_GAME_DEBUG);
        DevPoint.getInstance(activity).send(testInfo);
    }

    /**
     * 支付
     *
     * @param payInfo
     */
    public void doPay(final Activity activity, final SDKPayInfo payInfo) {
        // The order request is built and executed on the UI thread; its result reaches payCallback
        // only through the finish callback below.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                SDKPayRequest req = new SDKPayRequest(activity, payInfo, new SDKRequestCallback() {
                    @Override
                    public void finish(SDKResponse resp) {
                        // Any non-success server code, and an empty order payload, both become
                        // CREATE_ORDER_FAILURE, so the game sees a single failure code for order
                        // creation.
                        if (resp.getCode() == SDKResponse.SUCCESS) {
                            JSONObject data = (JSONObject) resp.getData("data");
                            // A null or zero-key "data" object counts as failure even when the
                            // request itself reported SUCCESS.
                            if (data == null || data.length() == 0) {
                                resp.setCode(SDKResponse.CREATE_ORDER_FAILURE);
                            } else {
                                // Missing keys become empty strings rather than failing, so a
                                // success response can carry an empty order id.
                                resp.setData("order_id", data.optString("order_id", ""));
                                resp.setData("notify_uri", data.optString("notify_uri", ""));
                                // The amount is parsed as a whole number of fen and given in
                                // yuan with its fen: "650" gives "6.50" and "199" gives "1.99".
                                // An empty or non-numeric amount makes Integer.valueOf throw
                                // NumberFormatException inside this callback, before payCallback
                                // is reached.
                                String amount = BigDecimal.valueOf(Integer.valueOf(payInfo.getAmount()), 2).toPlainString();
                                resp.setData("amount", amount);
                            }
                        } else {
                            // The server's original code is overwritten here and is not kept
                            // anywhere else in this method.
                            resp.setCode(SDKResponse.CREATE_ORDER_FAILURE);
                        }
                        // Reached on both branches with the same payInfo the game passed in.
                        baseCallback.payCallback(activity, payInfo, resp);
                    }
                });
                // Runs inside the UI runnable, so the request starts only once the posted action
                // executes.
                req.execute();
            }
        });


        TestInfo testInfo = new TestInfo();
        testInfo.setAppId(SDKConfig.FY_DATA_APPID);
        testInfo.setSdk("fysdk");
        testInfo.setApi("doPay");
        testInfo.setModel(DeviceInfo.getDeviceModel());
        testInfo.setDevice_id(FYData.getInstance().getDeviceId(activity));
        testInfo.setOnOff(SDKConfig.FY_GAME_DEBUG);
        // Report params copy the caller's pay fields as given; ext and coinType are not included.
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", payInfo.getUserId());
        params.put("username", payInfo.getUsername());
        params.put("roleId", payInfo.getRoleId());
        params.put("roleName", payInfo.getRoleName());
        params.put("roleLevel", payInfo.getRoleLevel());
        params.put("serverId", payInfo.getServerId());
        params.put("serverName", payInfo.getServerName());
        params.put("productId", payInfo.getProductId());
        params.put("productName", payInfo.getProductName());
        params.put("amount", payInfo.getAmount());
        params.put("orderId", payInfo.getOrderId());
        params.put("notifyUri", payInfo.getNotifyUri());
        params.put("vipLevel", payInfo.getVipLevel());
        testInfo.setParamsMap(params);
        DevPoint.getInstance(activity).send(testInfo);
    }

    /**
     * 设置
     *
     * @param visible
     */
    public void doSetting(final Activity activity, final boolean visible) {
        // The visible flag is passed through to settingCallback unchanged, with a SUCCESS
        // response.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                SDKResponse resp = new SDKResponse();
                resp.setCode(SDKResponse.SUCCESS);
                baseCallback.settingCallback(activity, visible, resp);
            }
        });

        TestInfo testInfo = new TestInfo();
        testInfo.setAppId(SDKConfig.FY_DATA_APPID);
        testInfo.setSdk("fysdk");
        testInfo.setApi("doSetting");
        testInfo.setModel(DeviceInfo.getDeviceModel());
        testInfo.setDevice_id(FYData.getInstance().getDeviceId(activity));
        testInfo.setOnOff(SDKConfig.FY_GAME_DEBUG);
        DevPoint.getInstance(activity).send(testInfo);
    }

    /**
     * 用户中心
     */
    public void doUserCenter(final Activity activity) {
        // Posts SUCCESS to userCenterCallback; no user-center request is made here.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                SDKResponse resp = new SDKResponse();
                resp.setCode(SDKResponse.SUCCESS);
                baseCallback.userCenterCallback(activity, resp);
            }
        });


        TestInfo testInfo = new TestInfo();
        testInfo.setAppId(SDKConfig.FY_DATA_APPID);
        testInfo.setSdk("fysdk");
        testInfo.setApi("doUserCenter");
        testInfo.setModel(DeviceInfo.getDeviceModel());
        testInfo.setDevice_id(FYData.getInstance().getDeviceId(activity));
        testInfo.setOnOff(SDKConfig.FY_GAME_DEBUG);
        DevPoint.getInstance(activity).send(testInfo);
    }

    /**
     * 防沉迷
     */
    public void doAntiAddiction(final Activity activity) {
        // Posts SUCCESS to antiAddictionCallback without any check of its own.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                SDKResponse resp = new SDKResponse();
                resp.setCode(SDKResponse.SUCCESS);
                baseCallback.antiAddictionCallback(activity, resp);
            }
        });


        TestInfo testInfo = new TestInfo();
        testInfo.setAppId(SDKConfig.FY_DATA_APPID);
        testInfo.setSdk("fysdk");
        testInfo.setApi("doAntiAddiction");
        testInfo.setModel(DeviceInfo.getDeviceModel());
        testInfo.setDevice_id(FYData.getInstance().getDeviceId(activity));
        testInfo.setOnOff(SDKConfig.FY_GAME_DEBUG);
        DevPoint.getInstance(activity).send(testInfo);
    }

    /**
     * 数据收集
     */
    public void doCollectInfo(final Activity activity, final HashMap info) {
        // The same map object goes to the callback and, below, into the report params.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                SDKResponse resp = new SDKResponse();
                resp.setCode(SDKResponse.SUCCESS);
                baseCallback.collectInfoCallback(activity, info, resp);
            }
        });

        TestInfo testInfo = new TestInfo();
        testInfo.setAppId(SDKConfig.FY_DATA_APPID);
        testInfo.setSdk("fysdk");
        testInfo.setApi("doCollectInfo");
        testInfo.setModel(DeviceInfo.getDeviceModel());
        testInfo.setDevice_id(FYData.getInstance().getDeviceId(activity));
        testInfo.setOnOff(SDKConfig.FY_GAME_DEBUG);
        HashMap<String, String> params = new HashMap<>();
        // The map is raw-typed, so putAll is unchecked; entries whose keys or values are not
        // strings would only surface as a ClassCastException when later read as strings.
        params.putAll(info);
        testInfo.setParamsMap(params);
        DevPoint.getInstance(activity).send(testInfo);
    }

    /**
     * 退出游戏
     */
    public void doExitGame(final Activity activity) {
        // Posts SUCCESS to exitGameCallback; nothing here ends the activity or process.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                SDKResponse resp = new SDKResponse();
                resp.setCode(SDKResponse.SUCCESS);
                baseCallback.exitGameCallback(activity, resp);
            }
        });

        TestInfo testInfo = new TestInfo();
        testInfo.setAppId(SDKConfig.FY_DATA_APPID);
        testInfo.setSdk("fysdk");
        testInfo.setApi("doExitGame");
        testInfo.setModel(DeviceInfo.getDeviceModel());
        testInfo.setDevice_id(FYData.getInstance().getDeviceId(activity));
        testInfo.setOnOff(SDKConfig.FY_GAME_DEBUG);
        DevPoint.getInstance(activity).send(testInfo);
    }

    /**
     * 游戏入口类加载时开始执行
     *
     * @param context
     */
    public void doApplication(Context context) {
        // 初始化配置 //
        SDKConfig.initConfig(context);
    }

    /**
     * 检查登录
     *
     * @param loginInfo
     */
    public void checkLogin(final SDKResponse loginInfo) {
        // loginInfo carries the caller's platform login result; the request verifies it and the
        // nested finish reshapes the server reply before checkLoginCallback.
        SDKLoginRequest req = new SDKLoginRequest(loginInfo, new SDKRequestCallback() {
            @Override
            public void finish(SDKResponse resp) {
                // A copy with the server's code, description, data and game_config is stored on
                // SDKLoginInfo before this method rewrites the code or adds user fields to resp.
                SDKResponse respClone = new SDKResponse();
                respClone.setCode(resp.getCode());
                respClone.setDesc(resp.getDesc());
                respClone.setData("data", resp.getData("data"));
                respClone.setData("game_config", resp.getData("game_config"));
                SDKLoginInfo.getInstance().setResp(respClone);
                // Success requires both a SUCCESS code and a non-empty "data" object; either
                // missing gives LOGIN_FAILURE.
                if (resp.getCode() == SDKResponse.SUCCESS) {
                    JSONObject data = (JSONObject) resp.getData("data");
                    JSONObject ext = (JSONObject) resp.getData("game_config");
                    // Here resp keeps no user fields, so callers must check the code before
                    // reading uid or token.
                    if (data == null || data.length() == 0) {
                        resp.setCode(SDKResponse.LOGIN_FAILURE);
                    } else {
                        // uuid and check_token always come from the server data, never from
                        // loginInfo, and default to empty strings.
                        String uuid = data.optString("uuid", "");
                        String token = data.optString("check_token", "");
                        String platform = SDKConfig.FY_PLATFORM_NAME;
                        String uid = "";
                        String nickname = "";
                        String username = "";
                        // Nickname and username are both read from the server user's "name";
                        // without a "user" object all three stay empty until the caller's values
                        // below.
                        JSONObject userJson = data.optJSONObject("user");
                        if (userJson != null) {
                            uid = userJson.optString("id", "");
                            nickname = userJson.optString("name", "");
                            username = userJson.optString("name", "");
                        }
                        // 重设登录loginInfo参数
                        String loginUid = "";
                        // Only the "obdavex" platform takes the caller's id from the "uuid" key;
                        // every other platform reads "uid". A non-empty value here replaces the id
                        // from the server's user object.
                        if (SDKConfig.FY_PLATFORM_NAME.equals("obdavex")) {
                            loginUid = (String) loginInfo.getData("uuid");
                        } else {
                            loginUid = (String) loginInfo.getData("uid");
                        }
                        // These are read from loginInfo on every platform; only the id key depends
                        // on the platform name.
                        String loginNickname = (String) loginInfo.getData("nickname");
                        String loginUsername = (String) loginInfo.getData("username");

                        // Caller values win when non-empty. For example, server name "alpha" with
                        // caller username "beta" and no caller nickname gives username "beta" and
                        // nickname "alpha".
                        if (loginUid != null && loginUid.length() != 0) {
                            uid = loginUid;
                        }
                        if (loginNickname != null && loginNickname.length() != 0) {
                            nickname = loginNickname;
                        }
                        if (loginUsername != null && loginUsername.length() != 0) {
                            username = loginUsername;
                        }
                        // The shared user is filled before createUser below, which reads uuid and
                        // username from it.
                        user.setUuid(uuid);
                        user.setToken(token);
                        user.setPlatform(platform);
                        user.setUid(uid);
                        user.setNickname(nickname);
                        user.setUsername(username);
                        user.setExt(ext);
                        user.setData(data);
                        // The same values are copied into resp for the game; "ext" is the raw
                        // game_config object.
                        resp.setData("uuid", uuid);
                        resp.setData("token", token);
                        resp.setData("platform", SDKConfig.FY_PLATFORM_NAME);
                        resp.setData("uid", uid);
                        resp.setData("nickname", nickname);
                        resp.setData("username", username);
                        resp.setData("ext", ext);
                        // The empty SDKDataInfo is unused by createUser, which takes its values
                        // from the shared user set just above.
                        SDKDataInfo sdkDataInfo = new SDKDataInfo();
                        createUser(sdkDataInfo);
                    }
                } else {
                    // As with pay, any non-success server code is mapped to a single LOGIN_FAILURE
                    // code.
                    resp.setCode(SDKResponse.LOGIN_FAILURE);
                }
                // Called on every branch, with resp holding the mapped code.
                baseCallback.checkLoginCallback(resp);
            }
        });
        // finish may run on whatever thread the request uses; unlike the action methods, nothing
        // here posts to the UI thread.
        req.execute();
    }

    /**
     * 激活
     *
     * @param dataInfo
     */
    public void activate(Context context, SDKDataInfo dataInfo) {
        // With the switch off nothing is activated and no report is sent; doInit and the
        // "activate" bridge call both end here.
        if ("1".equals(SDKConfig.FY_DATA_SWITCH)) {
            FYDataInitInfo initInfo = new FYDataInitInfo();
            initInfo.setAppId(SDKConfig.FY_DATA_APPID);
            initInfo.setAppKey(SDKConfig.FY_DATA_APPKEY);
            initInfo.setChannelId(SDKConfig.FY_DATA_CHANNELID);
            initInfo.setGameVersion(dataInfo.getGameVersion());
            initInfo.setRegionCode(dataInfo.getRegionCode());
            // App id, key and channel id come from SDKConfig, so doApplication
            // (SDKConfig.initConfig) must have run for these to be set.
            fydata.activite(context, initInfo);
        }
    }

    /**
     * 进入游戏
     *
     * @param dataInfo
     */
    public void enterGame(SDKDataInfo dataInfo) {
        // The uuid passed to analytics is the shared user's, set by checkLogin or, on the single
        // platform, by doInit.
        if ("1".equals(SDKConfig.FY_DATA_SWITCH)) {
            Log.w("FYDATA", dataInfo.getPid() + "");
            // Argument order is server id, player id, user uuid, player name.
            fydata.enterGame(dataInfo.getSid(), dataInfo.getPid(), user.getUuid(), dataInfo.getPname());
        }
        // The report is sent even when the data switch is off.
        TestInfo testInfo = new TestInfo();
        testInfo.setAppId(SDKConfig.FY_DATA_APPID);
        testInfo.setSdk("fysdk");
        testInfo.setApi("enterGame");
        testInfo.setModel(DeviceInfo.getDeviceModel());
        testInfo.setDevice_id(FYData.getInstance().getDeviceId(activity));
        testInfo.setOnOff(SDKConfig.FY_GAME_DEBUG);
        HashMap<String, String> params = new HashMap<>();
        params.put("sid", dataInfo.getSid());
        params.put("pid", dataInfo.getPid());
        params.put("pname", dataInfo.getPname());
        testInfo.setParamsMap(params);
        DevPoint.getInstance(activity).send(testInfo);
    }

    /**
     * 创建用户
     *
     * @param dataInfo
     */
    public void createUser(SDKDataInfo dataInfo) {
        // Uses the shared user's uuid and username, so it must follow checkLogin; the dataInfo
        // argument is not read.
        if ("1".equals(SDKConfig.FY_DATA_SWITCH)) {
            fydata.createUser(user.getUuid(), user.getUsername());
        }
    }

    /**
     * 创建角色
     *
     * @param dataInfo
     */
    public void createRole(SDKDataInfo dataInfo) {

    }

    /**
     * 更新角色等级
     *
     * @param dataInfo
     */
    public void updateRole(SDKDataInfo dataInfo) {
        // Level and player name are passed as the strings given, with no numeric check here.
        if ("1".equals(SDKConfig.FY_DATA_SWITCH)) {
            fydata.updateRole(dataInfo.getLevel(), dataInfo.getPname());
        }
        TestInfo testInfo = new TestInfo();
        testInfo.setAppId(SDKConfig.FY_DATA_APPID);
        testInfo.setSdk("fysdk");
        testInfo.setApi("updateRole");
        testInfo.setModel(DeviceInfo.getDeviceModel());
        testInfo.setDevice_id(FYData.getInstance().getDeviceId(activity));
        testInfo.setOnOff(SDKConfig.FY_GAME_DEBUG);
        HashMap<String, String> params = new HashMap<>();
        params.put("level", dataInfo.getLevel());
        params.put("pname", dataInfo.getPname());
        testInfo.setParamsMap(params);
        DevPoint.getInstance(activity).send(testInfo);
    }

    /**
     * 记录事件
     *
     * @param event
     * @param segment
     */
    public void recordEvent(String event, HashMap<String, String> segment) {
        // The segment map is passed to analytics as given and reused below for the report.
        if ("1".equals(SDKConfig.FY_DATA_SWITCH)) {
            fydata.recordEvent(event, segment);
        }
        TestInfo testInfo = new TestInfo();
        testInfo.setAppId(SDKConfig.FY_DATA_APPID);
        testInfo.setSdk("fysdk");
        testInfo.setApi("recordEvent");
        testInfo.setModel(DeviceInfo.getDeviceModel());
        testInfo.setDevice_id(FYData.getInstance().getDeviceId(activity));
        testInfo.setOnOff(SDKConfig.FY_GAME_DEBUG);
        HashMap<String, String> params = new HashMap<>();
        // The whole segment is flattened with HashMap.toString, e.g. "{stage=3}", and a null
        // segment would throw NullPointerException here.
        params.put("segment", segment.toString());
        params.put("event", event);
        testInfo.setParamsMap(params);
        DevPoint.getInstance(activity).send(testInfo);
    }

    /**
     * 错误日志
     *
     * @param name
     * @param reason
     * @param stack
     */
    public void logError(String name, String reason, String stack) {
        // Sends name, reason and stack only when the switch is on; no DevPoint report is made.
        if ("1".equals(SDKConfig.FY_DATA_SWITCH)) {
            fydata.doReportCrash(name, reason, stack);
        }
    }

    /**
     * 内购订单
     *
     * @param orderId
     * @param key
     * @param value
     * @param info
     */
    public void logIap(String orderId, String key, String value, String info) {

    }

    /**
     * 获取设备id
     *
     * @param context
     * @return
     */
    public String getDiviceId(Context context) {
        // Not gated on the data switch, so it returns FYData's id even with analytics off.
        return fydata.getDeviceId(context);
    }

    /**
     * 注销
     */
    public void logout() {
        // Both the analytics logout and its report sit inside the switch, so with the switch off
        // this method does nothing.
        if ("1".equals(SDKConfig.FY_DATA_SWITCH)) {
            fydata.doLogout();
            TestInfo testInfo = new TestInfo();
            testInfo.setAppId(SDKConfig.FY_DATA_APPID);
            testInfo.setSdk("fysdk");
            testInfo.setApi("logout");
            testInfo.setModel(DeviceInfo.getDeviceModel());
            testInfo.setDevice_id(FYData.getInstance().getDeviceId(activity));
            testInfo.setOnOff(SDKConfig.FY_GAME_DEBUG);
            DevPoint.getInstance(activity).send(testInfo);
        }
    }

    /**
     * 记录钻石变化
     *
     * @param gameInfo
     */
    public void recordGame(SDKGameInfo gameInfo) {
        // Every field is copied as a string; itemRemain goes to analytics but not into the report
        // params below.
        if ("1".equals(SDKConfig.FY_DATA_SWITCH)) {
            FYDGameInfo info = new FYDGameInfo();
            info.setMission(gameInfo.getMission());
            info.setItem(gameInfo.getItem());
            info.setItemNum(gameInfo.getItemNum());
            info.setItemRemain(gameInfo.getItemRemain());
            info.setCurrency(gameInfo.getCurrency());
            info.setCurrencyNum(gameInfo.getCurrencyNum());
            info.setCurrencyRemain(gameInfo.getCurrencyRemain());
            info.setLevel(gameInfo.getLevel());
            info.setVip(gameInfo.getVip());
            fydata.recordGame(info);
        }
        TestInfo testInfo = new TestInfo();
        testInfo.setAppId(SDKConfig.FY_DATA_APPID);
        testInfo.setSdk("fysdk");
        testInfo.setApi("recordGame");
        testInfo.setModel(DeviceInfo.getDeviceModel());
        testInfo.setDevice_id(FYData.getInstance().getDeviceId(activity));
        testInfo.setOnOff(SDKConfig.FY_GAME_DEBUG);
        HashMap<String, String> params = new HashMap<>();
        params.put("mission", gameInfo.getMission());
        params.put("item", gameInfo.getItem());
        params.put("itemnum", gameInfo.getItemNum());
        params.put("currency", gameInfo.getCurrency());
        params.put("currencynum", gameInfo.getCurrencyNum());
        params.put("currencyremain", gameInfo.getCurrencyRemain());
        params.put("level", gameInfo.getLevel());
        params.put("vip", gameInfo.getVip());
        testInfo.setParamsMap(params);
        DevPoint.getInstance(activity).send(testInfo);
    }

    /**
     * 记录任务
     *
     * @param missionInfo
     */
    public void recordMission(SDKMissionInfo missionInfo) {
        // Mission, status and level are copied as strings to the analytics object.
        if ("1".equals(SDKConfig.FY_DATA_SWITCH)) {
            FYDMissionInfo info = new FYDMissionInfo();
            info.setMission(missionInfo.getMission());
            info.setStatus(missionInfo.getStatus());
            info.setLevel(missionInfo.getLevel());
            fydata.recordMission(info);
        }
        TestInfo testInfo = new TestInfo();
        testInfo.setAppId(SDKConfig.FY_DATA_APPID);
        testInfo.setSdk("fysdk");
        testInfo.setApi("recordMission");
        testInfo.setModel(DeviceInfo.getDeviceModel());
        testInfo.setDevice_id(FYData.getInstance().getDeviceId(activity));
        testInfo.setOnOff(SDKConfig.FY_GAME_DEBUG);
        HashMap<String, String> params = new HashMap<>();
        params.put("mission", missionInfo.getMission());
        params.put("status", missionInfo.getStatus());
        params.put("level", missionInfo.getLevel());
        testInfo.setParamsMap(params);
        DevPoint.getInstance(activity).send(testInfo);
    }

    /**
     * Like doInit, this stores the activity, so either can supply it to later reports.
     */
    public void onCreate(final Activity activity) {
        this.activity = activity;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                SDKResponse resp = new SDKResponse();
                resp.setCode(SDKResponse.SUCCESS);
                baseCallback.onCreateCallback(activity, resp);
            }
        });
        TestInfo testInfo = new TestInfo();
        testInfo.setAppId(SDKConfig.FY_DATA_APPID);
        testInfo.setSdk("fysdk");
        testInfo.setApi("onCreate");
        testInfo.setModel(DeviceInfo.getDeviceModel());
        testInfo.setDevice_id(FYData.getInstance().getDeviceId(activity));
        testInfo.setOnOff(SDKConfig.FY_GAME_DEBUG);
        DevPoint.getInstance(activity).send(testInfo);
    }

    /**
     * Posts SUCCESS to onStartCallback and reports; no analytics call.
     */
    public void onStart(final Activity activity) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                SDKResponse resp = new SDKResponse();
                resp.setCode(SDKResponse.SUCCESS);
                baseCallback.onStartCallback(activity, resp);
            }
        });
        TestInfo testInfo = new TestInfo();
        testInfo.setAppId(SDKConfig.FY_DATA_APPID);
        testInfo.setSdk("fysdk");
        testInfo.setApi("onStart");
        testInfo.setModel(DeviceInfo.getDeviceModel());
        testInfo.setDevice_id(FYData.getInstance().getDeviceId(activity));
        testInfo.setOnOff(SDKConfig.FY_GAME_DEBUG);
        DevPoint.getInstance(activity).send(testInfo);
    }

    /**
     * Posts SUCCESS to onResumedCallback and reports; no analytics call.
     */
    public void onResumed(final Activity activity) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                SDKResponse resp = new SDKResponse();
                resp.setCode(SDKResponse.SUCCESS);
                baseCallback.onResumedCallback(activity, resp);
            }
        });
        TestInfo testInfo = new TestInfo();
        testInfo.setAppId(SDKConfig.FY_DATA_APPID);
        testInfo.setSdk("fysdk");
        testInfo.setApi("onResumed");
        testInfo.setModel(DeviceInfo.getDeviceModel());
        testInfo.setDevice_id(FYData.getInstance().getDeviceId(activity));
        testInfo.setOnOff(SDKConfig.FY_GAME_DEBUG);
        DevPoint.getInstance(activity).send(testInfo);
    }

    /**
     * Posts SUCCESS to onPausedCallback and reports; no analytics call.
     */
    public void onPaused(final Activity activity) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                SDKResponse resp = new SDKResponse();
                resp.setCode(SDKResponse.SUCCESS);
                baseCallback.onPausedCallback(activity, resp);
            }
        });
        TestInfo testInfo = new TestInfo();
        testInfo.setAppId(SDKConfig.FY_DATA_APPID);
        testInfo.setSdk("fysdk");
        testInfo.setApi("onPaused");
        testInfo.setModel(DeviceInfo.getDeviceModel());
        testInfo.setDevice_id(FYData.getInstance().getDeviceId(activity));
        testInfo.setOnOff(SDKConfig.FY_GAME_DEBUG);
        DevPoint.getInstance(activity).send(testInfo);
    }

    /**
     * The only lifecycle method that also calls analytics.
     */
    public void onStop(final Activity activity) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                SDKResponse resp = new SDKResponse();
                resp.setCode(SDKResponse.SUCCESS);
                baseCallback.onStopCallback(activity, resp);
            }
        });
        // Called on the caller's thread right after the callback is posted, so it may run before
        // onStopCallback.
        if ("1".equals(SDKConfig.FY_DATA_SWITCH)) {
            fydata.doStop();
        }


        TestInfo testInfo = new TestInfo();
        testInfo.setAppId(SDKConfig.FY_DATA_APPID);
        testInfo.setSdk("fysdk");
        testInfo.setApi("onStop");
        testInfo.setModel(DeviceInfo.getDeviceModel());
        testInfo.setDevice_id(FYData.getInstance().getDeviceId(activity));
        testInfo.setOnOff(SDKConfig.FY_GAME_DEBUG);
        DevPoint.getInstance(activity).send(testInfo);
    }

    /**
     * Posts SUCCESS to onDestroyCallback; the stored activity field is not cleared.
     */
    public void onDestroy(final Activity activity) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                SDKResponse resp = new SDKResponse();
                resp.setCode(SDKResponse.SUCCESS);
                baseCallback.onDestroyCallback(activity, resp);
            }
        });

        TestInfo testInfo = new TestInfo();
        testInfo.setAppId(SDKConfig.FY_DATA_APPID);
        testInfo.setSdk("fysdk");
        testInfo.setApi("onDestroy");
        testInfo.setModel(DeviceInfo.getDeviceModel());
        testInfo.setDevice_id(FYData.getInstance().getDeviceId(activity));
        testInfo.setOnOff(SDKConfig.FY_GAME_DEBUG);
        DevPoint.getInstance(activity).send(testInfo);
    }

    /**
     * Request code, result code and Intent are passed through unchanged to the callback.
     */
    public void onActivityResult(final Activity activity, final int requestCode, final int resultCode, final Intent data) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                SDKResponse resp = new SDKResponse();
                resp.setCode(SDKResponse.SUCCESS);
                baseCallback.onActivityResultCallback(activity, requestCode, resultCode, data, resp);
            }
        });

        TestInfo testInfo = new TestInfo();
        testInfo.setAppId(SDKConfig.FY_DATA_APPID);
        testInfo.setSdk("fysdk");
        testInfo.setApi("onActivityResult");
        testInfo.setModel(DeviceInfo.getDeviceModel());
        testInfo.setDevice_id(FYData.getInstance().getDeviceId(activity));
        testInfo.setOnOff(SDKConfig.FY_GAME_DEBUG);
        DevPoint.getInstance(activity).send(testInfo);
    }

    /**
     * The new Intent is forwarded as is to onNewIntentCallback.
     */
    public void onNewIntent(final Activity activity, final Intent intent) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                SDKResponse resp = new SDKResponse();
                resp.setCode(SDKResponse.SUCCESS);
                baseCallback.onNewIntentCallback(activity, intent, resp);
            }
        });

        TestInfo testInfo = new TestInfo();
        testInfo.setAppId(SDKConfig.FY_DATA_APPID);
        testInfo.setSdk("fysdk");
        testInfo.setApi("onNewIntent");
        testInfo.setModel(DeviceInfo.getDeviceModel());
        testInfo.setDevice_id(FYData.getInstance().getDeviceId(activity));
        testInfo.setOnOff(SDKConfig.FY_GAME_DEBUG);
        DevPoint.getInstance(activity).send(testInfo);
    }

    /**
     * Posts SUCCESS to onRestartCallback and reports; no analytics call.
     */
    public void onRestart(final Activity activity) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                SDKResponse resp = new SDKResponse();
                resp.setCode(SDKResponse.SUCCESS);
                baseCallback.onRestartCallback(activity, resp);
            }
        });


        TestInfo testInfo = new TestInfo();
        testInfo.setAppId(SDKConfig.FY_DATA_APPID);
        testInfo.setSdk("fysdk");
        testInfo.setApi("onRestart");
        testInfo.setModel(DeviceInfo.getDeviceModel());
        testInfo.setDevice_id(FYData.getInstance().getDeviceId(activity));
        testInfo.setOnOff(SDKConfig.FY_GAME_DEBUG);
        DevPoint.getInstance(activity).send(testInfo);
    }

    /**
     * 调用SDK回调方法
     *
     * @param activity 游戏入口活动
     * @param funcName 方法名
     * @param infoJson 参数
     * @return 无参数返回为空字符串
     */
    public String bridgeCallFunc(final Activity activity, String funcName, String infoJson) {
        // Returned by every path except the getter branches, so callers cannot tell success from
        // rejected input by the return value.
        String result = "";
        // The raw JSON text is logged before any check.
        Log.i("FYSDK", new StringBuilder("#callFunc")
                .append("->funcName:").append(funcName)
                .append("->infoJson:").append(infoJson).toString());
        // Checked first because the dispatched methods post to this activity.
        if (activity == null) {
            Log.w("FYSDK", "#callFunc:activity null");
            return result;
        }
        // An empty name returns before the JSON is parsed.
        if (funcName == null || funcName.length() == 0) {
            Log.w("FYSDK", "#callFunc:funcName empty");
            return result;
        }
        // Parsed once for all branches; branches needing a payload return "" when this is null,
        // while the others ignore it.
        JSONObject infoJsonObj = SDKJsonUtil.stringToJson(infoJson);
        // Names are matched exactly and case-sensitively; an unmatched name falls to the final
        // else.
        if ("doInit".equals(funcName)) {
            // 初始化
            if (infoJsonObj == null) {
                Log.w("FYSDK", "#callFunc:infoJson error");
                return result;
            }
            // JSON keys are snake_case here, unlike recordGame, which uses camelCase keys such as
            // "itemNum".
            SDKInitInfo initInfo = new SDKInitInfo();
            initInfo.setGameVersion(infoJsonObj.optString("game_version", ""));
            initInfo.setRegionCode(infoJsonObj.optString("region_code", ""));
            doInit(activity, initInfo);
        } else if ("doLogin".equals(funcName)) {
            // 登录
            doLogin(activity);
        } else if ("doLogout".equals(funcName)) {
            // 注销
            doLogout(activity);
        } else if ("doSwitchAccount".equals(funcName)) {
            // 切换账号
            doSwitchAccount(activity);
        } else if ("doPay".equals(funcName)) {
            // 支付
            if (infoJsonObj == null) {
                Log.w("FYSDK", "#callFunc:infoJson error");
                return result;
            }
            // Absent keys become empty strings; an empty amount still reaches doPay.
            SDKPayInfo payInfo = new SDKPayInfo();
            payInfo.setUserId(infoJsonObj.optString("user_id", ""));
            payInfo.setUsername(infoJsonObj.optString("username", ""));
            payInfo.setRoleId(infoJsonObj.optString("role_id", ""));
            payInfo.setRoleName(infoJsonObj.optString("role_name", ""));
            payInfo.setRoleLevel(infoJsonObj.optString("role_level", ""));
            payInfo.setServerId(infoJsonObj.optString("server_id", ""));
            payInfo.setServerName(infoJsonObj.optString("server_name", ""));
            payInfo.setProductId(infoJsonObj.optString("product_id", ""));
            payInfo.setProductName(infoJsonObj.optString("product_name", ""));
            // Kept as text; it is turned into a number only after the order response arrives.
            payInfo.setAmount(infoJsonObj.optString("amount", ""));
            payInfo.setOrderId(infoJsonObj.optString("order_id", ""));
            payInfo.setNotifyUri(infoJsonObj.optString("notify_uri", ""));
            payInfo.setExt(infoJsonObj.optString("ext", ""));
            payInfo.setVipLevel(infoJsonObj.optString("vip_level", ""));
            payInfo.setCoinType(infoJsonObj.optString("coin_type", ""));
            doPay(activity, payInfo);
        } else if ("doSetting".equals(funcName)) {
            // 设置
            if (infoJsonObj == null) {
                Log.w("FYSDK", "#callFunc:infoJson error");
                return result;
            }
            // Only the exact string "1" means visible; "true", "0" or a missing key all give
            // false.
            String visible = infoJsonObj.optString("visible", "");
            doSetting(activity, "1".equals(visible));
        } else if ("doUserCenter".equals(funcName)) {
            // 用户中心
            doUserCenter(activity);
        } else if ("doAntiAddiction".equals(funcName)) {
            // 防沉迷
            doAntiAddiction(activity);
        } else if ("doCollectInfo".equals(funcName)) {
            // 数据收集
            if (infoJsonObj == null) {
                Log.w("FYSDK", "#callFunc:infoJson error");
                return result;
            }
            // Each top-level key becomes one entry; a nested object or array value becomes its
            // JSON text through optString.
            HashMap<String, String> infoMap = new HashMap<>();
            Iterator<String> it = infoJsonObj.keys();
            while (it.hasNext()) {
                String key = it.next();
                // keys() yields only existing keys, so the fallback is read only for a value
                // optString cannot turn into a string.
                String value = infoJsonObj.optString(key, "100");
                infoMap.put(key, value);
            }
            doCollectInfo(activity, infoMap);
        } else if ("doExitGame".equals(funcName)) {
            // 退出游戏
            doExitGame(activity);
        } else if ("doApplication".equals(funcName)) {
            // The activity is passed as the Context for loading SDKConfig.
            doApplication(activity);
        } else if ("activate".equals(funcName)) {
            // 激活
            if (infoJsonObj == null) {
                Log.w("FYSDK", "#callFunc:infoJson error");
                return result;
            }
            // Same keys as doInit, but only activation runs, with no region change and no init
            // callback.
            SDKDataInfo dataInfo = new SDKDataInfo();
            dataInfo.setGameVersion(infoJsonObj.optString("game_version", ""));
            dataInfo.setRegionCode(infoJsonObj.optString("region_code", ""));
            activate(activity, dataInfo);
        } else if ("enterGame".equals(funcName)) {
            // 进入游戏
            if (infoJsonObj == null) {
                Log.w("FYSDK", "#callFunc:infoJson error");
                return result;
            }
            // sid, pid and pname are read as strings; a numeric JSON value becomes its text.
            SDKDataInfo dataInfo = new SDKDataInfo();
            dataInfo.setSid(infoJsonObj.optString("sid", ""));
            dataInfo.setPid(infoJsonObj.optString("pid", ""));
            dataInfo.setPname(infoJsonObj.optString("pname", ""));
            // Logged at error level with no separator between the two values, e.g.
            // "pid=12pname=Kai".
            Log.e("FYSDK", "pid=" + dataInfo.getPid() + "pname=" + dataInfo.getPname());
            enterGame(dataInfo);
        } else if ("createUser".equals(funcName)) {
            // 创建用户
            if (infoJsonObj == null) {
                Log.w("FYSDK", "#callFunc:infoJson error");
                return result;
            }
            // The payload must parse, but its contents are not read; createUser uses the shared
            // user.
            SDKDataInfo dataInfo = new SDKDataInfo();
            createUser(dataInfo);
        } else if ("createRole".equals(funcName)) {
            // 创建角色
            if (infoJsonObj == null) {
                Log.w("FYSDK", "#callFunc:infoJson error");
                return result;
            }
            // Only sid and pid are read from the payload.
            SDKDataInfo dataInfo = new SDKDataInfo();
            dataInfo.setSid(infoJsonObj.optString("sid", ""));
            dataInfo.setPid(infoJsonObj.optString("pid", ""));
            createRole(dataInfo);
        } else if ("updateRole".equals(funcName)) {
            // 更新角色等级
            if (infoJsonObj == null) {
                Log.w("FYSDK", "#callFunc:infoJson error");
                return result;
            }
            // Level stays a string, e.g. "15", matching updateRole's parameters.
            SDKDataInfo dataInfo = new SDKDataInfo();
            dataInfo.setLevel(infoJsonObj.optString("level", ""));
            dataInfo.setPname(infoJsonObj.optString("pname", ""));
            updateRole(dataInfo);
        } else if ("recordEvent".equals(funcName)) {
            // 记录事件
            if (infoJsonObj == null) {
                Log.w("FYSDK", "#callFunc:infoJson error");
                return result;
            }
            // One call records a single key/value pair; an empty key is still put into the
            // segment.
            String event = infoJsonObj.optString("event", "");
            String key = infoJsonObj.optString("key", "");
            String value = infoJsonObj.optString("value", "");
            HashMap<String, String> segment = new HashMap<>();
            segment.put(key, value);
            recordEvent(event, segment);
        } else if ("logError".equals(funcName)) {
            // 错误日志
            if (infoJsonObj == null) {
                Log.w("FYSDK", "#callFunc:infoJson error");
                return result;
            }
            // Missing fields are sent as empty strings.
            String name = infoJsonObj.optString("name", "");
            String reason = infoJsonObj.optString("reason", "");
            String stack = infoJsonObj.optString("stack", "");
            logError(name, reason, stack);
        } else if ("getDeviceId".equals(funcName)) {
            // 获取设备id
            // Getter branches return their value directly; every other branch ends by returning
            // "".
            return getDiviceId(activity);
        } else if ("getChannelId".equals(funcName)) {
            // 获取channelId
            return SDKConfig.FY_DATA_CHANNELID;
        } else if ("getPlatfromName".equals(funcName)) {
            // 获取渠道名(厂商)
            return SDKConfig.FY_PLATFORM_NAME;
        } else if ("getPlatformAppId".equals(funcName)) {
            // 获取厂商appid
            return SDKConfig.FY_PLATFORM_APPID;
        } else if ("getPlatformAppKey".equals(funcName)) {
            // 获取厂商appkey
            return SDKConfig.FY_PLATFORM_APPKEY;
        } else if ("getDataAppId".equals(funcName)) {
            // 获取数据平台id
            return SDKConfig.FY_DATA_APPID;
        } else if ("getDataAppKey".equals(funcName)) {
            // 获取数据平台key
            return SDKConfig.FY_DATA_APPKEY;
        } else if ("getPlatformType".equals(funcName)) {
            // 获取平台类型
            return SDKConfig.FY_PLATFORM_TYPE;
        } else if ("logout".equals(funcName)) {
            // 数据注销
            logout();
        } else if ("recordGame".equals(funcName)) {
            // 数据记录钻石
            if (infoJsonObj == null) {
                Log.w("FYSDK", "#callFunc:infoJson error");
                return result;
            }
            // Keys here are camelCase, so a snake_case payload would fill every field with "".
            SDKGameInfo gameinfo = new SDKGameInfo();
            gameinfo.setMission(infoJsonObj.optString("mission", ""));
            gameinfo.setItem(infoJsonObj.optString("item", ""));
            gameinfo.setItemNum(infoJsonObj.optString("itemNum", ""));
            gameinfo.setItemRemain(infoJsonObj.optString("itemRemain", ""));
            gameinfo.setCurrency(infoJsonObj.optString("currency", ""));
            gameinfo.setCurrencyNum(infoJsonObj.optString("currencyNum", ""));
            gameinfo.setCurrencyRemain(infoJsonObj.optString("currencyRemain", ""));
            gameinfo.setLevel(infoJsonObj.optString("level", ""));
            gameinfo.setVip(infoJsonObj.optString("vip", ""));
            recordGame(gameinfo);
        } else if ("recordMission".equals(funcName)) {
            // 数据记录任务完成
            if (infoJsonObj == null) {
                Log.w("FYSDK", "#callFunc:infoJson error");
                return result;
            }
            // status is taken as text; its allowed values are not checked here.
            SDKMissionInfo missioninfo = new SDKMissionInfo();
            missioninfo.setMission(infoJsonObj.optString("mission", ""));
            missioninfo.setStatus(infoJsonObj.optString("status", ""));
            missioninfo.setLevel(infoJsonObj.optString("level", ""));
            recordMission(missioninfo);
        } else {
            // Unknown names are only logged and return "".
            Log.w("FYSDK", "#callFunc:func not exist");
        }
        // Reached by every non-getter branch.
        return result;
    }

    /**
     * Reports the last value given to setDev.
     */
    public boolean isDev() {
        return isDev;
    }

    /**
     * 设置SDK运行环境
     *
     * @param isDev true为测试环境, false为正式环境
     */
    public void setDev(boolean isDev) {
        // The local flag, FYData and DevPoint are switched together so all three use the same
        // environment.
        this.isDev = isDev;
        //设置fydata环境
        FYData.getInstance().setDev(isDev);
        // DevPoint is looked up with the stored activity, so this should follow doInit or
        // onCreate.
        DevPoint.getInstance(activity).setDev(isDev);
    }

}
