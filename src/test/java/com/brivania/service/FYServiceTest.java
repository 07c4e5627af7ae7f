/*
 * Drives the customer-service plug-in through FYService as a game would, against the single
 * StubServer shared by the JVM. Bridge calls made on a freshly built demo MainActivity start the
 * plug-in's activities. Each test then builds that activity from the captured intent and checks
 * what its WebView loads or calls. Callbacks that come back from network work are awaited with
 * Host.until, which keeps the main looper running.
 */
package com.brivania.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.star.fyignore.huawei.Host;
import com.star.fyignore.huawei.MainActivity;

import java.lang.reflect.Proxy;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * The customer-service plug-in driven the way the game drives it: the demo MainActivity calls
 * FYService, the started plug-in activities are launched with the intents it built, and the two
 * init requests go to the server replacement.
 */
@RunWith(RobolectricTestRunner.class)
public class FYServiceTest {

	/** A player name that a URL query does not take as it is. */
	private static final String NAME = "n 1&\u96ea";

	/**
	 * The JSON every bridge show call here receives. NAME is spliced in unescaped, and it still
	 * parses because a space, an ampersand and a non-ASCII character need no escaping inside a
	 * JSON string.
	 */
	private static final String PLAYER = "{\"serverId\":\"5\",\"playerId\":\"p1\",\"playerName\":\"" + NAME + "\","
			+ "\"playerLevel\":\"3\",\"vipLevel\":\"2\",\"gameVersion\":\"1.0\",\"uuid\":\"u1\"}";

	/**
	 * The demo activity every bridge call is made on; its shadow records the activities those
	 * calls start.
	 */
	private MainActivity main;

	@Before
	public void setUp() throws Exception {
		// A fresh process: the plug-in's shared config and listener are not yet loaded by any
		// earlier call, whichever test ran before.
		FYServiceConfig.FY_PLATFORM_EXTRA_JSON = null;
		FYServiceConfig.FY_DATA_APPID = null;
		FYServiceConfig.FY_DATA_APPKEY = null;
		FYServiceConfig.FY_DATA_CHANNELID = null;
		FYServiceListenerHolder.getInstence().setListener(null);
		main = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Drains the started-activity queue. This lets started() read the intent of its own bridge
		// call, and lets badCallsReturnEmptyAndOpenNothing expect the queue to stay empty.
		while (shadowOf(main).getNextStartedActivity() != null) {
			// drop whatever the demo's own start-up launched
		}
	}

	@Test
	public void serviceInitHandsTheRedPointAnswerToTheBridge() throws Exception {
		// The answering flag lives on the one StubServer the JVM shares, so it is set here rather
		// than relying on an earlier test to have restored it.
		Host.server().setAnswering(true);
		// A two-slot array, because the lambda can only write through an effectively final
		// reference: slot 0 gets the callback name, slot 1 its JSON.
		String[] got = new String[2];
		FYService.getInstance().bridgeDoServiceInit(main, "{\"playerId\":\"p1\"}", (name, data) -> {
			got[0] = name;
			got[1] = data;
		});
		// The callback arrives only after the network request, so the main looper is kept running
		// until the name is set or 20 s pass.
		Host.until("InitServiceCallback", () -> got[0] != null);

		assertEquals("InitServiceCallback", got[0]);
		JSONObject resp = new JSONObject(got[1]);
		assertEquals(FYResponse.SUCCESS, resp.getInt("code"));
		assertEquals("1", resp.getJSONObject("data").getString("hint"));
	}

	@Test
	public void questionnaireInitReachesTheServer() throws Exception {
		Host.server().setAnswering(true);
		Map<String, FYResponse> calls = new ConcurrentHashMap<>();
		FYServiceListener listener = listener(calls);
		FYServiceInfo info = new FYServiceInfo();
		info.setServerId("5");
		info.setPlayerId("p1");

		FYService.getInstance().doQuestionnaireInit(main, info, listener);
		Host.until("fysQuestionnaireCallback", () -> calls.containsKey("fysQuestionnaireCallback"));

		assertEquals(FYResponse.SUCCESS, calls.get("fysQuestionnaireCallback").getCode());
	}

	@Test
	public void showServiceOpensKefuOnTheSignedServicePage() throws Exception {
		// the game inits the plug-in first, as FYServiceListener's doc asks
		FYService.getInstance().doConversationInit(main, new FYServiceInfo(), listener(new ConcurrentHashMap<>()));
		Intent intent = started("showService", KefuActivity.class);
		Bundle extras = intent.getExtras();
		assertEquals("5", extras.getString("server_id"));
		assertEquals("p1", extras.getString("player_id"));
		// The payload's uuid, not playerName, becomes the username extra; the player name goes
		// under nickname.
		assertEquals("u1", extras.getString("username"));
		assertEquals(NAME, extras.getString("nickname"));
		assertEquals("3", extras.getString("player_level"));
		assertEquals("2", extras.getString("player_vip_level"));
		assertEquals("1.0", extras.getString("gameversion"));
		// ts is not in PLAYER, so the plug-in adds it itself; only its presence is checked.
		assertNotNull(extras.getString("ts"));

		KefuActivity kefu = Robolectric.buildActivity(KefuActivity.class, intent).setup().get();
		WebView web = webView(kefu, "fywebview");
		// Idling the main looper runs what the activity posted, so the page address has been
		// loaded before it is read.
		shadowOf(Looper.getMainLooper()).idle();

		String url = shadowOf(web).getLastLoadedUrl();
		assertNotNull(url);
		// player_id between two ampersands means it is neither the first nor the last query
		// parameter.
		assertTrue(url, url.startsWith("https://fydemo-open.service.example/service/index?"));
		assertTrue(url, url.contains("&player_id=p1&"));
		// URLEncoder turns the space into '+', the ampersand into %26 and the non-ASCII character
		// into percent-encoded UTF-8 bytes; an unencoded name would split the query at its own
		// '&'.
		assertTrue(url, url.contains("&nickname=" + URLEncoder.encode(NAME, "UTF-8") + "&"));
		// sig must be the last parameter and exactly 32 lowercase hex characters.
		assertTrue(url, url.matches(".*&sig=[0-9a-f]{32}$"));
	}

	@Test
	public void kefuFileChooserHandsThePickedImageOrNull() {
		KefuActivity kefu = Robolectric.buildActivity(KefuActivity.class,
				started("showService", KefuActivity.class)).setup().get();
		WebView web = webView(kefu, "fywebview");
		ShadowActivity shadow = shadowOf(kefu);
		List<Uri[]> got = new ArrayList<>();
		// The method reference records every value the chooser hands back, including null, in
		// order.
		ValueCallback<Uri[]> callback = got::add;

		// No page is loaded here, so the test calls the chrome client's file-chooser hook itself,
		// with null params.
		shadowOf(web).getWebChromeClient().onShowFileChooser(web, callback, null);
		// The chooser must be started for a result, so that receiveResult can route the answer
		// back to the activity's onActivityResult.
		Intent chooser = shadow.getNextStartedActivityForResult().intent;
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("image/*", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getType());
		// A RESULT_OK with a data Uri must reach the callback as a one-element array holding that
		// Uri.
		shadow.receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://images/1")));
		assertEquals(1, got.size());
		assertArrayEquals(new Uri[] { Uri.parse("content://images/1") }, got.get(0));

		shadowOf(web).getWebChromeClient().onShowFileChooser(web, callback, null);
		chooser = shadow.getNextStartedActivityForResult().intent;
		// A cancel with no data intent must still call the callback, with null; the size of got
		// shows exactly one call per chooser.
		shadow.receiveResult(chooser, Activity.RESULT_CANCELED, null);
		assertEquals(2, got.size());
		assertNull(got.get(1));
	}

	@Test
	public void showConversationPassesTheGameVersionToThePage() throws Exception {
		// The game version reaches the conversation page twice: as an intent extra, and renamed to
		// game_version in the parameters its script is called with.
		Intent intent = started("showConversation", MessageActivity.class);
		assertEquals("1.0", intent.getStringExtra("gameversion"));

		MessageActivity message = Robolectric.buildActivity(MessageActivity.class, intent).setup().get();
		JSONObject params = pageParams(webView(message, "fyadvancewebview"), "javascript:callParam");
		assertEquals("1.0", params.getString("game_version"));
	}

	@Test
	public void showQuestionnairePassesThePlayerToThePage() throws Exception {
		Intent intent = started("showQuestionnaire", QuestionnaireActivity.class);

		QuestionnaireActivity quest = Robolectric.buildActivity(QuestionnaireActivity.class, intent).setup().get();
		WebView web = webView(quest, "fyquestionwebview");
		// the page gets the player's data through its script bridge, so it comes over TLS
		assertTrue(shadowOf(web).getLastLoadedUrl().startsWith("https://"));
		// On the questionnaire page the script function is reached through the commendJS object,
		// not at top level as on the conversation page.
		JSONObject params = pageParams(web, "javascript:commendJS.callParam");
		assertEquals("p1", params.getString("pid"));
		assertEquals("5", params.getString("sid"));
		assertEquals(NAME, params.getString("p_name"));
		// The player name fills both p_name and p_nickname.
		assertEquals(NAME, params.getString("p_nickname"));
		assertEquals("3", params.getString("player_level"));
		assertEquals("2", params.getString("p_vip_level"));
		// PLAYER carries no app id, so this value comes from the plug-in's own config.
		assertEquals("fydemo", params.getString("app_id"));
	}

	@Test
	public void badCallsReturnEmptyAndOpenNothing() {
		FYService service = FYService.getInstance();
		// Each case answers "" rather than throwing: an empty or null function name, a null
		// activity, an unknown function, and a non-JSON payload for each of the three show
		// functions.
		assertEquals("", service.bridgeCallFunc(main, "", PLAYER));
		assertEquals("", service.bridgeCallFunc(main, null, PLAYER));
		assertEquals("", service.bridgeCallFunc(null, "showService", PLAYER));
		assertEquals("", service.bridgeCallFunc(main, "noSuchFunction", PLAYER));
		assertEquals("", service.bridgeCallFunc(main, "showService", "not json"));
		assertEquals("", service.bridgeCallFunc(main, "showConversation", "not json"));
		assertEquals("", service.bridgeCallFunc(main, "showQuestionnaire", "not json"));
		// setUp drained the queue, so any intent found here would have come from these calls.
		assertNull(shadowOf(main).getNextStartedActivity());
	}

	/** A listener that keeps each callback's response under the method's name. */
	private static FYServiceListener listener(Map<String, FYResponse> calls) {
		// A dynamic proxy records every FYServiceListener method without naming them: each call is
		// keyed by method name, with its first argument as the response.
		return (FYServiceListener) Proxy.newProxyInstance(
				FYServiceListener.class.getClassLoader(), new Class<?>[] { FYServiceListener.class },
				(proxy, m, args) -> {
					// The proxy answers Object methods itself (identity equality, hash 0, a fixed
					// string). This lets the plug-in compare, hash or print the listener without
					// those calls being recorded, or failing on a null args array.
					if (m.getDeclaringClass() == Object.class) {
						return m.getName().equals("equals") ? proxy == args[0]
								: m.getName().equals("hashCode") ? 0 : "listener";
					}
					// Every listener method is taken to pass an FYResponse first; a later callback
					// of the same name replaces the earlier one.
					calls.put(m.getName(), (FYResponse) args[0]);
					return null;
				});
	}

	/** Calls the function on the demo activity and gives the intent it started, of that class. */
	private Intent started(String funcName, Class<? extends Activity> expected) {
		// The show functions answer "" on success as well, so only the started intent tells
		// success from the refused calls.
		assertEquals("", FYService.getInstance().bridgeCallFunc(main, funcName, PLAYER));
		Intent intent = shadowOf(main).getNextStartedActivity();
		assertNotNull(funcName + " started nothing", intent);
		assertEquals(expected.getName(), intent.getComponent().getClassName());
		return intent;
	}

	private static WebView webView(Activity activity, String idName) {
		// An unknown resource name gives id 0; findViewById then gives null, and the assertion
		// names the missing id.
		int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
		WebView web = activity.findViewById(id);
		assertNotNull(idName + " not in the layout", web);
		return web;
	}

	/** Finishes the page and gives the JSON the page script was called with. */
	private static JSONObject pageParams(WebView web, String function) throws JSONException {
		shadowOf(Looper.getMainLooper()).idle();
		// The WebView under test never calls its client's onPageFinished by itself, so the test
		// fires it after idling the looper.
		shadowOf(web).getWebViewClient().onPageFinished(web, "https://page.example/");
		String url = shadowOf(web).getLastLoadedUrl();
		// The client is expected to answer with loadUrl("function(literal)"), for example
		// javascript:callParam("{...}").
		assertTrue(url, url.startsWith(function + "(") && url.endsWith(")"));
		String literal = url.substring(function.length() + 1, url.length() - 1);
		// Wrapping the literal in brackets lets JSONArray parse it as a one-element array; the
		// string at index 0 is then the page's JSON text, parsed again as the object.
		return new JSONObject(new JSONArray("[" + literal + "]").getString(0));
	}
}
