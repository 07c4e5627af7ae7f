/*
 * Builds signed analytics request URLs for game lifecycle events: first activity, login, resume,
 * logout, user and role creation, role updates, custom events, crashes, game records, missions and
 * payments. Each URL is queued in a DataStorage, and a background ConnectionProcessor is handed
 * that queue. The setters must run first, because most public methods call checkInternalState and
 * throw IllegalArgumentException otherwise. Every event method builds a parameter map, turns it
 * into a relative URL through generateURL, stores it, then calls tick, which starts a processor
 * task only if none is running. The session fields sid, pid, uid, pname and username are shared
 * across calls: login, updateRole and createUser set them, and logout clears the ids.
 */
package com.brivania.android.api;

import android.content.Context;
import android.net.Uri;

import com.brivania.devpoint.DevPoint;
import com.brivania.devpoint.bean.TestInfo;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class ConnectionQueue {

	private String appId;
	private String appHost;
	private String appKey;
	private String deviceId;
	/**
	 * Starts as an empty string rather than null, so channel_id is present in every generated URL
	 * even if setChannelId is never called.
	 */
	private String channelId = "";

	/**
	 * These start as empty strings, not null, so resume, logout and updateRole pass their null
	 * checks even before login and then send empty ids.
	 */
	private String sid = "";
	private String pid = "";
	private String uid = "";
	private String pname = "";

	private String username = "";
	private String gameVersion = ""; 

	private Context context;

	private DataStorage storage;
	/**
	 * Holds the last processor task submitted by tick, so tick can tell whether one is still
	 * running before it submits another.
	 */
	private Future<?> connectionProcessorFuture;

	private ExecutorService executor;

	public void setStorage(DataStorage storage) {
		this.storage = storage;
	}

	public void setContext(Context context) {
		this.context = context;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}

	public void setAppHost(String appHost) {
		this.appHost = appHost;
	}

	public void setAppKey(String appKey) {
		this.appKey = appKey;
	}

	public void setChannelId(String channelId) {
		this.channelId = channelId;
	}

	public void setSid(String sid) {
		this.sid = sid;
	}

	public void setPid(String pid) {
		this.pid = pid;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}
	
	public void setGameVersion(String gameVersion) {
		this.gameVersion = gameVersion;
	}

	/**
	 * Only context, appKey, storage and appHost are checked; appId and deviceId may still be null,
	 * and generateURL then leaves them out of the query.
	 */
	public void checkInternalState() {
		if (context == null) {
			throw new IllegalArgumentException("context has not been set");
		}

		if (appKey == null) {
			throw new IllegalArgumentException("appKey has not been set");
		}

		if (storage == null) {
			throw new IllegalArgumentException("storage has not been set");
		}

		if (appHost == null) {
			throw new IllegalArgumentException("appHost has not been set");
		}
	}

	/**
	 * The key joins the OS version and game version with an underscore, so a change in either
	 * gives a new key and lets the activity record be queued again.
	 */
	public void activity() {

		checkInternalState();
		String gv = DeviceInfo.getOSVersion() + "_" + gameVersion;
		Map<String, String> parameter = new HashMap<String, String>();
		// Queues the activity URL only when storage.isActivity reports false for this key; either
		// way tick runs afterwards, so URLs queued earlier still get a chance to be sent.
		if(!storage.isActivity(gv)){
			parameter.put("screen", DeviceInfo.getResolution(context));
			parameter.put("osv", DeviceInfo.getOSVersion());
			parameter.put("gv", gameVersion);
			parameter.put("mac", DeviceInfo.getMacAddress(context));
			parameter.put("idfa", DeviceInfo.getAndroidID(context));
			String url = generateURL("activity", parameter);
			storage.addConnection(url);
			
			TestInfo testInfo = new TestInfo();
			testInfo.setAppId(FYDConfig.FY_DATA_APPID);
			testInfo.setSdk("fydata");
			testInfo.setApi("activite");
			testInfo.setModel(DeviceInfo.getDeviceModel());
			testInfo.setDevice_id(FYData.getInstance().getDeviceId(context));
			testInfo.setOnOff(FYDConfig.FY_GAME_DEBUG);
			HashMap<String, String> params = new HashMap<String,String>();
			params.put("gameVersion", gameVersion);
			params.put("appId", appId);
			params.put("appKey", appKey);
			params.put("channelId", channelId);
			testInfo.setParamsMap(params);
			
			// The stored URL is relative (for example "activity?...&"), so the host is prefixed
			// here to give DevPoint a full address.
			testInfo.setUrl(appHost+url);
			DevPoint.getInstance(context).send(testInfo);
		}
		tick();
	}

	/**
	 * Saves the identity before building the URL; resume, logout, updateRole, recordEvents,
	 * reportCrash, recordGame, recordMission and pay later read these fields.
	 */
	public void login(String sid, String pid, String uid, String pname) {

		checkInternalState();
		this.sid = sid;
		this.pid = pid;
		this.uid = uid;
		this.pname = pname;
		Map<String, String> parameter = new HashMap<String, String>();
		parameter.put("logout", "0");
		parameter.put("sid", sid);
		parameter.put("pid", pid);
		parameter.put("uid", uid);
		String url = generateURL("login", parameter);
		storage.addConnection(url);
		// tick runs before the DevPoint report, so the upload task is submitted even if building
		// the report fails.
		tick();
		
		TestInfo testInfo = new TestInfo();
		testInfo.setAppId(FYDConfig.FY_DATA_APPID);
		testInfo.setSdk("fydata");
		testInfo.setApi("enterGame");
		testInfo.setModel(DeviceInfo.getDeviceModel());
		testInfo.setDevice_id(FYData.getInstance().getDeviceId(context));
		testInfo.setOnOff(FYDConfig.FY_GAME_DEBUG);
		HashMap<String, String> params = new HashMap<String,String>();
		params.put("sid", sid);
		params.put("pid", pid);
		params.put("uid", uid);
		params.put("pname", pname);
		testInfo.setParamsMap(params);
		testInfo.setUrl(appHost+url);
		DevPoint.getInstance(context).send(testInfo);
	}

	/**
	 * Re-sends the saved login with shortlogin=1. No checkInternalState runs here, so storage must
	 * already be set or addConnection throws a NullPointerException.
	 */
	public void resume() {
		if (sid != null && pid != null && uid != null) {
			Map<String, String> parameter = new HashMap<String, String>();
			parameter.put("logout", "0");
			parameter.put("sid", sid);
			parameter.put("pid", pid);
			parameter.put("uid", uid);
			parameter.put("shortlogin", "1");

			String url = generateURL("login", parameter);
			storage.addConnection(url);
			tick();
		}
	}

	/**
	 * Does nothing unless all three ids are non-null.
	 */
	public void logout() {

		checkInternalState();
		if (sid != null && pid != null && uid != null) {
			Map<String, String> parameter = new HashMap<String, String>();
			parameter.put("logout", "1");
			parameter.put("sid", sid);
			parameter.put("pid", pid);
			parameter.put("uid", uid);
			String url = generateURL("login", parameter);
			storage.addConnection(url);
			tick();
			// Ids are nulled only after the URL is built, so the logout request still carries
			// them. A later resume, logout or updateRole is then skipped until login runs again,
			// or until recordEvents or another recorder turns the nulls back into empty strings.
			this.uid = null;
			this.pid = null;
			this.sid = null;
			
			TestInfo testInfo = new TestInfo();
			testInfo.setAppId(FYDConfig.FY_DATA_APPID);
			testInfo.setSdk("fydata");
			testInfo.setApi("logout");
			testInfo.setModel(DeviceInfo.getDeviceModel());
			testInfo.setDevice_id(FYData.getInstance().getDeviceId(context));
			testInfo.setOnOff(FYDConfig.FY_GAME_DEBUG);
			testInfo.setUrl(appHost+url);
			DevPoint.getInstance(context).send(testInfo);
		}
	}

	/**
	 * username is stored even when the account was already recorded, so pay still reports it.
	 */
	public void createUser(String uid, String username) {
		checkInternalState();
		this.username = username;
		Map<String, String> parameter = new HashMap<String, String>();
		// Deduplicates by uid through storage.isCreateAccount; tick runs only when a URL is
		// actually queued.
		if(!storage.isCreateAccount(uid)){
			parameter.put("uid", uid);
			parameter.put("username", username);
			String url = generateURL("user", parameter);
			storage.addConnection(url);
			
			TestInfo testInfo = new TestInfo();
			testInfo.setAppId(FYDConfig.FY_DATA_APPID);
			testInfo.setSdk("fydata");
			testInfo.setApi("createUser");
			testInfo.setModel(DeviceInfo.getDeviceModel());
			testInfo.setDevice_id(FYData.getInstance().getDeviceId(context));
			testInfo.setOnOff(FYDConfig.FY_GAME_DEBUG);
			HashMap<String, String> params = new HashMap<String,String>();
			params.put("uid", uid);
			params.put("username", username);
			testInfo.setParamsMap(params);
			testInfo.setUrl(appHost+url);
			DevPoint.getInstance(context).send(testInfo);
			
			tick();
		}
	}

	/**
	 * Unlike login, this leaves the session fields unchanged and sends no DevPoint report. A new
	 * role is always sent with update=0 and level=0.
	 */
	public void createRole(String sid, String pid, String uid, String pname) {
		checkInternalState();
		// Deduplicates by pid through storage.isCreateRole.
		if(!storage.isCreateRole(pid)){
			Map<String, String> parameter = new HashMap<String, String>();
			parameter.put("sid", sid);
			parameter.put("pid", pid);
			parameter.put("pname", pname);
			parameter.put("uid", uid);
			parameter.put("update", "0");
			parameter.put("level", "0");
			String url = generateURL("player", parameter);
			storage.addConnection(url);
			tick();
		}
	}

	/**
	 * Uses the saved session ids with update=1, so it only takes effect after login or createRole
	 * values have been stored through login.
	 */
	public void updateRole(String level, String pname) {

		checkInternalState();
		if (sid != null && pid != null && uid != null) {
			// pname is updated for later pay calls before it is placed in the URL.
			this.pname = pname;
			Map<String, String> parameter = new HashMap<String, String>();
			parameter.put("sid", sid);
			parameter.put("pid", pid);
			parameter.put("pname", pname);
			parameter.put("uid", uid);
			parameter.put("update", "1");
			parameter.put("level", level);
			String url = generateURL("player", parameter);
			storage.addConnection(url);
			tick();
			
			TestInfo testInfo = new TestInfo();
			testInfo.setAppId(appId);
			testInfo.setSdk("fydata");
			testInfo.setApi("updateRole");
			testInfo.setModel(DeviceInfo.getDeviceModel());
			testInfo.setDevice_id(FYData.getInstance().getDeviceId(context));
			testInfo.setOnOff(FYDConfig.FY_GAME_DEBUG);
			HashMap<String, String> params = new HashMap<String,String>();
			params.put("level", level);
			params.put("pname", pname);
			testInfo.setParamsMap(params);
			testInfo.setUrl(appHost+url);
			DevPoint.getInstance(context).send(testInfo);
		}
	}

	/**
	 * Turns each event into its own queued URL and calls tick once at the end; an empty list only
	 * calls tick. No checkInternalState runs here.
	 */
	public void recordEvents(List<Event> events) {

		// Null ids, for example after logout, become empty strings. This also changes the shared
		// fields, not just this call's values.
		if (sid == null) {
			sid = "";
		}
		if (pid == null) {
			pid = "";
		}
		if (uid == null) {
			uid = "";
		}
		for(Event e : events){
			String names = "";
			String values = "";
			// Keys and values are joined in the same iteration order, so position n in keys
			// matches position n in values: segmentation {a=1, b=2} may give keys "a,b" and values
			// "1,2". A null or empty segmentation gives two empty strings.
			Map<String, String> segments = e.segmentation;
			if (segments != null && segments.size() > 0) {
				Iterator<String> nameItr = segments.keySet().iterator();
				int i = 0;
				while (nameItr.hasNext()) {
					String key = nameItr.next();
					// The last entry gets no trailing comma; every earlier one does.
					if (i == segments.size() - 1) {
						names = names + key;
						values = values + segments.get(key);
					} else {
						names = names + key + ",";
						values = values + segments.get(key) + ",";
					}
					i++;
				}
			}
			Map<String, String> parameter = new HashMap<String, String>();
			parameter.put("events", e.key);
			parameter.put("keys", names);
			parameter.put("values", values);
			parameter.put("times", String.valueOf(e.timestamp));
			parameter.put("sid", sid);
			parameter.put("pid", pid);
			parameter.put("uid", uid);
			String url = generateURL("event", parameter);
			storage.addConnection(url);
		}
		tick();
	}

	/**
	 * Nulls are replaced with empty strings so every field appears in the query and is included in
	 * the signature.
	 */
	public void reportCrash(String name, String reason, String stack) {

		checkInternalState();
		if (sid == null) {
			sid = "";
		}
		if (pid == null) {
			pid = "";
		}
		if (uid == null) {
			uid = "";
		}
		if (gameVersion == null) {
			gameVersion = "";
		}

		Map<String, String> parameter = new HashMap<String, String>();
		parameter.put("sid", sid);
		parameter.put("pid", pid);
		parameter.put("uid", uid);
		parameter.put("gv", gameVersion);
		parameter.put("e_name", name);
		parameter.put("e_reason", reason);
		parameter.put("e_stack", stack);
		String url = generateURL("excepter", parameter);
		storage.addConnection(url);
		tick();
	}

	/**
	 * uid is not sent here, so only sid and pid are defaulted; the remaining values come straight
	 * from the game info object.
	 */
	public void recordGame(FYDGameInfo fydGameInfo) {

		checkInternalState();
		if (sid == null) {
			sid = "";
		}
		if (pid == null) {
			pid = "";
		}
		Map<String, String> parameter = new HashMap<String, String>();
		parameter.put("sid", sid);
		parameter.put("pid", pid);
		parameter.put("mission", fydGameInfo.getMission());
		parameter.put("item", fydGameInfo.getItem());
		parameter.put("itemNum", fydGameInfo.getItemNum());
		parameter.put("itemRemain", fydGameInfo.getItemRemain());
		parameter.put("currency", fydGameInfo.getCurrency());
		parameter.put("currencyNum", fydGameInfo.getCurrencyNum());
		parameter.put("currencyRemain", fydGameInfo.getCurrencyRemain());
		parameter.put("level", fydGameInfo.getLevel());
		parameter.put("vip", fydGameInfo.getVip());
		String url = generateURL("record", parameter);
		storage.addConnection(url);
		tick();

		TestInfo testInfo = new TestInfo();
		testInfo.setAppId(appId);
		testInfo.setSdk("fydata");
		testInfo.setApi("recordGame");
		testInfo.setModel(DeviceInfo.getDeviceModel());
		testInfo.setDevice_id(FYData.getInstance().getDeviceId(context));
		testInfo.setOnOff(FYDConfig.FY_GAME_DEBUG);
		HashMap<String, String> params = new HashMap<String,String>();
		params.put("mission", fydGameInfo.getMission());
		params.put("item", fydGameInfo.getItem());
		params.put("itemNum", fydGameInfo.getItemNum());
		params.put("itemRemain", fydGameInfo.getItemRemain());
		params.put("currency", fydGameInfo.getCurrency());
		params.put("currencyNum", fydGameInfo.getCurrencyNum());
		params.put("currencyRemain", fydGameInfo.getCurrencyRemain());
		params.put("level", fydGameInfo.getLevel());
		params.put("vip", fydGameInfo.getVip());
		testInfo.setParamsMap(params);
		
		testInfo.setUrl(appHost+url);
		DevPoint.getInstance(context).send(testInfo);
	}

	/**
	 * Same flow as recordGame, carrying only the mission, status and level fields.
	 */
	public void recordMission(FYDMissionInfo fydMission) {

		checkInternalState();
		if (sid == null) {
			sid = "";
		}
		if (pid == null) {
			pid = "";
		}
		Map<String, String> parameter = new HashMap<String, String>();
		parameter.put("sid", sid);
		parameter.put("pid", pid);
		parameter.put("mission", fydMission.getMission());
		parameter.put("status", fydMission.getStatus());
		parameter.put("level", fydMission.getLevel());
		String url = generateURL("mission", parameter);
		storage.addConnection(url);
		tick();
		
		TestInfo testInfo = new TestInfo();
		testInfo.setAppId(appId);
		testInfo.setSdk("fydata");
		testInfo.setApi("recordMission");
		testInfo.setModel(DeviceInfo.getDeviceModel());
		testInfo.setDevice_id(FYData.getInstance().getDeviceId(context));
		testInfo.setOnOff(FYDConfig.FY_GAME_DEBUG);
		HashMap<String, String> params = new HashMap<String,String>();
		params.put("mission", fydMission.getMission());
		params.put("status", fydMission.getStatus());
		params.put("level", fydMission.getLevel());
		testInfo.setParamsMap(params);
		
		testInfo.setUrl(appHost+url);
		DevPoint.getInstance(context).send(testInfo);
	}

	/**
	 * pname is not defaulted; if it is null, generateURL leaves it out of the query. platform is
	 * always "android".
	 */
	public void pay(FYDPayInfo fydPay) {

		checkInternalState();
		if (sid == null) {
			sid = "";
		}
		if (pid == null) {
			pid = "";
		}
		if (uid == null) {
			uid = "";
		}
		if (username == null) {
			username = "";
		}
		Map<String, String> parameter = new HashMap<String, String>();
		parameter.put("product_id", fydPay.getProductId());
		parameter.put("product_name", fydPay.getProductName());
		parameter.put("sid", sid);
		parameter.put("pid", pid);
		parameter.put("uid", uid);
		parameter.put("username", username);
		parameter.put("platform", "android");
		parameter.put("pname", pname);
		parameter.put("player_level", fydPay.getPlayerLevel());
		parameter.put("pay_time", fydPay.getPayTime());
		parameter.put("payment", fydPay.getPayment());
		parameter.put("get_gold", fydPay.getGold());
		parameter.put("order_id", fydPay.getOrderId());
		parameter.put("vip", fydPay.getVip());
		String url = generateURL("pay", parameter);
		storage.addConnection(url);
		tick();
		
		TestInfo testInfo = new TestInfo();
		testInfo.setAppId(appId);
		testInfo.setSdk("fydata");
		testInfo.setApi("pay");
		testInfo.setModel(DeviceInfo.getDeviceModel());
		testInfo.setDevice_id(FYData.getInstance().getDeviceId(context));
		testInfo.setOnOff(FYDConfig.FY_GAME_DEBUG);
		HashMap<String, String> params = new HashMap<String,String>();
		params.put("productId", fydPay.getProductId());
		params.put("productName", fydPay.getProductName());
		params.put("playerLevel", fydPay.getPlayerLevel());
		params.put("payTime", fydPay.getPayTime());
		params.put("payment", fydPay.getPayment());
		params.put("gold", fydPay.getGold());
		params.put("orderId", fydPay.getOrderId());
		params.put("vip", fydPay.getVip());
		testInfo.setUrl(appHost+url);
		testInfo.setParamsMap(params);
		DevPoint.getInstance(context).send(testInfo);
	}

	/**
	 * Adds fields common to every request, signs the whole map with appKey, and serialises it as
	 * "function?k1=v1&k2=v2&". The trailing & stays, and key order follows HashMap iteration, so
	 * it is not fixed.
	 */
	private String generateURL(String function, Map<String, String> parameter) {

		// These common fields overwrite any same-named keys the caller put in the map.
		parameter.put("time", FYUtils.getCurrentTimestamp());
		parameter.put("app_id", appId);
		parameter.put("did", deviceId);
		parameter.put("channel_id", channelId);
		parameter.put("tatol_memory", String.valueOf(DeviceInfo.getTotalMemory(context)));
		parameter.put("avali_memory", String.valueOf(DeviceInfo.getAvailMemory(context)));
		parameter.put("app_memory", String.valueOf(DeviceInfo.getAppMemory(context)));
		parameter.put("imei", String.valueOf(DeviceInfo.getDeviceID(context)));
		parameter.put("hd", String.valueOf(DeviceInfo.getDeviceModel()));
		// The sign entry is added last so FYUtils.generateSign sees every other field, including
		// time and the device fields, at the moment of signing.
		parameter.put("sign", FYUtils.generateSign(parameter, appKey));

		StringBuffer appendURL = new StringBuffer();
		Set<String> keySet = parameter.keySet();
		Iterator<String> iter = keySet.iterator();
		while (iter.hasNext()) {
			String key = iter.next();
			// Entries with null values are skipped in the query string, although the signature
			// above was computed with the full map.
			if (parameter.get(key) != null)
				try {
					appendURL.append(key).append("=")
							.append(Uri.encode(parameter.get(key), "UTF-8"))
							.append("&");
				} catch (Exception e) {
					e.printStackTrace();
				}
		}
		// The result has no host; tick passes appHost to ConnectionProcessor, and the DevPoint
		// reports prefix it themselves.
		return function + "?" + appendURL;
	}

	/**
	 * Created lazily on first use. Because it is a single thread, processor tasks run one after
	 * another.
	 */
	public void ensureExecutor() {
		if (executor == null) {
			executor = Executors.newSingleThreadExecutor();
		}
	}

	/**
	 * Submits a new ConnectionProcessor only when storage has queued URLs and the previous task is
	 * absent or finished. While one is running, newly added URLs stay in storage and no second
	 * task is started.
	 */
	public void tick() {

		if (!storage.isEmptyConnections()
				&& (connectionProcessorFuture == null || connectionProcessorFuture.isDone())) {
			ensureExecutor();
			connectionProcessorFuture = executor.submit(new ConnectionProcessor(
					appHost, storage));
		}
	}
}
