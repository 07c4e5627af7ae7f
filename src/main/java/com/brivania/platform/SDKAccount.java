/*
 * Singleton facade that game code calls for init, login, payment, Activity lifecycle and
 * analytics; every public call is forwarded to one SDKBase. Results come back in two stages:
 * SDKBase reports through baseCallback, which mostly passes the call on to an SDKContainer, and
 * the container reports through containerCallback, which forwards to the SDKListener. Payment and
 * login take detours: a failed base pay step goes straight to the listener, and a successful
 * container login is sent back to base.checkLogin before the listener hears of it. The listener is
 * set by doInit or bridgeDoInit, so that call should come first; results that arrive while it is
 * null are dropped by the null checks.
 */
package com.brivania.platform;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.brivania.platform.base.SDKBase;
import com.brivania.platform.base.bean.SDKDataInfo;
import com.brivania.platform.base.bean.SDKGameInfo;
import com.brivania.platform.base.bean.SDKInitInfo;
import com.brivania.platform.base.bean.SDKMissionInfo;
import com.brivania.platform.base.bean.SDKPayInfo;
import com.brivania.platform.base.bean.SDKUser;
import com.brivania.platform.base.config.SDKConfig;
import com.brivania.platform.base.listener.SDKBaseCallback;
import com.brivania.platform.base.listener.SDKBridgeCallback;
import com.brivania.platform.base.listener.SDKContainerCallback;
import com.brivania.platform.base.listener.SDKListener;
import com.brivania.platform.replace.SDKContainer;
import com.brivania.platform.service.SDKResponse;

import java.math.BigDecimal;
import java.util.HashMap;

public class SDKAccount {
	private static SDKAccount instance;
	/**
	 * Replaced wholesale by doInit and bridgeDoInit; whichever ran last receives all results.
	 */
	private SDKListener listener;	//三方调用的回调
	/**
	 * Holds the value last passed to setDev, which also pushes it into base.
	 */
	private boolean isDev;
	
	/**
	 * Private so that getInstance is the only way to obtain the shared object.
	 */
	private SDKAccount(){}
	
	/**
	 * Double-checked creation: the outer check skips the lock once the instance exists, and the
	 * inner check stops two threads that both saw null from each creating one.
	 */
	public static SDKAccount getInstance() {
		if (instance == null) {
			synchronized (SDKAccount.class) {
				if (instance == null) {
					instance = new SDKAccount();
				}
			}
		}
		return instance;
	}
	
	//负责处理基本API的回调
	private SDKBaseCallback baseCallback = new SDKBaseCallback() {
		// Each base result is handed to the container together with the base's SDKResponse;
		// container is read when the callback fires, not when this object is built.
		@Override
		public void initCallback(Activity ctx, SDKInitInfo initInfo, SDKResponse baseInfo) {
			container.doInit(ctx, initInfo, baseInfo);
		}

		@Override
		public void loginCallback(Activity ctx, SDKResponse baseInfo) {
			container.doLogin(ctx, baseInfo);
		}

		@Override
		public void logoutCallback(Activity ctx, SDKResponse baseInfo) {
			container.doLogout(ctx, baseInfo);
		}
		
		@Override
		public void switchAccountCallback(Activity ctx, SDKResponse baseInfo){
			container.doSwitchAccount(ctx, baseInfo);
		}

		@Override
		public void payCallback(Activity ctx, SDKPayInfo payInfo, SDKResponse baseInfo) {
			// Only a successful base pay step reaches the container; any other code is reported to
			// the listener as the final pay result without involving the container.
			if (baseInfo.getCode() == SDKResponse.SUCCESS) {
				container.doPay(ctx, payInfo, baseInfo);
			} else {
				if (listener != null)
					listener.payCallback(baseInfo);	
			}
		}

		@Override
		public void settingCallback(Activity ctx, boolean isShow, SDKResponse baseInfo) {
			container.doSetting(ctx, isShow, baseInfo);
		}

		@Override
		public void userCenterCallback(Activity ctx, SDKResponse baseInfo) {
			container.doUserCenter(ctx, baseInfo);
		}

		@Override
		public void antiAddictionCallback(Activity ctx, SDKResponse baseInfo) {
			container.doAntiAddiction(ctx, baseInfo);
		}
		
		@Override
		public void collectInfoCallback(Activity ctx, HashMap infoMap, SDKResponse baseInfo) {
			container.doCollectInfo(ctx, infoMap, baseInfo);
		}

		@Override
		public void exitGameCallback(Activity ctx, SDKResponse baseInfo) {
			container.doExitGame(ctx, baseInfo);
		}

		// Lifecycle results from base go to the matching container method, whose own result ends
		// in an empty containerCallback method.
		@Override
		public void onCreateCallback(Activity ctx, SDKResponse baseInfo) {
			container.onCreate(ctx, baseInfo);
		}

		@Override
		public void onStartCallback(Activity ctx, SDKResponse baseInfo) {
			container.onStart(ctx, baseInfo);
		}

		@Override
		public void onResumedCallback(Activity ctx, SDKResponse baseInfo) {
			container.onResumed(ctx, baseInfo);
		}

		@Override
		public void onPausedCallback(Activity ctx, SDKResponse baseInfo) {
			container.onPaused(ctx, baseInfo);
		}

		@Override
		public void onStopCallback(Activity ctx, SDKResponse baseInfo) {
			container.onStop(ctx, baseInfo);
		}

		@Override
		public void onDestroyCallback(Activity ctx, SDKResponse baseInfo) {
			container.onDestroy(ctx, baseInfo);
		}

		@Override
		public void onActivityResultCallback(
				Activity ctx, int requestCode, int resultCode, Intent data, SDKResponse baseInfo) {
			container.onActivityResult(ctx, requestCode, resultCode, data, baseInfo);
		}

		@Override
		public void onNewIntentCallback(Activity ctx, Intent intent, SDKResponse baseInfo) {
			container.onNewIntent(ctx, intent, baseInfo);
		}
		
		@Override
		public void onRestartCallback(Activity ctx, SDKResponse baseInfo) {
			container.onRestart(ctx, baseInfo);
		}

		@Override
		public void checkLoginCallback(SDKResponse baseInfo) {
			// Final step of a successful login: containerCallback.loginCallback called
			// base.checkLogin, and its answer arrives here as the login result the listener sees.
			if (listener != null) {
				listener.loginCallback(baseInfo);
			}			
		}
		
	};

	//契约回调，用来处理三方的回调
	private SDKContainerCallback containerCallback = new SDKContainerCallback() {
		@Override
		public void initCallback(SDKResponse conInfo) {
			if (listener != null)
				listener.initCallback(conInfo);
		}

		@Override
		public void loginCallback(SDKResponse conInfo) {
			// A successful container login is not reported yet, because base.checkLogin answers
			// later through baseCallback.checkLoginCallback; a failed login is reported to the
			// listener at once.
			if (conInfo.getCode() == SDKResponse.SUCCESS) {
				base.checkLogin(conInfo);
			} else {
				if (listener != null)
					listener.loginCallback(conInfo);
			}
		}

		@Override
		public void logoutCallback(SDKResponse conInfo) {
			if (listener != null)
				listener.logoutCallback(conInfo);
		}

		@Override
		public void payCallback(SDKResponse conInfo) {
			if (listener != null)
				listener.payCallback(conInfo);
		}

		// The listener is not notified of setting, user-center, info-collection or account-switch
		// results from the container.
		@Override
		public void settingCallback(SDKResponse conInfo) {
			
		}

		@Override
		public void userCenterCallback(SDKResponse conInfo) {
			
		}

		@Override
		public void antiAddictionCallback(SDKResponse conInfo) {
			if (listener != null)
				listener.antiAddictionCallback(conInfo);
		}
		
		@Override
		public void collectInfoCallback(SDKResponse conInfo) {
			
		}

		@Override
		public void exitGameCallback(SDKResponse conInfo) {
			if (listener != null)
				listener.exitGameCallback(conInfo);
		}

		// Container lifecycle results stop here and reach no listener.
		@Override
		public void onCreateCallback(SDKResponse conInfo) {}

		@Override
		public void onStartCallback(SDKResponse conInfo) {}

		@Override
		public void onResumedCallback(SDKResponse conInfo) {}

		@Override
		public void onPausedCallback(SDKResponse conInfo) {}

		@Override
		public void onStopCallback(SDKResponse conInfo) {}

		@Override
		public void onDestroyCallback(SDKResponse conInfo) {}

		@Override
		public void onActivityResultCallback(SDKResponse conInfo) {}

		@Override
		public void onNewIntentCallback(SDKResponse conInfo) {}
		
		@Override
		public void onRestartCallback(SDKResponse conInfo) {}

		@Override
		public void switchAccountCallback(SDKResponse conInfo) {
			
		}

		@Override
		public void checkChargeCallback(SDKResponse conInfo) {
			// A check-charge result from the container is passed straight to the listener.
			if (listener != null) {
				listener.checkChargeCallback(conInfo);
			}
		}
	};
	
	//三方回调后调用一下baseCallback的回调，将三方的数据一起返回
	private SDKBase base = new SDKBase(baseCallback);
	
	/**
	 * Must stay below both callback fields, because field initializers run top to bottom, and
	 * moving base or container above them would pass null to their constructors.
	 */
	private SDKContainer container = new SDKContainer(containerCallback);
	

	/**
	 * The listener is stored before base init starts, so the init result, which travels through
	 * baseCallback, the container and containerCallback, can find it.
	 */
	public void doInit(Activity ctx, SDKInitInfo initInfo, SDKListener listener) {
		this.listener = listener;
		base.doInit(ctx, initInfo);
	}

	/**
	 * Like most calls below, this only starts a flow; its outcome comes later through the listener
	 * rather than as a return value.
	 */
	public void doLogin(Activity ctx) {
		base.doLogin(ctx);
	}

	public void doLogout(Activity ctx) {
		base.doLogout(ctx);
	}
	
	public void doSwitchAccount(Activity ctx){
		base.doSwitchAccount(ctx);
	}

	public void doPay(Activity ctx, SDKPayInfo payInfo) {
		// An empty uuid from SDKUser means no one is logged in, so login is started instead and
		// this payInfo is not kept; the caller has to call doPay again after login.
		if (SDKUser.getInstance().getUuid().equals("")) {
			base.doLogin(ctx);
		} else {
			// The amount in fen is sent in yuan with its fen: "1050" is sent as "10.50". A
			// non-numeric amount throws NumberFormatException.
			int amountInFen=Integer.valueOf(payInfo.getAmount());
			
			// The special params travel inside the same payInfo object that base.doPay receives
			// below.
			payInfo.putSpecialParam("productName", payInfo.getProductName());
			payInfo.putSpecialParam("productDesc", payInfo.getProductName());
			payInfo.putSpecialParam("applicationID", SDKConfig.FY_PLATFORM_APPID);
			payInfo.putSpecialParam("requestId", payInfo.getOrderId());
			// BigDecimal.valueOf with scale 2 puts two digits after the point, so 5 becomes 0.05
			// and 100 becomes 1.00; toPlainString keeps the result out of exponent notation.
			payInfo.putSpecialParam("amount", BigDecimal.valueOf(amountInFen, 2).toPlainString());
			payInfo.putSpecialParam("merchantId", SDKConfig.FY_PLATFORM_PAYID);
			payInfo.putSpecialParam("country", "CN");
			payInfo.putSpecialParam("currency", "CNY");
			// sdkChannel is stored as an int, while the other special params here are strings.
			payInfo.putSpecialParam("sdkChannel", 3);
			payInfo.putSpecialParam("urlver", "2");
			
			// The pay result comes back through baseCallback.payCallback and, on success, through
			// the container.
			base.doPay(ctx, payInfo);
			
		}
	}

	public void doSetting(Activity ctx, boolean isShow) {
		base.doSetting(ctx, isShow);
	}

	public void doUserCenter(Activity ctx) {
		base.doUserCenter(ctx);
	}

	public void doAntiAddiction(Activity ctx) {
		base.doAntiAddiction(ctx);
	}
	
	public void doCollectInfo(Activity ctx, HashMap infoMap) {
		base.doCollectInfo(ctx, infoMap);
	}

	public void doExitGame(Activity ctx) {
		base.doExitGame(ctx);
	}
	
	/**
	 * Takes a plain Context, so it can be called where no Activity is available.
	 */
	public void doApplication(Context ctx) {
		base.doApplication(ctx);
	}

	/**
	 * The host forwards each Activity lifecycle event here, and base answers through the matching
	 * baseCallback method.
	 */
	public void onCreate(Activity ctx) {
		base.onCreate(ctx);
	}

	public void onStart(Activity ctx) {
		base.onStart(ctx);
	}

	public void onResumed(Activity ctx) {
		base.onResumed(ctx);
	}

	public void onPaused(Activity ctx) {
		base.onPaused(ctx);
	}

	public void onStop(Activity ctx) {
		base.onStop(ctx);
	}

	public void onDestroy(Activity ctx) {
		base.onDestroy(ctx);
	}

	public void onActivityResult(
			Activity ctx, int requestCode, int resultCode, Intent data) {
		base.onActivityResult(ctx, requestCode, resultCode, data);
	}

	public void onNewIntent(Activity ctx, Intent intent) {
		base.onNewIntent(ctx, intent);
	}

	public void onRestart(Activity ctx) {
		base.onRestart(ctx);
	}
	
	/**
	 * Data-reporting calls from here on forward to base, and no method of the listener carries
	 * their results.
	 */
	public void activate(Context ctx, SDKDataInfo dataInfo) {
		base.activate(ctx, dataInfo);
	}
	
	public void enterGame(SDKDataInfo dataInfo) {
		base.enterGame(dataInfo);
	}
	
	public void createUser(SDKDataInfo dataInfo) {
		base.createUser(dataInfo);
	}
	
	public void createRole(SDKDataInfo dataInfo) {
		base.createRole(dataInfo);
	}
	
	@Deprecated
	public void updateRole(String level) {
		SDKDataInfo dataInfo = new SDKDataInfo();
		dataInfo.setLevel(level);
		dataInfo.setPname("");
		base.updateRole(dataInfo);
	}
	
	public void updateRole(SDKDataInfo dataInfo) {
		base.updateRole(dataInfo);
	}
	
	public void recordEvent(String eventId, HashMap<String, String> segment) {
		base.recordEvent(eventId, segment);
	}
	
	public void logError(String crashId, String error, String stackTrace) {
		base.logError(crashId, error, stackTrace);
	}
	
	public void logIap(String orderId, String key, String value, String info) {
		base.logIap(orderId, key, value, info);
	}

	public String getDiviceId(Context context) {
		return base.getDiviceId(context);
	}
	
	public void recordGame(SDKGameInfo dataInfo) {
		base.recordGame(dataInfo);
	}
	
	public void recordMission(SDKMissionInfo dataInfo) {
		base.recordMission(dataInfo);
	}
	
	/**
	 * Separate from doLogout: it takes no Activity and calls base.logout rather than
	 * base.doLogout.
	 */
	public void logout() {
		base.logout();
	}
	
	//桥接的初始化方法
	public void bridgeDoInit(Activity activity, String params, final SDKBridgeCallback bCallback) {
		// Replaces any listener from doInit with one that turns each result into a named string
		// event for the bridge, so a login result becomes callback("LoginCallback",
		// resp.formatString()).
		listener = new SDKListener() {
			
			@Override
			public void loginCallback(SDKResponse resp) {
				bCallback.callback("LoginCallback", resp.formatString());
			}
			
			@Override
			public void logoutCallback(SDKResponse resp) {
				bCallback.callback("LogoutCallback", resp.formatString());
			}
			
			@Override
			public void initCallback(SDKResponse resp) {
				bCallback.callback("InitCallback", resp.formatString());
			}
			
			@Override
			public void payCallback(SDKResponse resp) {
				bCallback.callback("PayCallback", resp.formatString());
			}
			
			@Override
			public void exitGameCallback(SDKResponse resp) {
				bCallback.callback("ExitGameCallback", resp.formatString());
			}
			
			@Override
			public void pausePageCallback(SDKResponse resp) {
				bCallback.callback("PausePageCallback", resp.formatString());
			}
			
			@Override
			public void antiAddictionCallback(SDKResponse resp) {
				bCallback.callback("AntiAddictionCallback", resp.formatString());
			}

			@Override
			public void checkChargeCallback(SDKResponse resp) {
				bCallback.callback("CheckChargeCallback", resp.formatString());				
			}
		};
		// Init goes through the generic bridge call under the name "doInit" instead of
		// base.doInit, and the params string is passed on unparsed.
		base.bridgeCallFunc(activity, "doInit", params);
	}
	
	//桥接的通用调用方法
	public String bridgeCallFunc(Activity activity, String funcName, String params) {
		// Returns whatever base returns for the named function; results that arrive later reach
		// the bridge only if bridgeDoInit has installed its listener.
		return base.bridgeCallFunc(activity, funcName, params);
	}
	
	public boolean isDev() {
		return isDev;
	}
	
	public void setDev(boolean dev) {
		// The flag is kept here for isDev and also pushed into base, so the two stay in step as
		// long as it is changed only through this method.
		this.isDev = dev;
		base.setDev(dev);
	}
}
