/*
 * Callers add events with recordEvent, and a consumer takes them all at once with events(). Both
 * methods, and size, lock the queue, so a batch never holds a half-added event.
 */
package com.brivania.android.api;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * In-memory queue of custom events. Events are not persisted, so events still queued when the
 * process ends are lost; only the URLs built from them go to DataStorage.
 */
public class EventQueue {

	private final List<Event> events = new ArrayList<Event>();
	/**
	 * Kept as given by FYData. Events stay in memory until ConnectionQueue.recordEvents turns them
	 * into stored URLs.
	 */
	private final DataStorage storage;

	public EventQueue(DataStorage storage) {
		this.storage = storage;
	}

	/**
	 * Stamps the event with the current time in seconds. The segmentation is copied, so later
	 * changes by the caller do not reach the queued event.
	 */
	public synchronized void recordEvent(String key, Map<String, String> segmentation) {
		Event event = new Event();
		event.key = key;
		// A null segmentation stays null.
		event.segmentation = segmentation == null ? null : new HashMap<String, String>(segmentation);
		// Integer division drops the milliseconds: 12345678 ms gives 12345.
		event.timestamp = System.currentTimeMillis() / 1000;
		events.add(event);
	}

	public synchronized int size() {
		return events.size();
	}

	/**
	 * Hands over every queued event, oldest first, and empties the queue.
	 */
	public synchronized List<Event> events() {
		// Copying before clearing under the lock means an event added afterwards lands in the next
		// batch rather than being lost.
		List<Event> result = new ArrayList<Event>(events);
		events.clear();
		return result;
	}
}
