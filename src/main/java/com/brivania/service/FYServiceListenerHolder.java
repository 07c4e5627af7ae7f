/*
 * Keeps one listener in a lazily created shared instance. Each setListener replaces the previous
 * listener, and getListener returns null until one is set.
 */
package com.brivania.service;

public class FYServiceListenerHolder {
	
	private FYServiceListener listener;
	private static FYServiceListenerHolder instance;
	private FYServiceListenerHolder(){};
	
	public static FYServiceListenerHolder getInstence(){
		if(instance == null){
			instance = new FYServiceListenerHolder();
		}
		return instance;
	}

	public FYServiceListener getListener() {
		return listener;
	}

	public void setListener(FYServiceListener listener) {
		this.listener = listener;
	}
	

}
