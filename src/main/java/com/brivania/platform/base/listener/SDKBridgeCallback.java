/*
 * All results share one method, so a receiver tells them apart by callbackName alone.
 */
package com.brivania.platform.base.listener;

/**
 * Receives each result of a bridge call as an event name and the response's JSON text.
 */
public interface SDKBridgeCallback {
	void callback(String callbackName, String data);
}
