/*
 * Static helpers for request building: a seconds timestamp, an MD5 request signature and a bounded
 * random integer. None keeps state, and generateSign works on a sorted copy, leaving the caller's
 * map untouched.
 */
package com.brivania.android.api;

import java.security.MessageDigest;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;

public class FYUtils {

	/**
	 * Seconds since the epoch, as text.
	 */
	public static String getCurrentTimestamp() {
		// Integer division truncates, so 1999 ms past a second still gives that second.
		return String.valueOf(System.currentTimeMillis() / 1000);
	}

	/**
	 * MD5 (lower-case hex) of the entries sorted by key and joined as "k1=v1&k2=v2", followed by
	 * the key. A "sign" entry and null values are left out, so a signed map can be checked again.
	 */
	public static String generateSign(Map<String, String> params, String key) {
		StringBuilder sb = new StringBuilder();
		// TreeMap orders keys in case-sensitive String order ("B" before "a"). Example: {b=2, a=1,
		// sign=x} with key "K" hashes "a=1&b=2K".
		for (Map.Entry<String, String> entry : new TreeMap<String, String>(params).entrySet()) {
			if ("sign".equals(entry.getKey()) || entry.getValue() == null) {
				continue;
			}
			if (sb.length() > 0) {
				sb.append("&");
			}
			sb.append(entry.getKey()).append("=").append(entry.getValue());
		}
		// The key follows the last pair directly, with no separator.
		sb.append(key);
		try {
			MessageDigest md5 = MessageDigest.getInstance("MD5");
			StringBuilder hex = new StringBuilder();
			for (byte b : md5.digest(sb.toString().getBytes("UTF-8"))) {
				// Two hex digits per byte give a 32-character result.
				hex.append(String.format("%02x", b & 0xff));
			}
			return hex.toString();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * A whole number from min to max, both included.
	 */
	public static int randomNumber(int min, int max) {
		// Example: min 1 and max 6 give nextInt(6), so 0–5, shifted to 1–6. If max is below min
		// the bound is not positive and nextInt throws. Each call builds a new Random.
		return min + new Random().nextInt(max - min + 1);
	}
}
