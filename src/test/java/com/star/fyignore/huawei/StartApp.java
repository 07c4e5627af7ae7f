/*
 * Starts StubServer, launches the demo MainActivity under Robolectric and taps, in order, the
 * buttons whose tags the taps system property lists. Background work gets time to run after each
 * step. It checks nothing; it prints the SDK's log as it goes and ends with StubServer's summary
 * of what it kept.
 */
package com.star.fyignore.huawei;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import com.brivania.platform.base.config.SDKConfig;

import stubs.StubServer;

/**
 * The start command (see README): starts the server replacement, then Robolectric hosts the app,
 * launches MainActivity with the manifest's Application, taps the buttons whose tags -Dtaps names,
 * in order, prints the log as it goes and, at the end, what the server kept.
 * mvn -q test -Dtest=StartApp -Dtaps=btnLogin,btnPay
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() throws Exception {
		// Sends every log line to standard output as it is written, instead of only into
		// ShadowLog's buffer.
		ShadowLog.stream = System.out;
		StubServer server = StubServer.start(SDKConfig.FY_DATA_APPKEY);
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		settle();
		View root = controller.get().getWindow().getDecorView();
		// An unset property gives one empty string, and "a,,b" gives an empty middle entry; both
		// are skipped.
		for (String tag : System.getProperty("taps", "").split(",")) {
			if (tag.isEmpty()) {
				continue;
			}
			View button = root.findViewWithTag(tag);
			// A tag that is not in the layout is reported and skipped instead of failing the run.
			if (button == null) {
				System.out.println("StartApp: no button tagged " + tag);
				continue;
			}
			System.out.println("StartApp: tap " + tag);
			button.performClick();
			settle();
		}
		// Pausing, stopping and destroying the activity lets the lifecycle hooks send their
		// reports, and settle gives them time before the summary is printed.
		controller.pause().stop().destroy();
		settle();
		System.out.println(server.summary());
	}

	/** Lets the main looper and the background work (requests, report queues) run for a while. */
	private static void settle() throws InterruptedException {
		// Thirty rounds of one looper pass and a 100 ms sleep, about 3 s in all.
		for (int i = 0; i < 30; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(100);
		}
	}
}
