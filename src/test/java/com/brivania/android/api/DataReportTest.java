/*
 * Three Robolectric tests drive SDKAccount against the stub server from Host. One holds back the
 * server's answers while a login report is made. One swaps FYData's timer pool by reflection. One
 * turns event reports off through the server's config.
 */
package com.brivania.android.api;

import static org.junit.Assert.assertEquals;

import com.brivania.platform.SDKAccount;
import com.brivania.platform.base.bean.SDKDataInfo;
import com.star.fyignore.huawei.Host;
import com.star.fyignore.huawei.MainActivity;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ScheduledThreadPoolExecutor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.StubServer;

/**
 * The data reports' queue: a report the server did not take stays queued, and goes out before the
 * later ones once the server answers; the server's report config switches events off.
 */
@RunWith(RobolectricTestRunner.class)
public class DataReportTest {

	@Test
	public void reportsTheServerDidNotTakeAreSentLaterInOrder() throws Exception {
		StubServer server = Host.server();
		Robolectric.buildActivity(MainActivity.class).setup();
		// Waits for the activation report, so the start-up reports are in before the server stops
		// answering.
		Host.until("activation", () -> !server.reports("activity").isEmpty());
		String pid = "r" + System.nanoTime();
		SDKDataInfo role = new SDKDataInfo();
		role.setSid("2");
		role.setPid(pid);
		role.setPname("role");
		// From here the stub server takes no report, so the login report made next stays queued.
		server.setAnswering(false);
		try {
			SDKAccount.getInstance().enterGame(role);
			// One second gives the background send time to try, and no login report may arrive
			// while the server is not answering.
			Thread.sleep(1000);
			assertEquals(0, server.reports("login").size());
		} finally {
			// finally restores answering even if the assert fails, since later tests use the same
			// stub server.
			server.setAnswering(true);
		}
		// A new report after answering resumes lets the queue drain in order. Two player reports,
		// update 0 and then the level update, follow the queued login.
		SDKAccount.getInstance().updateRole("9");
		Host.until("queued reports", () -> server.reports("player").size() == 2);
		List<StubServer.Kept> sent = server.reports(null);
		// Compares the last three kept reports. For example, with 10 kept, indexes 7, 8 and 9 hold
		// the login with this pid, the player report with update 0, and the player report with
		// update 1 and level 9.
		int at = sent.size() - 3;
		assertEquals("login", sent.get(at).function);
		assertEquals(pid, sent.get(at).params.get("pid"));
		assertEquals("0", sent.get(at + 1).params.get("update"));
		assertEquals("1", sent.get(at + 2).params.get("update"));
		assertEquals("9", sent.get(at + 2).params.get("level"));
	}

	@Test
	public void activatingAgainAddsNoSecondTimer() throws Exception {
		Host.server();
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		// the game's init has started the data platform and its one-minute timer
		ScheduledThreadPoolExecutor timers = new ScheduledThreadPoolExecutor(1);
		Field timerService = FYData.class.getDeclaredField("timerService");
		timerService.setAccessible(true);
		timerService.set(FYData.getInstance(), timers);
		SDKDataInfo info = new SDKDataInfo();
		info.setGameVersion("1.0");
		// Activating again after the game's init must not schedule another timer, so the
		// replacement queue has to stay empty.
		SDKAccount.getInstance().activate(main, info);
		assertEquals(0, timers.getQueue().size());
		// Stops the test's own pool, which FYData still holds after the test.
		timers.shutdownNow();
	}

	@Test
	public void theServersConfigCanTurnEventsOff() throws Exception {
		StubServer server = Host.server();
		// The switch is reset in finally for later tests, after the client has already read it as
		// off.
		server.setReportSwitch("recordEventSwitch", "0");
		try {
			Robolectric.buildActivity(MainActivity.class).setup();
			Host.until("report config", () -> !FYDataServerConfig.getInstance().getRecordEventSwitch());
		} finally {
			server.setReportSwitch("recordEventSwitch", "1");
		}
		String event = "off" + System.nanoTime();
		// Records ten events under a unique name while events are switched off.
		for (int i = 0; i < 10; i++) {
			SDKAccount.getInstance().recordEvent(event, new HashMap<String, String>());
		}
		// A level-3 player report follows the events, and waiting for it gives any queued event
		// the same chance to reach the server before the count.
		SDKAccount.getInstance().updateRole("3");
		Host.until("player report", () -> server.reports(null).stream().anyMatch(k -> "3".equals(k.params.get("level"))));
		assertEquals(0, server.reports("event").size());
	}
}
