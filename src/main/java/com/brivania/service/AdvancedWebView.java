/*
 * setListener wires three clients onto the view. Page start, finish and error go to the Listener.
 * A download request also goes there, with a file name guessed from its URL and headers. A page's
 * file input opens the system content chooser through the activity. The page's pending callback is
 * kept in fileCallback between onShowFileChooser and onActivityResult. It is answered with the
 * picked files, or with null on cancel or when a newer pick replaces it.
 */
package com.brivania.service;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.AttributeSet;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * WebView that reports page events to a Listener and lets pages pick files through the activity.
 */
public class AdvancedWebView extends WebView {

	public interface Listener {
		void onPageStarted(String url, Bitmap favicon);

		void onPageFinished(String url);

		void onPageError(int errorCode, String description, String failingUrl);

		void onDownloadRequested(String url, String suggestedFilename, String mimeType,
				long contentLength, String contentDisposition, String userAgent);

		void onExternalPageRequest(String url);
	}

	/**
	 * This request code ties the chooser's result to this view; onActivityResult ignores every
	 * other code.
	 */
	private static final int FILE_CHOOSER_RESULT_CODE = 10001;

	private Activity activity;
	private Listener listener;
	// 等待选择结果的页面回调
	private ValueCallback<Uri[]> fileCallback;

	public AdvancedWebView(Context context) {
		super(context);
	}

	public AdvancedWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Installs the clients; the activity starts the file chooser and must pass its
	 * onActivityResult on to this view.
	 */
	public void setListener(Activity activity, Listener listener) {
		this.activity = activity;
		// The Listener must be non-null, since each client calls it without a check.
		this.listener = listener;
		setWebViewClient(new WebViewClient() {

			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				super.onPageStarted(view, url, favicon);
				AdvancedWebView.this.listener.onPageStarted(url, favicon);
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
				AdvancedWebView.this.listener.onPageFinished(url);
			}

			@Override
			public void onReceivedError(WebView view, int errorCode,
					String description, String failingUrl) {
				super.onReceivedError(view, errorCode, description, failingUrl);
				AdvancedWebView.this.listener.onPageError(errorCode, description, failingUrl);
			}
		});
		setWebChromeClient(new WebChromeClient() {

			@Override
			public boolean onShowFileChooser(WebView webView,
					ValueCallback<Uri[]> filePathCallback,
					WebChromeClient.FileChooserParams fileChooserParams) {
				// 上一次未完成的选择按取消处理
				if (fileCallback != null) {
					fileCallback.onReceiveValue(null);
				}
				fileCallback = filePathCallback;
				Intent i = new Intent(Intent.ACTION_GET_CONTENT);
				i.addCategory(Intent.CATEGORY_OPENABLE);
				i.setType("*/*");
				if (fileChooserParams != null
						&& fileChooserParams.getMode() == WebChromeClient.FileChooserParams.MODE_OPEN_MULTIPLE) {
					i.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
				}
				AdvancedWebView.this.activity.startActivityForResult(
						Intent.createChooser(i, "File Chooser"), FILE_CHOOSER_RESULT_CODE);
				// Returning true tells the WebView that this client will answer filePathCallback.
				return true;
			}
		});
		setDownloadListener(new DownloadListener() {

			@Override
			public void onDownloadStart(String url, String userAgent,
					String contentDisposition, String mimetype, long contentLength) {
				// URLUtil.guessFileName takes the name from Content-Disposition, or else from the
				// URL path, and adds an extension from the MIME type.
				AdvancedWebView.this.listener.onDownloadRequested(url,
						URLUtil.guessFileName(url, contentDisposition, mimetype),
						mimetype, contentLength, contentDisposition, userAgent);
			}
		});
	}

	/**
	 * Hands the chosen files to the page; a cancelled pick or a missing intent gives null.
	 */
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
		// Another request code, or no pending pick, leaves everything as it is, so the activity
		// can pass all its results here.
		if (requestCode != FILE_CHOOSER_RESULT_CODE || fileCallback == null) {
			return;
		}
		Uri[] results = null;
		if (resultCode == Activity.RESULT_OK && intent != null) {
			ClipData clipData = intent.getClipData();
			// ClipData is checked first because multiple picks come there, and a single pick falls
			// back to getData. For example, two picked files give a two-element array.
			if (clipData != null && clipData.getItemCount() > 0) {
				results = new Uri[clipData.getItemCount()];
				for (int i = 0; i < clipData.getItemCount(); i++) {
					results[i] = clipData.getItemAt(i).getUri();
				}
			} else if (intent.getData() != null) {
				results = new Uri[] { intent.getData() };
			}
		}
		fileCallback.onReceiveValue(results);
		// Cleared after answering, so neither a later result nor a new chooser can answer the same
		// callback twice.
		fileCallback = null;
	}

	public void setGeolocationEnabled(boolean enabled) {
		getSettings().setGeolocationEnabled(enabled);
	}

}
