/*
 * Gathers device facts through static methods that read the system on every call. Only
 * getDeviceUUID keeps state, in its own "FY_DEVICE" preferences file. Methods taking a Context
 * need one that can reach the package manager, resources and system services. Failures in the MAC,
 * version and IMEI readers fall back to "".
 */
package com.brivania.android.api;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import java.net.NetworkInterface;
import java.util.Collections;
import java.util.UUID;

/**
 * Device facts sent with every report.
 */
public class DeviceInfo {

	private static final String PREFS = "FY_DEVICE";
	private static final String KEY_UUID = "device_uuid";

	public static String getDeviceModel() {
		return Build.MODEL;
	}

	public static String getOSVersion() {
		return Build.VERSION.RELEASE;
	}

	/**
	 * A random id made on the first call and kept in the app's preferences, so it stays the same
	 * for this install.
	 */
	public static synchronized String getDeviceUUID(Context context) {
		SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
		String uuid = prefs.getString(KEY_UUID, "");
		// An empty value means no id yet, so clearing the app's data produces a new id.
		if (uuid.length() == 0) {
			uuid = UUID.randomUUID().toString();
			prefs.edit().putString(KEY_UUID, uuid).commit();
		}
		return uuid;
	}

	public static String getAppVersion(Context context) {
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		} catch (Exception e) {
			return "";
		}
	}

	/**
	 * Screen size in pixels, e.g. "1080x1920".
	 */
	public static String getResolution(Context context) {
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		return dm.widthPixels + "x" + dm.heightPixels;
	}

	/**
	 * The first hardware address of the network interfaces, e.g. "02:00:00:00:00:00", or "".
	 */
	public static String getMacAddress(Context context) {
		try {
			// Interfaces are checked in the order the system lists them, and the first with a
			// non-empty address wins.
			for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
				byte[] mac = ni.getHardwareAddress();
				if (mac == null || mac.length == 0) {
					continue;
				}
				StringBuilder sb = new StringBuilder();
				for (byte b : mac) {
					if (sb.length() > 0) {
						sb.append(":");
					}
					// Masking with 0xff keeps a byte such as -1 as "ff" rather than a
					// sign-extended "ffffffff".
					sb.append(String.format("%02x", b & 0xff));
				}
				return sb.toString();
			}
		} catch (Exception e) {
			// no interface to read
		}
		// Also reached when listing the interfaces throws.
		return "";
	}

	public static String getAndroidID(Context context) {
		return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
	}

	public static long getTotalMemory(Context context) {
		// Both memory figures are bytes for the whole device, read through memoryInfo.
		return memoryInfo(context).totalMem;
	}

	public static long getAvailMemory(Context context) {
		return memoryInfo(context).availMem;
	}

	/**
	 * Bytes the app's own heap uses now.
	 */
	public static long getAppMemory(Context context) {
		Runtime rt = Runtime.getRuntime();
		// Example: 64 MB allocated with 20 MB free gives 44 MB in use.
		return rt.totalMemory() - rt.freeMemory();
	}

	/**
	 * The phone's IMEI, or "" where the app may not read it.
	 */
	public static String getDeviceID(Context context) {
		try {
			TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			String id = tm.getDeviceId();
			// A null id from the system is returned as "".
			return id == null ? "" : id;
		} catch (SecurityException e) {
			return "";
		}
	}

	private static ActivityManager.MemoryInfo memoryInfo(Context context) {
		// A fresh MemoryInfo is filled on every call, so the values are current.
		ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
		am.getMemoryInfo(info);
		return info;
	}
}
