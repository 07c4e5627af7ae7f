/*
 * Receives named events, such as "InitServiceCallback", with a string payload.
 */
package com.brivania.service;

/**
 * 
 * 与sdk交互的回调接口。
 */
public interface FYServiceBridgeCallback{
	public void callback(String callbackName,String data);
}
