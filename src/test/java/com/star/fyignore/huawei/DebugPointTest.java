/*
 * Checks that the SDK's bridge calls, button taps and lifecycle hooks each leave a point on
 * StubServer's devpoint route. It also checks that a point sent while the server answers 503
 * arrives later, and that StorageUtil's list removal drops duplicates. The server and what it
 * keeps are shared by the whole JVM.
 */
package com.star.fyignore.huawei;

import static org.junit.Assert.assertEquals;

import com.brivania.devpoint.helper.StorageUtil;
import com.brivania.platform.SDKAccount;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubs.StubServer;

/**
 * Debug points: a copy of each SDK call reaches the debug-point server, one a second, and one the
 * server did not take is sent again.
 */
@RunWith(RobolectricTestRunner.class)
public class DebugPointTest {

	@Test
	public void callsAndLifecycleHooksReachTheDebugPointServer() throws Exception {
		StubServer server = Host.server();
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		// nanoTime makes the level value distinct, so the check below shows this call's payload
		// was forwarded as it was given.
		String value = "v" + System.nanoTime();
		SDKAccount.getInstance().bridgeCallFunc(controller.get(), "doCollectInfo", "{\"level\":\"" + value + "\"}");
		controller.get().getWindow().getDecorView().findViewWithTag("btnLogout").performClick();
		// Pausing and stopping the activity is what produces the onStop point awaited next.
		controller.pause().stop();
		Host.until("onStop", () -> !server.devPoints("onStop").isEmpty());
		assertEquals("1.0", server.devPoints("doInit").get(0).params.get("gameVersion"));
		assertEquals(value, server.devPoints("doCollectInfo").get(0).params.get("level"));
		assertEquals("fydemo", server.devPoints("onStop").get(0).params.get("fydp_app_id"));
		// One click gives exactly one logout point.
		assertEquals(1, server.devPoints("doLogout").size());
	}

	@Test
	public void aDebugPointTheServerDidNotTakeIsSentAgain() throws Exception {
		StubServer server = Host.server();
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		// The launch points are awaited first so they are not among the points held back while the
		// server is down.
		Host.until("launch points", () -> !server.devPoints("onResumed").isEmpty());
		server.setAnswering(false);
		try {
			SDKAccount.getInstance().bridgeCallFunc(controller.get(), "doExitGame", "");
			// With answering off, StubServer replies 503 before routing, so nothing is kept; 2.5 s
			// gives the queue time to try while the server is down.
			Thread.sleep(2500);
			// A condition that is always true makes until a single main-looper pass.
			Host.until("looper idle", () -> true);
			assertEquals(0, server.devPoints("doExitGame").size());
		} finally {
			// Restored in finally so a failed assertion does not leave the shared server down for
			// later tests.
			server.setAnswering(true);
		}
		// The held-back point must arrive once the server answers again.
		Host.until("doExitGame sent again", () -> server.devPoints("doExitGame").size() == 1);
	}

	@Test
	public void removingAQueuedIdDropsEveryCopy() {
		StorageUtil storage = StorageUtil.getInstance(RuntimeEnvironment.getApplication());
		storage.setListItem("ids", "a");
		storage.setListItem("ids", "a");
		storage.setListItem("ids", "b");
		// setListItem keeps both copies of "a"; removeListItem must drop both, leaving only "b".
		storage.removeListItem("ids", "a");
		assertEquals(Arrays.asList("b"), storage.getList("ids"));
	}
}
