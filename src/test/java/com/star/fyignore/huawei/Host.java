/*
 * Shared test helpers. server() gives the JVM's single StubServer, started with the SDK's
 * configured app key for checking signs. until() pumps the main looper while background requests
 * finish.
 */
package com.star.fyignore.huawei;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.brivania.platform.base.config.SDKConfig;

import java.util.function.BooleanSupplier;

import stubs.StubServer;

/**
 * Test helpers: the server replacement, and waiting for background work while the main looper
 * runs.
 */
public final class Host {

	private Host() {
	}

	public static StubServer server() throws Exception {
		return StubServer.start(SDKConfig.FY_DATA_APPKEY);
	}

	/** Runs the main looper until the condition holds, failing after 20 s. */
	public static void until(String what, BooleanSupplier condition) throws InterruptedException {
		// The deadline is checked only after a try, so the condition is always tested at least
		// once.
		long end = System.currentTimeMillis() + 20000;
		while (true) {
			// Idling first runs the callbacks that background work posted to the main looper,
			// which the condition usually reads. With a condition of () -> true, until is one idle
			// pass.
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean()) {
				return;
			}
			assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
			Thread.sleep(50);
		}
	}
}
