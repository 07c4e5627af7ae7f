/*
 * Builds ids from java.util random UUIDs with the hyphens removed; nothing is stored.
 */
package com.brivania.platform.base.helper;

import android.content.Context;

import java.util.UUID;

public class SDKIdUtil {

	/**
	 * A new random id (32 hex digits) on every call; the caller keeps it.
	 */
	public static String getUuid(Context context) {
		return UUID.randomUUID().toString().replace("-", "");
	}
}
