/*
 * Shows a full-screen web page and, each time a page finishes loading, hands it the player and app
 * values received through intent extras by calling a JavaScript function with them as one JSON
 * string. onCreate copies the extras and configured values into fields, and the page-finished
 * callback later builds the JSON from those fields. A refresh reloads the page, which fires the
 * callback again and resends the same values. Closing clears all web view cookies before
 * finishing.
 */
package com.brivania.service;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is the click listener for both close views and both refresh views, so one onClick
 * tells them apart by view id.
 */
public class QuestionnaireActivity extends Activity implements View.OnClickListener{

    private ProgressBar questionprogress_bar;
    private AdvancedWebView fyquestionwebview;

    private RelativeLayout qsrelayoutClose;
    private Button qsbuttonclose;

    private RelativeLayout qsbuttonshuaxinrelayout;
    private Button qsbuttonshuaxin;

    JSONObject jsonObject;

    private String domain = "";

    private String app_id = "";
    private String sid = "";
    private String pid = "";
    private String p_name = "";
    private String p_nickname = "";
    private String player_level = "";
    private String p_vip_level = "";
    private String channelId = "";
    private String platform = "";
    private String sign;
    FYServiceListener serviceListener = null;

    /**
     * Exposed to the page under the name "JSInterface2" once registered on the web view in
     * onCreate.
     */
    private JSInterface jsInterface = new JSInterface();


    @SuppressLint("NewApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView, otherwise the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(FYKefuReSourceUtil.getLayoutId(QuestionnaireActivity.this, "fyquestionnaire"));

        // Runs before FYServiceConfig.FY_DATA_CHANNELID and FY_DATA_APPID are read below.
        FYServiceConfig.initConfig(QuestionnaireActivity.this);

        /**
         * 获取要上传数据
         */
        app_id = this.getIntent().getExtras().getString("app_id");
        // Each key matches one that QuestionnaireService copies from its JSON; an absent extra
        // leaves the field null, and JSONObject.put with a null value drops that property from the
        // JSON sent later.
        sid = this.getIntent().getExtras().getString("sid");
        pid = this.getIntent().getExtras().getString("pid");
        p_name = this.getIntent().getExtras().getString("p_name");
        p_nickname = this.getIntent().getExtras().getString("p_nickname");
        player_level = this.getIntent().getExtras().getString("player_level");
        p_vip_level = this.getIntent().getExtras().getString("p_vip_level");
        channelId = FYServiceConfig.FY_DATA_CHANNELID;
        // The domain is the configured app id with a fixed suffix appended.
        domain = FYServiceConfig.FY_DATA_APPID +".open.portal.example";
        platform = "android";

        AndroidBug5497Workaround.assistActivity(QuestionnaireActivity.this);
        // View ids are looked up by resource name rather than through a generated R class.
        questionprogress_bar = this.findViewById(FYKefuReSourceUtil.getId(QuestionnaireActivity.this.getApplicationContext(), "questionprogress_bar"));
        fyquestionwebview = this.findViewById(FYKefuReSourceUtil.getId(QuestionnaireActivity.this.getApplicationContext(), "fyquestionwebview"));

        qsrelayoutClose = findViewById(FYKefuReSourceUtil.getId(QuestionnaireActivity.this.getApplicationContext(), "qsrelayoutClose"));
        qsbuttonclose = findViewById(FYKefuReSourceUtil.getId(QuestionnaireActivity.this.getApplicationContext(), "qsbuttonclose"));

        qsbuttonshuaxinrelayout = findViewById(FYKefuReSourceUtil.getId(QuestionnaireActivity.this.getApplicationContext(), "qsbuttonshuaxinrelayout"));
        qsbuttonshuaxin = findViewById(FYKefuReSourceUtil.getId(QuestionnaireActivity.this.getApplicationContext(), "qsbuttonshuaxin"));

        // The wrapping layout and its button share this listener, so tapping either one acts the
        // same.
        qsbuttonclose.setOnClickListener(this);
        qsrelayoutClose.setOnClickListener(this);

        qsbuttonshuaxinrelayout.setOnClickListener(this);
        qsbuttonshuaxin.setOnClickListener(this);


        fyquestionwebview.setGeolocationEnabled(true);
        // Registered before the first load because an injected object only becomes visible to the
        // page after a load.
        fyquestionwebview.addJavascriptInterface(jsInterface,"JSInterface2");

        fyquestionwebview.loadUrl("https://203.0.113.10/www/quest/");

        fyquestionwebview.setListener(this, new AdvancedWebView.Listener() {
            @Override
            public void onPageStarted(String url , Bitmap bitmap) {

                // The progress bar is shown at every page start, including reloads, and hidden
                // again when the page finishes.
                QuestionnaireActivity.this.questionprogress_bar.setVisibility(View.VISIBLE);

            }

            @Override
            public void onPageFinished(String url) {

                QuestionnaireActivity.this.questionprogress_bar.setVisibility(View.GONE);
                /**
                 * 问卷调查传输参数
                 */
                JSONObject params = new JSONObject();
                // JSONException is only possible here for an invalid key or value; if it occurs,
                // whatever was added so far is still sent.
                try {
                    params.put("app_id",app_id);
                    params.put("sid", sid);
                    params.put("channel_id",channelId);
                    params.put("pid",pid);
                    params.put("p_name",p_name);
                    params.put("p_nickname",p_nickname);
                    params.put("platform","android");
                    params.put("player_level",player_level);
                    params.put("p_vip_level",p_vip_level);
                    params.put("domain", domain);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // pass the JSON text as a properly escaped JS string literal
                fyquestionwebview.loadUrl("javascript:commendJS.callParam(" + JSONObject.quote(params.toString()) + ")");

            }

            // External page requests, load errors and downloads are all ignored.
            @Override
            public void onExternalPageRequest(String url) {

            }

            @Override
            public void onPageError(int errorCode, String description, String failingUrl) {

            }

            @Override
            public void onDownloadRequested(String url, String suggestedFilename, String mimeType, long contentLength, String contentDisposition, String userAgent) {

            }
        });
    }

    @Override
    public void onClick(View v) {

        // Ids are resolved by name on each click and compared with the clicked view's id.
        final int id = v.getId();
        if(id == FYKefuReSourceUtil.getId(QuestionnaireActivity.this, "qsrelayoutClose")
                || id == FYKefuReSourceUtil.getId(QuestionnaireActivity.this, "qsbuttonclose")) {

            CookieManager cookieManager = CookieManager.getInstance();
            // On Lollipop and later the cookie store is flushed and then all cookies are removed
            // asynchronously with no callback. Older versions need CookieSyncManager created
            // before its getInstance call and a sync after removal.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                cookieManager.flush();
                CookieManager.getInstance().removeAllCookies(null);
            } else {
                CookieSyncManager.createInstance(QuestionnaireActivity.this);
                cookieManager.removeAllCookie();
                CookieSyncManager.getInstance().sync();

            }

            QuestionnaireActivity.this.finish();

        } else if(id == FYKefuReSourceUtil.getId(QuestionnaireActivity.this, "qsbuttonshuaxinrelayout")
                || id == FYKefuReSourceUtil.getId(QuestionnaireActivity.this, "qsbuttonshuaxin")) {

            // A reload triggers onPageFinished again, so the page receives the parameters anew.
            fyquestionwebview.reload();
        }

    }


}
