/*
 * Installs a recording handler as the default before the activity starts, so it is the handler in
 * place when the SDK starts. The test then calls whatever default handler is set with a uniquely
 * named exception. It checks both that the exception was passed on and that the excepter report
 * reached the stub server.
 */
package com.brivania.android.api;

import static org.junit.Assert.assertSame;

import com.star.fyignore.huawei.Host;
import com.star.fyignore.huawei.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.StubServer;

/**
 * An uncaught exception is reported to the data server (the server's config turns crash reports
 * on), then handed to the handler that was there before.
 */
@RunWith(RobolectricTestRunner.class)
public class CrashReportTest {

	@Test
	public void anUncaughtExceptionIsReportedThenHandedOn() throws Exception {
		StubServer server = Host.server();
		// A one-element array lets the lambda store the exception it was given.
		Throwable[] handedOn = new Throwable[1];
		Thread.setDefaultUncaughtExceptionHandler((t, e) -> handedOn[0] = e);
		Robolectric.buildActivity(MainActivity.class).setup();
		// Waits for the server's config to turn crash reports on, since the report depends on that
		// switch.
		Host.until("report config", () -> FYDataServerConfig.getInstance().getCrashReportSwitch());

		// nanoTime makes the reason unique, so reports that other tests left on the stub server
		// cannot match.
		String reason = "boom" + System.nanoTime();
		IllegalStateException crash = new IllegalStateException(reason);
		Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), crash);
		assertSame(crash, handedOn[0]);
		Host.until("crash report", () -> server.reports("excepter").stream()
				.anyMatch(k -> reason.equals(k.params.get("e_reason"))));
	}
}
