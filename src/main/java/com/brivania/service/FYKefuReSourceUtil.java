/*
 * Three typed lookups share one helper that asks the context's resources for a name and type in
 * the app's own package.
 */
package com.brivania.service;

import android.content.Context;

/**
 * Looks resource ids up by name, so the plug-in works without the host's R class. Returns 0 when
 * there is no such resource.
 */
public class FYKefuReSourceUtil {

	public static int getLayoutId(Context context, String name) {
		return getIdentifier(context, name, "layout");
	}

	public static int getId(Context context, String name) {
		return getIdentifier(context, name, "id");
	}

	public static int getDrawableId(Context context, String name) {
		return getIdentifier(context, name, "drawable");
	}

	private static int getIdentifier(Context context, String name, String type) {
		// getPackageName gives the running app's package, so the names must exist in the app that
		// includes this code.
		return context.getResources().getIdentifier(name, type, context.getPackageName());
	}

}
