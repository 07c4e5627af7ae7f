/*
 * Holds a log tag and the two base URLs that DevPoint chooses between by its dev flag.
 */
package com.brivania.devpoint.config;

public class Config {
	
	public static final String LOG_TAG = "FYDP";
	
	public static final String DEV_BASE_URL = "http://devpoint-dev.example/devpoint";
	public static final String BASE_URL = "http://devpoint.example/devpoint";
	
}
