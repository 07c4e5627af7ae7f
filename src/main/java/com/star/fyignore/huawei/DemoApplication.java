/*
 * Hands the Application object to SDKAccount.doApplication right after the platform's own onCreate
 * work.
 */
package com.star.fyignore.huawei;

import android.app.Application;

import com.brivania.platform.SDKAccount;

/**
 * The demo's Application: loads the SDK's config from the manifest before any activity starts.
 */
public class DemoApplication extends Application {
	@Override
	public void onCreate() {
		super.onCreate();
		SDKAccount.getInstance().doApplication(this);
	}
}
