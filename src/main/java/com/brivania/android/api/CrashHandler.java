/*
 * Puts crash reporting in front of whatever default handler was already set. init saves the
 * earlier handler once; uncaughtException builds a report from the throwable, sends it through
 * FYData, then passes the same thread and throwable on.
 */
package com.brivania.android.api;

import android.content.Context;
import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * 异常记录: installed as the default uncaught exception handler. A crash is reported through
 * FYData.doReportCrash and then handed on to the handler that was installed before.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

	/**
	 * Created lazily under the class lock by getInstance, so all callers share one handler and one
	 * installed flag.
	 */
	private static CrashHandler instance;

	private Thread.UncaughtExceptionHandler defaultHandler;
	private boolean installed;

	private CrashHandler() {
	}

	public static synchronized CrashHandler getInstance() {
		if (instance == null) {
			instance = new CrashHandler();
		}
		return instance;
	}

	/**
	 * Installs the handler on the first call only; later calls keep the handler chain as it is.
	 */
	public synchronized void init(Context context) {
		// Without this flag a second call would save this handler as the earlier one, and a crash
		// would call back into itself.
		if (installed) {
			return;
		}
		installed = true;
		defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
		Thread.setDefaultUncaughtExceptionHandler(this);
	}

	@Override
	public void uncaughtException(Thread thread, Throwable ex) {
		// A failure while reporting must not keep the crash from the previous handler.
		try {
			String title = ex.getClass().getName();
			// A throwable with no message is reported with an empty reason, not null.
			String reason = ex.getMessage() == null ? "" : ex.getMessage();
			StringWriter stack = new StringWriter();
			ex.printStackTrace(new PrintWriter(stack));
			FYData.getInstance().doReportCrash(title, reason, stack.toString());
		} catch (Throwable t) {
			Log.e(FYData.TAG, "crash report failed", t);
		}
		// With no earlier handler, the crash ends here after the report.
		if (defaultHandler != null) {
			defaultHandler.uncaughtException(thread, ex);
		}
	}
}
