/*
 * REPLACEMENT, not the real thing: the platform, data-report, debug-point and customer-service
 * servers that the SDK calls at fixed addresses can't be reached here. This small server stands in
 * for all of them on this machine: stubs/hosts maps their host names to 127.0.0.1, and it listens
 * there on port 80 and on port 443 (TLS, with the certificate the build makes in
 * target/stubs.p12). It answers from what it is sent and what it has kept, and keeps what tests
 * and the start command read back.
 */
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import org.json.JSONObject;

public class StubServer implements HttpHandler {

	/** One request the server kept: which server, which function, and its form params. */
	public static class Kept {
		public final String host;
		public final String function;
		public final Map<String, String> params;

		Kept(String host, String function, Map<String, String> params) {
			this.host = host;
			this.function = function;
			this.params = params;
		}

		@Override
		public String toString() {
			return host + " " + function + " " + params;
		}
	}

	private static StubServer instance;

	private final String appKey;
	private final List<Kept> reports = new ArrayList<Kept>();
	private final List<Kept> devPoints = new ArrayList<Kept>();
	private final List<Map<String, String>> orders = new ArrayList<Map<String, String>>();
	private final Map<String, String> players = new HashMap<String, String>();
	private final Map<String, String> reportConfig = new LinkedHashMap<String, String>();
	private final JSONObject gameConfig = new JSONObject();
	private boolean answering = true;

	private StubServer(String appKey) {
		this.appKey = appKey;
		reportConfig.put("crashReportSwitch", "1");
		reportConfig.put("recordEventSwitch", "1");
		reportConfig.put("requestChance", "0.3");
	}

	/**
	 * Starts the server once in this JVM for the app key the SDK signs with (the manifest's
	 * FY_DATA_APPKEY); later calls give the same server, with all it kept so far.
	 */
	public static synchronized StubServer start(String appKey) throws Exception {
		if (instance == null) {
			instance = new StubServer(appKey);
			HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
			http.createContext("/", instance);
			http.start();
			HttpsServer https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
			https.setHttpsConfigurator(new HttpsConfigurator(tls()));
			https.createContext("/", instance);
			https.start();
		}
		return instance;
	}

	private static SSLContext tls() throws Exception {
		char[] pass = System.getProperty("javax.net.ssl.trustStorePassword").toCharArray();
		KeyStore ks = KeyStore.getInstance("PKCS12");
		FileInputStream in = new FileInputStream(System.getProperty("javax.net.ssl.trustStore"));
		ks.load(in, pass);
		in.close();
		KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		kmf.init(ks, pass);
		SSLContext ctx = SSLContext.getInstance("TLS");
		ctx.init(kmf.getKeyManagers(), null, null);
		return ctx;
	}

	@Override
	public void handle(HttpExchange ex) {
		try {
			String host = ex.getRequestHeaders().getFirst("Host").replaceAll(":\\d+$", "");
			String path = ex.getRequestURI().getPath();
			Map<String, String> params = form(read(ex.getRequestBody()));
			String answer;
			synchronized (this) {
				answer = answering ? route(host, path, params) : null;
			}
			if (answer == null) {
				ex.sendResponseHeaders(503, -1);
			} else {
				byte[] body = answer.getBytes("UTF-8");
				ex.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
				ex.sendResponseHeaders(200, body.length);
				OutputStream out = ex.getResponseBody();
				out.write(body);
				out.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			ex.close();
		}
	}

	private String route(String host, String path, Map<String, String> params) throws Exception {
		String function = path.substring(path.lastIndexOf('/') + 1);
		if (host.endsWith("-sdk.platform.example")) {
			if (!signed(params)) {
				return new JSONObject().put("code", 2).put("desc", "bad sign").toString();
			}
			if (path.endsWith("/user/check")) {
				return loginCheck(params);
			}
			if (path.endsWith("/order/create")) {
				return createOrder(params);
			}
		} else if (host.startsWith("devpoint")) {
			devPoints.add(new Kept(host, params.get("fydp_api"), params));
			return new JSONObject().put("code", 0).put("kept", devPoints.size()).toString();
		} else if (host.endsWith(".data.example") || host.endsWith(".devdata.example")) {
			if (path.endsWith("/config/reportconfig")) {
				return new JSONObject(reportConfig).toString();
			}
			if (!signed(params)) {
				return new JSONObject().put("code", 2).put("desc", "bad sign").toString();
			}
			reports.add(new Kept(host, function, params));
			return new JSONObject().put("code", 0).put("kept", reports.size()).toString();
		} else if (host.endsWith("-open.service.example")) {
			boolean ok = signed(params);
			if (path.endsWith("/csclient/isShowRedPoint")) {
				return new JSONObject().put("code", ok ? 0 : 2).put("message", ok ? "ok" : "bad sign").toString();
			}
			if (path.endsWith("/qnc/showButton")) {
				return new JSONObject().put("status", ok ? 0 : 2).put("text", ok ? "ok" : "bad sign").toString();
			}
		}
		return new JSONObject().put("code", 404).put("desc", "no such function " + host + path).toString();
	}

	/** Gives each channel player (platform and uid) a uuid kept for later logins, and a new token. */
	private String loginCheck(Map<String, String> params) throws Exception {
		String uid = params.get("uid");
		if (uid == null || uid.isEmpty()) {
			return new JSONObject().put("code", 1).put("desc", "no uid").toString();
		}
		String player = params.get("platform") + ":" + uid;
		String uuid = players.get(player);
		if (uuid == null) {
			uuid = UUID.randomUUID().toString().replace("-", "");
			players.put(player, uuid);
		}
		JSONObject user = new JSONObject().put("id", uid).put("name", params.get("nickname"));
		JSONObject data = new JSONObject().put("uuid", uuid)
				.put("check_token", UUID.randomUUID().toString()).put("user", user);
		return new JSONObject().put("code", 0).put("desc", "ok").put("data", data)
				.put("game_config", gameConfig).toString();
	}

	/** Keeps the order of a known uuid and answers its number. */
	private String createOrder(Map<String, String> params) throws Exception {
		String uuid = params.get("uuid");
		String amount = params.get("amount");
		if (uuid == null || uuid.isEmpty()) {
			return new JSONObject().put("code", 1).put("desc", "no uuid").toString();
		}
		if (amount == null || !amount.matches("[1-9][0-9]*")) {
			return new JSONObject().put("code", 3).put("desc", "bad amount").toString();
		}
		Map<String, String> order = new LinkedHashMap<String, String>();
		order.put("order_id", String.valueOf(System.currentTimeMillis()) + (orders.size() + 1));
		order.put("amount", amount);
		order.put("uuid", uuid);
		order.put("product_id", params.get("product_id"));
		order.put("cp_order_id", params.get("cp_order_id"));
		orders.add(order);
		JSONObject data = new JSONObject().put("order_id", order.get("order_id"))
				.put("notify_uri", params.get("notify_uri"));
		return new JSONObject().put("code", 0).put("desc", "ok").put("data", data).toString();
	}

	/** The sign: MD5 of the params but "sign", sorted and joined as k=v&..., then the app key. */
	private boolean signed(Map<String, String> params) throws Exception {
		String sign = params.get("sign");
		StringBuilder sb = new StringBuilder();
		for (Map.Entry<String, String> e : new TreeMap<String, String>(params).entrySet()) {
			if (!e.getKey().equals("sign")) {
				sb.append(sb.length() > 0 ? "&" : "").append(e.getKey()).append("=").append(e.getValue());
			}
		}
		byte[] md5 = MessageDigest.getInstance("MD5").digest((sb + appKey).getBytes("UTF-8"));
		StringBuilder hex = new StringBuilder();
		for (byte b : md5) {
			hex.append(String.format("%02x", b & 0xff));
		}
		return hex.toString().equals(sign);
	}

	private static Map<String, String> form(String body) throws Exception {
		Map<String, String> params = new LinkedHashMap<String, String>();
		for (String pair : body.split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0) {
				params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
						URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
			}
		}
		return params;
	}

	private static String read(InputStream in) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buf = new byte[4096];
		int n;
		while ((n = in.read(buf)) != -1) {
			out.write(buf, 0, n);
		}
		return out.toString("UTF-8");
	}

	/** The data reports kept, of one function ("activity", "login", "user"...), or all for null. */
	public synchronized List<Kept> reports(String function) {
		List<Kept> found = new ArrayList<Kept>();
		for (Kept k : reports) {
			if (function == null || function.equals(k.function)) {
				found.add(k);
			}
		}
		return found;
	}

	/** The debug points kept, of one api ("doInit", "enterGame"...), or all for null. */
	public synchronized List<Kept> devPoints(String api) {
		List<Kept> found = new ArrayList<Kept>();
		for (Kept k : devPoints) {
			if (api == null || api.equals(k.function)) {
				found.add(k);
			}
		}
		return found;
	}

	public synchronized List<Map<String, String>> orders() {
		return new ArrayList<Map<String, String>>(orders);
	}

	/** What the report config answers, e.g. ("recordEventSwitch", "0"). */
	public synchronized void setReportSwitch(String name, String value) {
		reportConfig.put(name, value);
	}

	/** false: every request is answered with an HTTP error, as when the server is down. */
	public synchronized void setAnswering(boolean on) {
		answering = on;
	}

	/** Everything kept, for the start command's closing print. */
	public synchronized String summary() {
		StringBuilder sb = new StringBuilder("StubServer kept:\n");
		sb.append("  players ").append(players).append("\n");
		for (Map<String, String> o : orders) {
			sb.append("  order ").append(o).append("\n");
		}
		for (Kept k : reports) {
			sb.append("  report ").append(k.function).append(" ").append(k.params).append("\n");
		}
		for (Kept k : devPoints) {
			sb.append("  devpoint ").append(k.function).append("\n");
		}
		return sb.toString();
	}
}
