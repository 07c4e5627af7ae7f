/*
 * Shows a full-screen AdvancedWebView that loads a fixed session page and, each time a page
 * finishes, hands it player and device details by calling the page function callParam with a JSON
 * string. onCreate hides the system bars and hides them again whenever they come back, runs
 * FYServiceConfig.initConfig, reads the player fields from the Intent extras and the device fields
 * from FYKefuPlatformUtils, then registers the page listener. The resume, pause and
 * activity-result callbacks are forwarded to the AdvancedWebView, which has to receive them. On
 * destroy the view is destroyed and every cookie is removed, so no session survives into the next
 * launch.
 */
package com.brivania.service;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageActivity extends Activity implements View.OnClickListener {


	/**
	 * Fields start as empty strings, but the extras reads in onCreate can replace them with null
	 * when a key is missing.
	 */
	String ts = "";
	String server_id = "";
	String player_id = "";
	String username = "";
	String nickname = "";
	String player_level = "";
	String player_vip_level = "";
	String appid = "";
	String channelId = "";
	String nosign = "";
	private String sign = "";
	/**
	 * Set in onCreate from FYServiceConfig.FY_DATA_APPID and sent to the page as "domain".
	 */
	private String domain = "";
	private String login_type = "";
	private int currentApiVersion;
	private String gameversion = "";
	private String company_id = "";
	private String os_version = "";
	private String device_model = "";
	private String app_id = "";


	private ProgressBar advancewebview_progress_bar;// 加载进度

	private RelativeLayout adrelayoutClose;

	private AdvancedWebView advancedWebView;
	private Button adbuttonhoutui, adbuttonqianjin, adbuttonshuaxin,
			adbuttonclose;
	private RelativeLayout adbuttonhoutuirelayout, adbuttonqianjinrelayout,
			adbuttonshuaxinrelayout;

	@SuppressLint("NewApi")
	protected void onDestroy() {
		super.onDestroy();
		// the back key finishes without the close button, so the page is released here too
		advancedWebView.destroy();
		CookieManager cookieManager = CookieManager.getInstance();
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			cookieManager.flush();
			CookieManager.getInstance().removeAllCookies(null);
		} else {
			CookieSyncManager.createInstance(this);
			cookieManager.removeAllCookie();
			CookieSyncManager.getInstance().sync();
		}

	}

	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The AdvancedWebView needs the result to finish any file-chooser request it started.
		advancedWebView.onActivityResult(requestCode, resultCode, data);
	}

	protected void onResume() {
		super.onResume();
		// Keeps the WebView's pause and resume in step with the activity lifecycle.
		advancedWebView.onResume();
	}

	protected void onPause() {
		super.onPause();
		advancedWebView.onPause();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature has to run before setContentView, or the framework throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		currentApiVersion = Build.VERSION.SDK_INT;
		// This work only for android 4.4+
		if (currentApiVersion >= Build.VERSION_CODES.KITKAT) {
			getWindow().getDecorView().setSystemUiVisibility(
					View.SYSTEM_UI_FLAG_LAYOUT_STABLE
							| View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
							| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
							| View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
							| // hide nav bar
							View.SYSTEM_UI_FLAG_FULLSCREEN
							| // hide status bar
							View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
			final View decorView = getWindow().getDecorView();
			decorView
					.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {

						@Override
						public void onSystemUiVisibilityChange(int visibility) {
							// 系统栏重新出现时再次隐藏
							if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
								decorView
										.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
												| View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
												| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
												| View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
												| View.SYSTEM_UI_FLAG_FULLSCREEN
												| View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
							}
						}
					});

		}

		setContentView(FYKefuReSourceUtil.getLayoutId(MessageActivity.this,
				"fyadwebview"));
		// initConfig runs before FYServiceConfig.FY_DATA_APPID is read for domain and for the JSON
		// sent to the page.
		FYServiceConfig.initConfig(MessageActivity.this);
		advancedWebView = findViewById(FYKefuReSourceUtil
				.getId(MessageActivity.this, "fyadvancewebview"));
		advancedWebView.getSettings().setJavaScriptEnabled(true);
		// Both the app cache and the HTTP cache are turned off, so each load goes to the network.
		advancedWebView.getSettings().setAppCacheEnabled(false);
		advancedWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
		// Page scripts reach a new JSInterface instance under the name JSInterface2.
		advancedWebView.addJavascriptInterface(new JSInterface(), "JSInterface2");
		domain = "http://"+FYServiceConfig.FY_DATA_APPID+"-open-nebula.vendor.example";
		
		advancewebview_progress_bar = findViewById(FYKefuReSourceUtil
				.getId(MessageActivity.this, "advancewebview_progress_bar"));
		adbuttonhoutui = findViewById(FYKefuReSourceUtil.getId(
				getApplicationContext(), "adbuttonhoutui"));
		adbuttonqianjin = findViewById(FYKefuReSourceUtil.getId(
				getApplicationContext(), "adbuttonqianjin"));
		adbuttonshuaxin = findViewById(FYKefuReSourceUtil.getId(
				getApplicationContext(), "adbuttonshuaxin"));
		adbuttonclose = findViewById(FYKefuReSourceUtil.getId(
				getApplicationContext(), "adbuttonclose"));
		adbuttonhoutuirelayout = findViewById(FYKefuReSourceUtil
				.getId(getApplicationContext(), "adbuttonhoutuirelayout"));
		adbuttonqianjinrelayout = findViewById(FYKefuReSourceUtil
				.getId(getApplicationContext(), "adbuttonqianjinrelayout"));
		adbuttonshuaxinrelayout = findViewById(FYKefuReSourceUtil
				.getId(getApplicationContext(), "adbuttonshuaxinrelayout"));
		adrelayoutClose = findViewById(FYKefuReSourceUtil
				.getId(MessageActivity.this, "adrelayoutClose"));
		
		os_version = FYKefuPlatformUtils.getOSVersion();
		gameversion = getIntent().getExtras().getString("gameversion");
		// Spaces are stripped from the model name, e.g. "A B 1" becomes "AB1".
		device_model = FYKefuPlatformUtils.getDeviceModel().replace(" ", "");
		
		adbuttonhoutui.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				advancedWebView.goBack();
			}
		});

		adbuttonqianjin.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {

				advancedWebView.goForward();
			}
		});

		adbuttonshuaxin.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				advancedWebView.reload();
			}
		});
		// 点击关闭
		adrelayoutClose.setOnClickListener(MessageActivity.this);
		adbuttonclose.setOnClickListener(MessageActivity.this);
		// getExtras() must not be null, so the activity has to be started with extras, as
		// openMessageService does.
		ts = getIntent().getExtras().getString("ts");
		server_id = getIntent().getExtras().getString("server_id");
		player_id = getIntent().getExtras().getString("player_id");
		username = getIntent().getExtras().getString("username");
		nickname = getIntent().getExtras().getString("nickname");
		player_level = getIntent().getExtras().getString("player_level");
		player_vip_level = getIntent().getExtras().getString(
				"player_vip_level");
		// company_id is set to the constant "1" here; the extra of that name is not read.
		company_id = "1";
		appid = FYSDKMetaDataUtils.getStringMetaData(getApplicationContext(),
				"FY_DATA_APPID");
		channelId = FYSDKMetaDataUtils.getStringMetaData(
				getApplicationContext(), "FY_DATA_CHANNELID");
		Handler handler = new Handler();
		// The load is posted, so it runs after onCreate returns and after setListener below, and
		// the listener sees this first page.
		handler.post(new Runnable() {
			@Override
			public void run() {
				advancedWebView.loadUrl("https://sdkcdn.vendor.example/session/");
			}
		});
		advancedWebView.setListener(MessageActivity.this,
				new AdvancedWebView.Listener() {

					@Override
					public void onPageStarted(String url, Bitmap favicon) {
						// The same icon rule as the other web screen: a "noend" variant when there
						// is no history in that direction.
						if (advancedWebView.canGoBack()) {
							adbuttonhoutui.setBackgroundResource(FYKefuReSourceUtil
									.getDrawableId(getApplicationContext(),
											"lefticon"));
						} else {
							adbuttonhoutui.setBackgroundResource(FYKefuReSourceUtil
									.getDrawableId(getApplicationContext(),
											"lefticonnoend"));
						}
						if (advancedWebView.canGoForward()) {
							adbuttonqianjin.setBackgroundResource(FYKefuReSourceUtil
									.getDrawableId(getApplicationContext(),
											"righticon"));
						} else {
							adbuttonqianjin.setBackgroundResource(FYKefuReSourceUtil
									.getDrawableId(getApplicationContext(),
											"righticonnoend"));
						}
						advancewebview_progress_bar
								.setVisibility(View.VISIBLE);
					}

					@Override
					public void onPageFinished(String url) {
						advancewebview_progress_bar.setVisibility(View.GONE);
						// A new object is built for every finished page, so callParam is called
						// again after each navigation; a null field makes put drop that key.
						JSONObject obj = new JSONObject();
						try {
							// app_id here comes from FYServiceConfig, not from the appid meta-data
							// read in onCreate; orientation is always "0".
							obj.put("app_id", FYServiceConfig.FY_DATA_APPID);
							obj.put("company_id", company_id);
							obj.put("sid", server_id);
							obj.put("channel_id", channelId);
							obj.put("pid", player_id);
							obj.put("uuid", username);
							obj.put("p_name", nickname);
							obj.put("p_nickname", nickname);
							obj.put("platform","android");
							obj.put("player_level", player_level);
							obj.put("p_vip_level", player_vip_level);
							obj.put("domain", domain);
							obj.put("os_version", os_version);
							obj.put("game_version", gameversion);
							obj.put("device_model", device_model);
							obj.put("orientation", "0");
						} catch (JSONException e) {
							// If a put fails, the object built so far is still sent.
							e.printStackTrace();
						}
						// The object is logged, then passed as a JSON.quote'd string literal, so
						// {"sid":"3"} reaches callParam as the string "{\"sid\":\"3\"}", which the
						// page must parse itself.
						Log.e("FYSDK", "str:" + obj);
						// 参数以转义后的JS字符串字面量传入
						advancedWebView.loadUrl("javascript:callParam("
								+ JSONObject.quote(obj.toString()) + ")");
					}

					// Page errors, downloads and external-page requests are received but nothing
					// is done with them.
					@Override
					public void onPageError(int errorCode, String description,
							String failingUrl) {

					}

					@Override
					public void onDownloadRequested(String url,
							String suggestedFilename, String mimeType,
							long contentLength, String contentDisposition,
							String userAgent) {

					}

					@Override
					public void onExternalPageRequest(String url) {

					}

				});

	}

	@Override
	public void onClick(View v) {

		int resId = v.getId();

		if (resId == FYKefuReSourceUtil.getId(MessageActivity.this,
				"adrelayoutClose")
				|| resId == FYKefuReSourceUtil.getId(MessageActivity.this,
						"adbuttonclose")) {
			// The view is destroyed before finish(); onDestroy calls destroy() on it again.
			advancedWebView.destroy();
			finish();
		}
	}

	/**
	 * 封装用户信息到json对象
	 * 
	 * @param obj
	 * @return
	 */
	private JSONObject getUserInfo(JSONObject obj) {
		// Holds the user-related subset of the keys sent in onPageFinished, taking app_id from the
		// app_id field and leaving out company, device, version and orientation keys.
		JSONObject userinfo = new JSONObject();
		try {

			userinfo.put("app_id", app_id);
			userinfo.put("sid", server_id);
			userinfo.put("channel_id", channelId);
			userinfo.put("pid", player_id);
			userinfo.put("uuid", username);
			userinfo.put("p_name", nickname);
			userinfo.put("p_nickname", nickname);
			userinfo.put("platform","android");
			userinfo.put("player_level", player_level);
			userinfo.put("p_vip_level", player_vip_level);
			userinfo.put("domain", domain);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// A JSONException only prints its trace, so the object may be returned with only some of
		// its keys.
		return userinfo;
	}
}
