/*
 * Shows a customer-service web page in a WebView and lets that page upload images picked on the
 * device. onCreate reads the player fields from the launching Intent's extras and the app id,
 * channel and app key from manifest meta-data. It turns the same parameter map into a query string
 * and a signature, then posts a load of the service URL with both attached. The anonymous
 * WebChromeClient drives the progress bar and sends file-upload requests to an image picker; the
 * picker's result returns through onActivityResult to onActivityResultAboveL, which answers the
 * callback stored in a shared field. FYWebViewClient keeps navigation inside this view, updates
 * the back and forward icons and swaps in a bundled error page.
 */
package com.brivania.service;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import java.util.HashMap;
import java.util.Map;

@SuppressLint("NewApi")
public class KefuActivity extends Activity implements View.OnClickListener {

	/**
	 * One of the two close targets; both are routed to this activity's onClick, which finishes it.
	 */
	private RelativeLayout relayoutClose;
	/**
	 * Request code that links the picker started in openImageChooserActivity to
	 * onActivityResultAboveL; results with any other code are ignored there.
	 */
	private static final int FILE_CHOOSER_RESULT_CODE = 10000;

	private WebView fywebview; // WebView对象

	private ProgressBar progress_bar;// 加载进度

	/**
	 * Back, forward, refresh and close controls; the back and forward icons are re-chosen on every
	 * page start from the WebView's history.
	 */
	private Button buttonhoutui, buttonqianjin, buttonshuaxin, buttonclose;
	private RelativeLayout buttonhoutuirelayout, buttonqianjinrelayout,
			buttonshuaxinrelayout;

	/**
	 * Player fields copied from the Intent extras; each one becomes a signed query parameter.
	 */
	String ts;
	String server_id;
	String player_id;
	String username;
	String nickname;
	String player_level;
	String player_vip_level;
	String appid;
	String channelId;
	/**
	 * Query string built from the parameter map; the page URL is this string followed by "&sig="
	 * and the signature.
	 */
	String nosign;
	private String sign;
	private ValueCallback<Uri> uploadMessage;
	/**
	 * Pending callback from onShowFileChooser; it stays set until onActivityResultAboveL answers
	 * it and clears it.
	 */
	private ValueCallback<Uri[]> uploadMessageAboveL;

	String userip;
	private long exitTime = 0L;

	@SuppressLint("SetJavaScriptEnabled")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Layout and view ids are looked up by resource name at runtime, so the host app must ship
		// resources with exactly these names.
		setContentView(FYKefuReSourceUtil.getLayoutId(
				getApplicationContext(), "fykefu"));
		// 以下面方式获取控件
		fywebview = findViewById(FYKefuReSourceUtil.getId(
				getApplicationContext(), "fywebview"));
		buttonhoutui = findViewById(FYKefuReSourceUtil.getId(
				getApplicationContext(), "buttonhoutui"));
		buttonqianjin = findViewById(FYKefuReSourceUtil.getId(
				getApplicationContext(), "buttonqianjin"));
		buttonshuaxin = findViewById(FYKefuReSourceUtil.getId(
				getApplicationContext(), "buttonshuaxin"));
		buttonclose = findViewById(FYKefuReSourceUtil.getId(
				getApplicationContext(), "buttonclose"));
		buttonhoutuirelayout = findViewById(FYKefuReSourceUtil.getId(
				getApplicationContext(), "buttonhoutuirelayout"));
		buttonqianjinrelayout = findViewById(FYKefuReSourceUtil.getId(
				getApplicationContext(), "buttonqianjinrelayout"));
		buttonshuaxinrelayout = findViewById(FYKefuReSourceUtil.getId(
				getApplicationContext(), "buttonshuaxinrelayout"));
		progress_bar = findViewById(FYKefuReSourceUtil.getId(
				getApplicationContext(), "progress_bar"));
		relayoutClose = findViewById(FYKefuReSourceUtil.getId(
				this, "relayoutClose"));
		// getExtras() must not be null here, so the activity has to be started with extras; a
		// missing key only yields a null string value.
		ts = getIntent().getExtras().getString("ts");
		server_id = getIntent().getExtras().getString("server_id");
		player_id = getIntent().getExtras().getString("player_id");
		username = getIntent().getExtras().getString("username");
		nickname = getIntent().getExtras().getString("nickname");
		player_level = getIntent().getExtras().getString("player_level");
		player_vip_level = getIntent().getExtras().getString(
				"player_vip_level");
		// The app id and channel come from manifest meta-data, not from the Intent.
		appid = FYSDKMetaDataUtils.getStringMetaData(getApplicationContext(),
				"FY_DATA_APPID");
		channelId = FYSDKMetaDataUtils.getStringMetaData(
				getApplicationContext(), "FY_DATA_CHANNELID");
		// The same map feeds both getUrlParameters and generateSign, so the query string and the
		// signature cover the same ten keys; "pf" is always "android".
		HashMap<String, String> param = new HashMap<String, String>();
		param.put("ts", ts);
		param.put("server_id", server_id);
		param.put("appid", appid);
		param.put("player_id", player_id);
		param.put("channel", channelId);
		param.put("pf", "android");
		param.put("username", username);
		param.put("nickname", nickname);
		param.put("player_level", player_level);
		param.put("player_vip_level", player_vip_level);
		nosign = FYKefuPlatformUtils.getUrlParameters(param);
		// The signature is keyed with the FY_DATA_APPKEY meta-data value; any key added to param
		// after this line would be in neither the query string nor the signature.
		sign = FYKefuPlatformUtils.generateSign(param, FYSDKMetaDataUtils
				.getStringMetaData(getApplicationContext(), "FY_DATA_APPKEY"));
		// 配置WebView，使其支持html5的某些特性
		WebSettings webSettings = fywebview.getSettings();
		webSettings.setJavaScriptEnabled(true);
		webSettings.setBuiltInZoomControls(true);
		webSettings.setSupportZoom(true);
		webSettings.setAllowFileAccess(true);
		// setMixedContentMode exists only from API 21, hence the version check.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
		}
		// 页面支持自适应
		webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
		// 校正高度，保持图片比例不变
		webSettings.setUseWideViewPort(true);// 打开页面时， 自适应屏幕
		webSettings.setLoadWithOverviewMode(true);
		webSettings.setJavaScriptEnabled(true);
		webSettings.setGeolocationEnabled(true);// 启用地理定位

		// 启用 DOM Storage API
		webSettings.setDomStorageEnabled(true);
		webSettings.setAppCacheEnabled(true);
		webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);// 默认缓存使用模式设置，默认值为LOAD_DEFAULT
															// 根据cache-control决定是否从网络上取数据。
		fywebview.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);// 设置滚动条风格，滚动条覆盖在内容之上显示
		webSettings.setDefaultTextEncodingName("UTF-8");// 设置文本编码

		// 加载的过程的实时更新
		fywebview.setWebChromeClient(new WebChromeClient() {
			// 实现进度条的实时刷新
			public void onProgressChanged(WebView view, int newProgress) {
				// newProgress runs from 0 to 100, matching the ProgressBar's default maximum.
				progress_bar.setProgress(newProgress);
				super.onProgressChanged(view, newProgress);
			}

			// These three overloads carry no @Override; each stores the single-Uri callback in
			// uploadMessage and opens the same image picker, ignoring acceptType and capture.
			public void openFileChooser(ValueCallback<Uri> valueCallback) {
				uploadMessage = valueCallback;
				openImageChooserActivity();
			}

			public void openFileChooser(ValueCallback valueCallback,
					String acceptType) {
				uploadMessage = valueCallback;
				openImageChooserActivity();
			}

			public void openFileChooser(ValueCallback<Uri> valueCallback,
					String acceptType, String capture) {
				uploadMessage = valueCallback;
				openImageChooserActivity();
			}

			@Override
			public boolean onShowFileChooser(WebView webView,
					ValueCallback<Uri[]> filePathCallback,
					WebChromeClient.FileChooserParams fileChooserParams) {
				// The callback is kept in a field because the picker result arrives later, in
				// onActivityResult.
				uploadMessageAboveL = filePathCallback;
				openImageChooserActivity();
				// Returning true tells the WebView that this client will answer filePathCallback
				// itself.
				return true;
			}
		});
		// 设置监听器，可以接受请求
		fywebview.setWebViewClient(new FYWebViewClient());
		buttonhoutui.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				fywebview.goBack();
			}
		});

		buttonqianjin.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {

				fywebview.goForward();
			}
		});

		buttonshuaxin.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				fywebview.reload();
			}
		});
		// 点击关闭
		relayoutClose.setOnClickListener(KefuActivity.this);
		buttonclose.setOnClickListener(KefuActivity.this);
		// 加载客服页面
		Handler handler = new Handler();
		handler.post(new Runnable() {
			@Override
			public void run() {
				// nosign holds the signed parameters, each value URL-encoded
				fywebview.loadUrl(FYServiceConfig.getPlatformExtra("serviceurl")
						+ "/service/index?" + nosign + "&sig=" + sign);
			}
		});

	}

	private void openImageChooserActivity() {
		Intent i = new Intent(Intent.ACTION_GET_CONTENT);
		i.addCategory(Intent.CATEGORY_OPENABLE);
		i.setType("image/*");
		startActivityForResult(Intent.createChooser(i, "Image Chooser"),
				FILE_CHOOSER_RESULT_CODE);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Every result is forwarded; the helper filters on the request code.
		onActivityResultAboveL(requestCode, resultCode, data);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@SuppressLint("NewApi")
	private void onActivityResultAboveL(int requestCode, int resultCode,
			Intent intent) {

		// Logs the request code joined to the Intent's text, e.g. 10000 and a null data give
		// "10000null".
		Log.e("NET", requestCode + String.valueOf(intent));
		// Ignores unrelated requests and the case where no onShowFileChooser callback is waiting.
		if (requestCode != FILE_CHOOSER_RESULT_CODE
				|| uploadMessageAboveL == null)
			return;
		Uri[] results = null;
		if (resultCode == Activity.RESULT_OK) {
			if (intent != null) {
				String dataString = intent.getDataString();
				Log.e("Image", String.valueOf(dataString));
				ClipData clipData = intent.getClipData();
				if (clipData != null) {
					// When the picker returns several items through ClipData, each item's Uri
					// fills one slot of the array.
					results = new Uri[clipData.getItemCount()];
					for (int i = 0; i < clipData.getItemCount(); i++) {
						ClipData.Item item = clipData.getItemAt(i);
						results[i] = item.getUri();
					}
				}
				// A data string overrides the ClipData list: with three clip items and a non-null
				// data string, results ends up holding one Uri.
				if (dataString != null)
					results = new Uri[] { Uri.parse(dataString) };
			}
		}
		// Answering with null on cancel or on empty data still completes the page's request;
		// clearing the field lets the next onShowFileChooser store a fresh callback.
		uploadMessageAboveL.onReceiveValue(results);
		uploadMessageAboveL = null;

	}

	public void loadMethod(String method, Map parameter) {

	}

	@Override
	public void onClick(View v) {
		int resId = v.getId();

		// The clicked id is compared with ids looked up again by name, so only the two close views
		// finish the activity.
		if (resId == FYKefuReSourceUtil.getId(this, "relayoutClose")
				|| resId == FYKefuReSourceUtil.getId(this, "buttonclose")) {
			finish();
		} 
	}

	// WebChromeClient主要辅助WebView处理Javascript的对话框,网站图标,网站Title,加载进度等
	class FYWebChromeClient extends WebChromeClient {

		@Override
		public boolean onJsAlert(WebView view, String url, String message,
				final JsResult result) {

			// Falls back to the default alert handling.
			return super.onJsAlert(view, url, message, result);
		}

	}

	// WebViewClient主要帮助WebView处理各种通知、请求事件的
	class FYWebViewClient extends WebViewClient {

		/**
		 * Every requested URL is loaded in this same view, whatever its scheme.
		 */
		public boolean shouldOverrideUrlLoading(WebView view, String url) {

			// 重定向过程: the page is loaded here, so the WebView does not load it again
			view.loadUrl(url);
			return true;
		}

		// 开始载入页面时调用，显示进度条并更新前进后退按钮
		public void onPageStarted(WebView view, String url, Bitmap favicon) {

			progress_bar.setVisibility(View.VISIBLE);
			super.onPageStarted(view, url, favicon);
			// History is checked when a page starts; the "noend" icon variants mark a direction
			// with no page to move to.
			if (fywebview.canGoBack()) {
				buttonhoutui.setBackgroundResource(FYKefuReSourceUtil
						.getDrawableId(getApplicationContext(),
								"lefticon"));
			} else {
				buttonhoutui.setBackgroundResource(FYKefuReSourceUtil
						.getDrawableId(getApplicationContext(),
								"lefticonnoend"));
			}
			if (fywebview.canGoForward()) {
				buttonqianjin.setBackgroundResource(FYKefuReSourceUtil
						.getDrawableId(getApplicationContext(),
								"righticon"));
			} else {
				buttonqianjin.setBackgroundResource(FYKefuReSourceUtil
						.getDrawableId(getApplicationContext(),
								"righticonnoend"));
			}
		}

		// 页面加载完成，隐藏进度条
		public void onPageFinished(WebView view, String url) {

			// The bar reappears in onPageStarted, so it shows only while a page is loading.
			progress_bar.setVisibility(View.GONE);
			super.onPageFinished(view, url);
		}

		// 所有的请求元素都会调用
		public void onLoadResource(WebView view, String url) {

			super.onLoadResource(view, url);
		}

		// 报告错误信息
		@Override
		public void onReceivedError(WebView view, int errorCode,
				String description, String failingUrl) {

			super.onReceivedError(view, errorCode, description, failingUrl);
			// The failing page is replaced by the bundled asset page fy_error.html.
			view.loadUrl("file:///android_asset/fy_error.html");
		}

	}

}
