/*
 * Fields are public and set once in EventQueue.recordEvent; segmentation may be null.
 */
package com.brivania.android.api;

import java.util.Map;

/**
 * One custom event waiting in EventQueue. timestamp is in seconds since the epoch.
 */
public class Event {
	public String key;
	public Map<String, String> segmentation;
	public long timestamp;
}
