/*
 * Runs the demo's buttons and SDKAccount bridge calls against StubServer. It checks what reaches
 * the server, ChannelSdk, the FYSDK log and the bridge callback. Each test makes sure the server
 * is up before a new MainActivity is built. Callbacks handed to bridgeDoInit collect in bridged,
 * and bridgeResult takes them one at a time. Server lists, channel state and config outlive a
 * test, so tests use fresh nanoTime ids, count before acting and restore what they change in
 * finally blocks.
 */
package com.star.fyignore.huawei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.brivania.android.api.DeviceInfo;
import com.brivania.platform.SDKAccount;
import com.brivania.platform.base.bean.SDKPayInfo;
import com.brivania.platform.base.config.SDKConfig;
import com.brivania.platform.service.SDKResponse;
import com.huawei.channel.ChannelSdk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import stubs.StubServer;

/**
 * The demo's jobs, through MainActivity and SDKAccount as the app joins them, against the server
 * replacement. Every test runs in one JVM, so each looks for what its own steps produced.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private StubServer server;
	private ActivityController<MainActivity> controller;
	private MainActivity activity;
	/**
	 * Bridge callbacks as (name, JSON) pairs in arrival order, filled only by the callback
	 * bridgeInit registers.
	 */
	private final List<String[]> bridged = new ArrayList<String[]>();

	@Before
	public void setUp() throws Exception {
		// The server starts before the activity, so the requests sent at launch find it listening.
		server = Host.server();
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
	}

	private void tap(String tag) {
		// A tag missing from the layout makes findViewWithTag return null and the click throw.
		activity.getWindow().getDecorView().findViewWithTag(tag).performClick();
	}

	private JSONObject bridgeInit() throws Exception {
		SDKAccount.getInstance().bridgeDoInit(activity, "{\"game_version\":\"1.0\"}",
				(name, data) -> bridged.add(new String[] { name, data }));
		return bridgeResult("InitCallback");
	}

	/** Waits for the bridge to report the named callback, and gives its response JSON. */
	private JSONObject bridgeResult(String name) throws Exception {
		Host.until(name, () -> bridged.stream().anyMatch(b -> b[0].equals(name)));
		for (String[] b : bridged) {
			if (b[0].equals(name)) {
				// Removing the match lets a later wait for the same name find the next callback
				// rather than this one. The loop returns at once, so the removal does not disturb
				// the iteration.
				bridged.remove(b);
				return new JSONObject(b[1]);
			}
		}
		throw new AssertionError(name);
	}

	private String logged(String prefix) {
		// Gives the rest of the first matching line only, so tests clear ShadowLog before a step
		// whose new value they need.
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FYSDK")) {
			if (item.msg.startsWith(prefix)) {
				return item.msg.substring(prefix.length());
			}
		}
		return null;
	}

	private ChannelSdk.Player newPlayer() {
		// nanoTime gives a channel id StubServer has not yet seen, since it keeps one uuid per
		// platform and uid for the whole JVM.
		String id = "p" + System.nanoTime();
		ChannelSdk.Player player = new ChannelSdk.Player(id, "name-" + id);
		// The next ChannelSdk sign-in answers this player.
		ChannelSdk.setPlayer(player);
		return player;
	}

	private StubServer.Kept report(String function, String key, String value) throws Exception {
		// Waits for a data report of that function whose key holds the value, and gives the first
		// such report; earlier tests may have left other reports of the same function.
		Host.until(function + " " + key + "=" + value, () -> server.reports(function).stream()
				.anyMatch(k -> value.equals(k.params.get(key))));
		return server.reports(function).stream().filter(k -> value.equals(k.params.get(key))).findFirst().get();
	}

	@Test
	public void initReportsAUuidThatStaysForTheInstall() throws Exception {
		// The uuid was logged during the launch in setUp.
		String uuid = logged("#single sdk uuid : ");
		assertTrue(uuid != null && uuid.length() > 0);
		ShadowLog.clear();
		// A second launch must log the same uuid, so the uuid is kept across launches rather than
		// made anew.
		Robolectric.buildActivity(MainActivity.class).setup();
		assertEquals(uuid, logged("#single sdk uuid : "));

		JSONObject init = bridgeInit();
		assertEquals(SDKResponse.SUCCESS, init.getInt("code"));
		assertEquals(uuid, init.getJSONObject("data").getString("uuid"));
	}

	@Test
	public void initSendsTheActivationReportOnce() throws Exception {
		// the first launch in this JVM activates; later ones find the mark and send none
		StubServer.Kept activation = report("activity", "gv", "1.0");
		assertEquals("fydemo", activation.params.get("app_id"));
		assertEquals("huawei01", activation.params.get("channel_id"));
		Robolectric.buildActivity(MainActivity.class).setup();
		// One looper pass lets the second launch's start-up run before the count.
		Host.until("looper idle", () -> true);
		assertEquals(1, server.reports("activity").size());
	}

	@Test
	public void toolbarAndUserCenterButtonsReachTheChannel() throws Exception {
		tap("btnToolBarShow");
		// The channel calls may happen after the click returns, so each state is waited for.
		Host.until("toolbar shown", ChannelSdk::isToolbarVisible);
		tap("btnToolBarHide");
		Host.until("toolbar hidden", () -> !ChannelSdk.isToolbarVisible());
		// The counter is static and grows across tests, so the test expects one more than before
		// its tap.
		int opened = ChannelSdk.getUserCenterOpened();
		tap("btnUserCenter");
		Host.until("user center", () -> ChannelSdk.getUserCenterOpened() == opened + 1);
	}

	@Test
	public void antiAddictionAndExitGameReachTheListener() throws Exception {
		// Without bridgeInit no callback is registered and bridged would never fill.
		bridgeInit();
		tap("btnAntiAddiction");
		assertEquals(SDKResponse.SUCCESS, bridgeResult("AntiAddictionCallback").getInt("code"));
		SDKAccount.getInstance().bridgeCallFunc(activity, "doExitGame", "");
		assertEquals(SDKResponse.SUCCESS, bridgeResult("ExitGameCallback").getInt("code"));
	}

	@Test
	public void bridgeGettersGiveTheManifestValues() throws Exception {
		tap("btnFYDataChannelId");
		tap("btnFYDataAppKey");
		tap("btnFYDataDeviceId");
		// Each button logs its value under a prefix: the channel id and app key from the manifest,
		// and the device id from DeviceInfo.
		assertEquals("huawei01", logged("channelId="));
		assertEquals("fydemo-appkey", logged("appKey="));
		assertEquals(DeviceInfo.getDeviceUUID(activity), logged("deviceId="));
		SDKAccount sdk = SDKAccount.getInstance();
		// The function name getPlatfromName is matched as spelled.
		assertEquals("huawei", sdk.bridgeCallFunc(activity, "getPlatfromName", ""));
		assertEquals("single", sdk.bridgeCallFunc(activity, "getPlatformType", ""));
		assertEquals("fydemo", sdk.bridgeCallFunc(activity, "getDataAppId", ""));
		assertEquals("hw-app-1001", sdk.bridgeCallFunc(activity, "getPlatformAppId", ""));
		assertEquals("hw-appkey", sdk.bridgeCallFunc(activity, "getPlatformAppKey", ""));
		// doApplication loads the config again
		SDKConfig.FY_DATA_CHANNELID = null;
		// With the channel id cleared, only doApplication's reload can make getChannelId answer it
		// again.
		sdk.bridgeCallFunc(activity, "doApplication", "");
		assertEquals("huawei01", sdk.bridgeCallFunc(activity, "getChannelId", ""));
	}

	@Test
	public void bridgeRefusesBadCalls() throws Exception {
		bridgeInit();
		SDKAccount sdk = SDKAccount.getInstance();
		assertEquals("", sdk.bridgeCallFunc(activity, "", ""));
		assertEquals("", sdk.bridgeCallFunc(null, "getChannelId", ""));
		assertEquals("", sdk.bridgeCallFunc(activity, "noSuchFunc", "{}"));
		// Each refused call logs its own message, which tells the three cases apart even though
		// all of them return "".
		assertTrue(ShadowLog.getLogsForTag("FYSDK").stream().anyMatch(i -> i.msg.equals("#callFunc:funcName empty")));
		assertTrue(ShadowLog.getLogsForTag("FYSDK").stream().anyMatch(i -> i.msg.equals("#callFunc:activity null")));
		assertTrue(ShadowLog.getLogsForTag("FYSDK").stream().anyMatch(i -> i.msg.equals("#callFunc:func not exist")));
		// a payload that is not JSON: nothing is sent
		newPlayer();
		// Signing in first means a missing order below can only come from the bad payload, not
		// from there being no user.
		tap("btnLogin");
		bridgeResult("LoginCallback");
		int orders = server.orders().size();
		assertEquals("", sdk.bridgeCallFunc(activity, "doPay", "oops not json"));
		assertTrue(ShadowLog.getLogsForTag("FYSDK").stream().anyMatch(i -> i.msg.equals("#callFunc:infoJson error")));
		// Half a second and a looper pass give any stray order request time to reach the server
		// before the count.
		Thread.sleep(500);
		Host.until("looper idle", () -> true);
		assertEquals(orders, server.orders().size());
		// bridgeResult already took the init and login callbacks, so any entry left would come
		// from the refused doPay.
		assertTrue(bridged.isEmpty());
	}

	@Test
	public void loginLogsTheServersUidAndUuidAndKeepsThePlayersUuid() throws Exception {
		ChannelSdk.Player player = newPlayer();
		tap("btnLogin");
		// The line reads "uid=<channel id>uuid=<uuid>". It is awaited by its prefix, then read
		// with this player's id.
		Host.until("login", () -> logged("uid=") != null);
		String uuid = logged("uid=" + player.id + "uuid=");
		// the server gave the channel player this uuid, and createUser reported it
		assertEquals(player.name, report("user", "uid", uuid).params.get("username"));

		ShadowLog.clear();
		// Switching with the same channel player must give back the uuid StubServer kept for that
		// platform and uid.
		tap("btnSwitch");
		Host.until("login again", () -> logged("uid=") != null);
		assertEquals(uuid, logged("uid=" + player.id + "uuid="));

		ChannelSdk.Player other = newPlayer();
		ShadowLog.clear();
		tap("btnSwitch");
		Host.until("switched", () -> logged("uid=") != null);
		// A new channel player gets a uuid of its own.
		assertNotEquals(uuid, logged("uid=" + other.id + "uuid="));
	}

	@Test
	public void payCreatesAnOrderAndUnpaidBillingIsPayCancel() throws Exception {
		bridgeInit();
		newPlayer();
		tap("btnLogin");
		bridgeResult("LoginCallback");
		int orders = server.orders().size();
		// ChannelSdk billing answers unpaid by default, which the SDK reports as PAY_CANCEL.
		tap("btnPay");
		JSONObject pay = bridgeResult("PayCallback");
		assertEquals(SDKResponse.PAY_CANCEL, pay.getInt("code"));
		// StubServer receives the amount in fen, while the channel and the callback get yuan with
		// two decimals: an order of 100 shows as 1.00.
		assertEquals("1.00", pay.getJSONObject("data").getString("amount"));
		assertEquals(orders + 1, server.orders().size());
		// orders() keeps creation order, so index orders is the one this tap added.
		Map<String, String> order = server.orders().get(orders);
		assertEquals("100", order.get("amount"));
		assertEquals(order.get("order_id"), pay.getJSONObject("data").getString("order_id"));
		assertEquals("1.00", ChannelSdk.getLastPayRequest().get("amount"));
		// The channel request carries the cp_order_id as requestId, and the callback carries the
		// server's order_id.
		assertEquals(order.get("cp_order_id"), ChannelSdk.getLastPayRequest().get("requestId"));
	}

	@Test
	public void paidBillingIsSuccessWithTheAmountInYuanAndFen() throws Exception {
		bridgeInit();
		SDKPayInfo payInfo = new SDKPayInfo();
		payInfo.setProductId("p1");
		payInfo.setProductName("gems");
		// 1050 fen becomes 10.50 yuan: 1050 / 100 is 10, with 50 left over.
		payInfo.setAmount("1050");
		payInfo.setOrderId("cp-" + System.nanoTime());
		// Billing state is static in ChannelSdk, so the finally block puts it back for later
		// tests.
		ChannelSdk.setPaid(true);
		try {
			SDKAccount.getInstance().doPay(activity, payInfo);
			JSONObject pay = bridgeResult("PayCallback");
			assertEquals(SDKResponse.SUCCESS, pay.getInt("code"));
			assertEquals("10.50", pay.getJSONObject("data").getString("amount"));
			assertEquals("10.50", ChannelSdk.getLastPayRequest().get("amount"));
		} finally {
			ChannelSdk.setPaid(false);
		}
	}

	@Test
	public void failedServerStepsAreReportedAsFailures() throws Exception {
		bridgeInit();
		// an empty order: the server refuses it
		SDKAccount.getInstance().bridgeCallFunc(activity, "doPay", "{\"product_id\":\"p1\",\"amount\":\"\"}");
		assertEquals(SDKResponse.CREATE_ORDER_FAILURE, bridgeResult("PayCallback").getInt("code"));
		// a bad sign
		String key = SDKConfig.FY_DATA_APPKEY;
		// Signing with another key makes StubServer's own MD5 differ from the sent sign, so it
		// answers code 2.
		SDKConfig.FY_DATA_APPKEY = "not-the-key";
		try {
			tap("btnLogin");
			assertEquals(SDKResponse.LOGIN_FAILURE, bridgeResult("LoginCallback").getInt("code"));
		} finally {
			SDKConfig.FY_DATA_APPKEY = key;
		}
		// no answer from the server
		server.setAnswering(false);
		try {
			tap("btnLogin");
			// A 503 from the server is reported the same way as a bad sign: LOGIN_FAILURE.
			assertEquals(SDKResponse.LOGIN_FAILURE, bridgeResult("LoginCallback").getInt("code"));
		} finally {
			server.setAnswering(true);
		}
		// a cancelled sign-in never reaches the server
		ChannelSdk.setPlayer(null);
		// ChannelSdk answers a null player as a cancelled sign-in.
		tap("btnLogin");
		assertEquals(SDKResponse.LOGIN_CANCEL, bridgeResult("LoginCallback").getInt("code"));
		// Puts a player back so later tests that tap login can sign in.
		newPlayer();
	}

	@Test
	public void roleButtonsReachTheDataServer() throws Exception {
		// The counts are taken first, because reports of these functions from earlier launches and
		// tests are already kept.
		int logins = server.reports("login").size();
		int players = server.reports("player").size();
		tap("btnEnterGame");
		tap("btnUpdateRole");
		tap("btnQuitRole");
		// Entering the game and quitting the role each send a login report, and updating the role
		// sends a player report.
		Host.until("reports", () -> server.reports("login").size() >= logins + 2
				&& server.reports("player").size() > players);
		List<StubServer.Kept> login = server.reports("login");
		// The first new login report is the enter-game one (logout 0), the next is quit role
		// (logout 1); pid, level and pname are the buttons' fixed role values.
		assertEquals("0", login.get(logins).params.get("logout"));
		assertEquals("12015", login.get(logins).params.get("pid"));
		assertEquals("1", login.get(logins + 1).params.get("logout"));
		// The latest player report is the update, flagged update=1.
		StubServer.Kept update = server.reports("player").get(server.reports("player").size() - 1);
		assertEquals("1", update.params.get("update"));
		assertEquals("7", update.params.get("level"));
		assertEquals("角色1", update.params.get("pname"));
	}

	@Test
	public void tenEventsAreSentAsEventReports() throws Exception {
		// A fresh event name, so only this test's reports are counted.
		String event = "e" + System.nanoTime();
		for (int i = 0; i < 10; i++) {
			HashMap<String, String> segment = new HashMap<String, String>();
			segment.put("n", String.valueOf(i));
			SDKAccount.getInstance().recordEvent(event, segment);
		}
		// Each of the ten recordEvent calls must end up in an event report whose events field is
		// exactly that name.
		Host.until("events", () -> server.reports("event").stream()
				.filter(k -> event.equals(k.params.get("events"))).count() == 10);
	}
}
