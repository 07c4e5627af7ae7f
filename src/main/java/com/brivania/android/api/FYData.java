/*
 * Singleton entry point of the analytics SDK. start and activite do the same work: they validate
 * the init info and load FYDConfig. The first call also builds an EventQueue on DataStorage and
 * sets the ConnectionQueue host and identity. Each call then requests server config and installs
 * the crash handler. Login, role, pay, mission and crash calls go straight to ConnectionQueue.
 * Custom events are buffered in eventQueue and sent once ten are queued, or by a 60-second timer
 * thread. Switches in FYDataServerConfig decide whether events and crash reports are accepted.
 */
package com.brivania.android.api;

import android.content.Context;

import com.brivania.devpoint.DevPoint;
import com.brivania.devpoint.bean.TestInfo;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class FYData {
    public static String TAG = "FYData";
    /**
     * Compared with >= in sendEventsIfNeeded, so the tenth queued event triggers a send.
     */
    private static final int EVENT_QUEUE_SIZE_THRESHOLD = 10;

    private boolean enableLogging;

    /**
     * Used as both the first delay and the gap between timer runs.
     */
    private static final long TIMER_DELAY_IN_SECONDS = 60;
    public static String gameVersion = "";
    /**
     * Static tick counter shared by all instances, reset to 0 when it reaches 10 in onTimer.
     */
    private static int onlineMinutes = 0;
    /**
     * Starts true, so the timer flushes events even if doStart is never called.
     */
    private boolean hasActiveSession = true;
    /**
     * Latches after the first report, so doReportCrash sends at most one report per instance.
     */
    private boolean hasSendCrashReport;

    /**
     * Created eagerly, so setChannelId and setGameVersion work even before start.
     */
    private ConnectionQueue connectionQueue = new ConnectionQueue();
    private EventQueue eventQueue;

    private static final long SERVER_CONFIG_TIMER_DELAYS = 60;
    private FYDataServerConfig serverConfig = FYDataServerConfig.getInstance();

    /**
     * A single thread, so onTimer runs never overlap each other.
     */
    private ScheduledExecutorService timerService = Executors.newSingleThreadScheduledExecutor();
    private ScheduledExecutorService serverConfigTimer = Executors.newSingleThreadScheduledExecutor();
    /**
     * The one fixed-delay timer, scheduled by the first start or activite.
     */
    private ScheduledFuture<?> timer;

    private Context context;
    private boolean isDev;

    /**
     * The holder class is loaded on the first getInstance call, which gives lazy, thread-safe
     * creation without explicit locking.
     */
    private static class SingletonHolder {
        static final FYData instance = new FYData();
    }

    FYData() {
    }

    public static FYData getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * Requires non-null initInfo, context, appId, appKey and channelId (an empty channel passes)
     * and a non-empty device UUID. Each call fetches config again and re-inits the crash handler;
     * only the first call schedules the fixed-delay timer.
     */
    public void start(final Context context, final FYDataInitInfo initInfo) {
        if (context == null) {
            throw new IllegalArgumentException("valid context is required");
        }
        if (initInfo.getAppId() == null) {
            throw new IllegalArgumentException("valid appId is required");
        }
        if (initInfo.getAppKey() == null) {
            throw new IllegalArgumentException("valid appKey is required");
        }
        if (initInfo.getChannelId() == null) {
            throw new IllegalArgumentException("valid channelId is required");
        }

        String deviceId = DeviceInfo.getDeviceUUID(context);

        if (deviceId == null || "".equals(deviceId)) {
            throw new IllegalArgumentException("valid deviceId is required");
        }

        this.context = context;
        // Must run before urlManager.baseUrl() below, which substitutes FYDConfig.FY_DATA_APPID
        // into the host.
        FYDConfig.initConfig(context);

        FYDUrlManager urlManager = FYDUrlManager.getInstance();
        urlManager.setRegionCode(initInfo.getRegionCode());

        // eventQueue marks one-time setup. On a repeat call the storage, host, device id, keys and
        // channel from the first call are kept. Only gameVersion, context, activity and server
        // config are refreshed.
        if (eventQueue == null) {
            DataStorage storage = new DataStorage(context);
            eventQueue = new EventQueue(storage);

            connectionQueue.setAppHost(urlManager.baseUrl());
            connectionQueue.setDeviceId(deviceId);
            connectionQueue.setAppId(initInfo.getAppId());
            connectionQueue.setAppKey(initInfo.getAppKey());
            connectionQueue.setChannelId(initInfo.getChannelId());

            connectionQueue.setStorage(storage);

            // With an empty channel id, the caller's game version is replaced by the installed app
            // version before it is passed on.
            if (initInfo.getChannelId() == null || "".equals(initInfo.getChannelId())) {
                // 无渠道，获取应用的版本号
                initInfo.setGameVersion(DeviceInfo.getAppVersion(context));
            }

            connectionQueue.setGameVersion(initInfo.getGameVersion());
        }

        // The static copy is updated on every call, while connectionQueue's version is only set on
        // first setup or through setGameVersion.
        gameVersion = initInfo.getGameVersion();
        connectionQueue.setContext(context);
        connectionQueue.activity();

        configFromServer(context, initInfo);

        //初始化异常记录
        CrashHandler.getInstance().init(context);

        // start and activite share this field, so repeat calls of either one do not stack extra
        // timers.
        if (timer != null) {
            return;
        }
        // Fixed delay means each run starts 60 s after the previous one ends. The first run comes
        // 60 s after scheduling.
        timer = timerService.scheduleWithFixedDelay(new Runnable() {

            @Override
            public void run() {
                onTimer();
            }
        },
        TIMER_DELAY_IN_SECONDS,
        TIMER_DELAY_IN_SECONDS,
        TimeUnit.SECONDS);
    }

    /**
     * Same steps and preconditions as start, including scheduling the timer only once.
     */
    public void activite(final Context context, final FYDataInitInfo initInfo) {
        if (context == null) {
            throw new IllegalArgumentException("valid context is required");
        }
        if (initInfo.getAppId() == null) {
            throw new IllegalArgumentException("valid appId is required");
        }
        if (initInfo.getAppKey() == null) {
            throw new IllegalArgumentException("valid appKey is required");
        }
        if (initInfo.getChannelId() == null) {
            throw new IllegalArgumentException("valid channelId is required");
        }

        String deviceId = DeviceInfo.getDeviceUUID(context);

        if (deviceId == null || "".equals(deviceId)) {
            throw new IllegalArgumentException("valid deviceId is required");
        }

        this.context = context;
        FYDConfig.initConfig(context);

        FYDUrlManager urlManager = FYDUrlManager.getInstance();
        urlManager.setRegionCode(initInfo.getRegionCode());

        // Shares the eventQueue check with start, so whichever of the two runs first does the
        // one-time setup.
        if (eventQueue == null) {
            DataStorage storage = new DataStorage(context);
            eventQueue = new EventQueue(storage);

            connectionQueue.setAppHost(urlManager.baseUrl());
            connectionQueue.setDeviceId(deviceId);
            connectionQueue.setAppId(initInfo.getAppId());
            connectionQueue.setAppKey(initInfo.getAppKey());
            connectionQueue.setChannelId(initInfo.getChannelId());

            connectionQueue.setStorage(storage);

            if (initInfo.getChannelId() == null || "".equals(initInfo.getChannelId())) {
                // 无渠道，获取应用的版本号
                initInfo.setGameVersion(DeviceInfo.getAppVersion(context));
            }

            connectionQueue.setGameVersion(initInfo.getGameVersion());
        }

        gameVersion = initInfo.getGameVersion();
        connectionQueue.setContext(context);
        connectionQueue.activity();

        configFromServer(context, initInfo);

        //初始化异常记录
        CrashHandler.getInstance().init(context);

        if (timer != null) {
            return;
        }
        timer = timerService.scheduleWithFixedDelay(new Runnable() {

            @Override
            public void run() {
                onTimer();
            }
        },
                TIMER_DELAY_IN_SECONDS,
                TIMER_DELAY_IN_SECONDS,
                TimeUnit.SECONDS);
    }

    /**
     * Login（区别于login）
     *
     * @param server_id
     * @param player_id
     * @param player_name
     */
    @Deprecated
    public void doLogin(final String server_id, final String player_id, final String player_name) {
        // Fills the first three slots of the four-argument login in order and passes "" as the
        // last. No createRole is sent, unlike the overload below.
        connectionQueue.login(server_id, player_id, player_name, "");
    }

    /**
     * Login（区别于login）
     *
     * @param server_id
     * @param private_id
     * @param player_id
     * @param player_name
     */
    public void doLogin(String server_id,
                        String private_id,
                        String player_id,
                        String player_name) {
        // login and createRole receive the same four arguments in the same order.
        connectionQueue.login(server_id, private_id, player_id, player_name);
        connectionQueue.createRole(server_id, private_id, player_id, player_name);
    }

    /**
     * Logout
     */
    public void doLogout() {
        connectionQueue.logout();
    }

    /**
     * Enter Game
     *
     * @param server_id
     * @param player_id
     * @param user_id
     * @param player_name
     */
    public void enterGame(String server_id,
                          String player_id,
                          String user_id,
                          String player_name) {
        // Same two calls as doLogin, with player_id and user_id in the second and third slots.
        connectionQueue.login(server_id, player_id, user_id, player_name);
        connectionQueue.createRole(server_id, player_id, user_id, player_name);
    }

    /**
     * 创建用户
     *
     * @param user_id
     * @param user_name
     */
    public void doCreatUser(String user_id, String user_name){
        // Same call as createUser below. The second argument is passed unchanged, whether it holds
        // a name or a player id.
        connectionQueue.createUser(user_id, user_name);
    }

    /**
     * 建立用户登录的映射关系,SDK 用户ID与游戏角色ID的对应关系
     *
     * @param user_id
     * @param player_id
     */
    public void createUser(String user_id, String player_id){
        connectionQueue.createUser(user_id, player_id);
    }

    @Deprecated
    public void doCreateRole(String role_id, String server_id, String user_id) {
    }

    /**
     * 切换角色，更新信息
     *
     * @param level
     */
    @Deprecated
    public void doUpdateRole(String level) {
        // Passes "" as the player name.
        connectionQueue.updateRole(level, "");
    }

    /**
     * 切换角色，更新信息
     *
     * @param level
     * @param player_name
     */
    public void doUpdateRole(String level, String player_name) {
        connectionQueue.updateRole(level, player_name);
    }

    public void updateRole(String level, String player_name) {
        connectionQueue.updateRole(level, player_name);
    }


    /**
     * event
     *
     * @param key
     * @param segmentation
     */
    public void recordEvent(String key, Map<String, String> segmentation) {
        // While the switch is off, events are dropped rather than queued. It starts true and is
        // set false by a config response whose recordEventSwitch is anything but "1". Requires
        // start or activite first, because eventQueue is created there.
        if (serverConfig.getRecordEventSwitch()) {
            eventQueue.recordEvent(key, segmentation);
            sendEventsIfNeeded();

            // Besides queuing, sends a TestInfo copy of the call to DevPoint, with
            // FYDConfig.FY_GAME_DEBUG as its on/off value.
            TestInfo testInfo = new TestInfo();
            testInfo.setAppId(FYDConfig.FY_DATA_APPID);
            testInfo.setSdk("fydata");
            testInfo.setApi("recordEvent");
            testInfo.setModel(DeviceInfo.getDeviceModel());
            testInfo.setDevice_id(FYData.getInstance().getDeviceId(context));
            testInfo.setOnOff(FYDConfig.FY_GAME_DEBUG);
            // A fresh map leaves the caller's segmentation untouched. "event" is put first, so a
            // segmentation key named "event" overwrites it.
            Map<String, String> params = new HashMap<String, String>();
            params.put("event", key);
            if (segmentation != null) {
                params.putAll(segmentation);
            }
            testInfo.setParamsMap(params);
            DevPoint.getInstance(context).send(testInfo);
        }
    }

    public void doRecordEvent(String key, Map<String, String> segmentation) {
        if (serverConfig.getRecordEventSwitch()) {
            // Same path as recordEvent; only the api label sent to DevPoint differs.
            eventQueue.recordEvent(key, segmentation);
            sendEventsIfNeeded();

            TestInfo testInfo = new TestInfo();
            testInfo.setAppId(FYDConfig.FY_DATA_APPID);
            testInfo.setSdk("fydata");
            testInfo.setApi("doRecordEvent");
            testInfo.setModel(DeviceInfo.getDeviceModel());
            testInfo.setDevice_id(FYData.getInstance().getDeviceId(context));
            testInfo.setOnOff(FYDConfig.FY_GAME_DEBUG);
            Map<String, String> params = new HashMap<String, String>();
            params.put("event", key);
            if (segmentation != null) {
                params.putAll(segmentation);
            }
            testInfo.setParamsMap(params);
            DevPoint.getInstance(context).send(testInfo);
        }
    }

    /**
     * 发送游戏信息
     */
    public void recordGame(FYDGameInfo fydGameInfo) {
        connectionQueue.recordGame(fydGameInfo);
    }

    /**
     * 发送成就信息
     */
    public void recordMission(FYDMissionInfo fydMissionInfo) {
        connectionQueue.recordMission(fydMissionInfo);
    }

    /**
     * 付费方法
     *
     * @param fydPayInfo     付费信息
     */
    public void pay(final FYDPayInfo fydPayInfo) {
        connectionQueue.pay(fydPayInfo);
    }

    /**
     * 游戏退出统计
     */
    public void logout() {
        connectionQueue.logout();
    }

    public void doReportCrash(String title, String reason, String content) {
        // Needs the server crash switch, which defaults to off, and no earlier report from this
        // instance.
        if (serverConfig.getCrashReportSwitch() && !hasSendCrashReport) {
            hasSendCrashReport = true;
            //自定义crash数据，不传deviceId
            connectionQueue.reportCrash(title, reason, content);
        }
    }

    /**
     * Manual way to start session
     */
    public void doStart() {
        // Only onTimer reads this flag. Events still queue, and still send at the threshold, while
        // the session is stopped.
        hasActiveSession = true;
    }

    /**
     * Manual way to end session
     */
    public void doStop() {
        hasActiveSession = false;
    }

    /**
     * Check event storage and send events to server if threshold is reached
     */
    public void sendEventsIfNeeded() {
        // Below 10 queued events nothing is sent here, and the events wait for the timer. At 10 or
        // more, eventQueue.events() goes to recordEvents.
        if (eventQueue.size() >= EVENT_QUEUE_SIZE_THRESHOLD) {
            connectionQueue.recordEvents(eventQueue.events());
        }
    }

    public String getDeviceId(Context context) {
        return DeviceInfo.getDeviceUUID(context);
    }

    /**
     * Runs on the timer thread. It is synchronized on this instance, as the logging accessors are.
     */
    protected synchronized void onTimer() {
        if (hasActiveSession) {
            if (eventQueue.size() > 0) {
                connectionQueue.recordEvents(eventQueue.events());
            }

            // Counts only active ticks. At 60 s a tick, ticks 1 to 9 only flush events, and tick
            // 10 also calls resume and resets the count to 0. Ticks during a stopped session don't
            // advance the count.
            onlineMinutes++;
            if (onlineMinutes == 10) {
                //每10分钟上传数据
                connectionQueue.resume();
                onlineMinutes = 0;
            }
        }
    }

    /**
     * Updates connectionQueue only. serverConfig keeps the channel given to start.
     */
    public void setChannelId(String channelId) {
        connectionQueue.setChannelId(channelId);
    }

    public void setGameVersion(String gameVersion) {
        connectionQueue.setGameVersion(gameVersion);
    }

    public synchronized void setLoggingEnabled(boolean enable) {
        enableLogging = enable;
    }

    public synchronized boolean isLoggingEnabled() {
        return enableLogging;
    }

    /**
     * The fields are set on the shared config singleton before the async request, because its
     * background task reads appId and channelId when it runs.
     */
    private void configFromServer(Context context, FYDataInitInfo initInfo) {
        serverConfig.setContext(context);
        serverConfig.setAppId(initInfo.getAppId());
        serverConfig.setChannelId(initInfo.getChannelId());
        serverConfig.configFromServer();
    }

    @SuppressWarnings("unused")
    private void reconfigFromServer(Context context, FYDataInitInfo initInfo) {
        // Draws a number and compares it with requestChance scaled by 100. With the default 0.3
        // the limit is 30, so a draw of 30 or below fetches config again.
        int randomNum = FYUtils.randomNumber(1, 100);
        float chance = serverConfig.getRequestChance() * 100;
        if (randomNum <= chance) {
            configFromServer(context, initInfo);
        }
    }

    public boolean isDev() {
        return isDev;
    }

    public void setDev(boolean dev) {
        isDev = dev;
        // Only true is forwarded, so setDev(false) leaves FYDUrlManager's flag as it was. It must
        // run before the first start, because the host is fixed then.
        if(dev){
            FYDUrlManager.getInstance().setDev(dev);
        }
    }
}
