// Stand-in for the app's backend (the lender's javaservice/shopservice/gonggao hosts), which can't be had.
// It speaks the app's protocol: the request body is the Triple-DES text of "k=v&..." or of JSON, the reply
// the Triple-DES text of JSON with rescode "00000" or an error code and a Chinese resmsg_cn; the uuid param
// is the login token; a JSESSIONID cookie is handed out. All state is in memory (State).
//
// Adding endpoints: write a class in this package implementing ReplacementServer.Group; in register(s)
// call s.on("path", handler) for each path (the path as the app passes it to RequestUtils, without the
// leading "/": "wxuser/login", "shopservice/goods/getGoodsList"); then add one line to GROUPS below.
// A handler gets a Request (params, the logged-in user, the state) and returns the reply's fields as a
// Map (rescode "00000" is added), or throws Fail(code, 中文消息) for an app error.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;
import javax.crypto.spec.IvParameterSpec;

public class ReplacementServer {

	/** The endpoint groups, one line each. */
	static final Group[] GROUPS = {
			new AccountGroup(),
			new MoneyGroup(),
			new StartGroup(),
			new ProfileGroup(),
			new PlanGroup(),
			new PasswordGroup(),
			new WebGroup(),
			new MallGroup(),
			new PointsGroup(),
			new RegularGroup(),
	};

	/** The stubs' development key and IV; stubs/native/wallet_check.c hands the app the same two. */
	public static final String DEV_KEY = "stubs-dev-key-0123456789";
	public static final String DEV_IV = "stubs-iv";

	public interface Group {
		void register(ReplacementServer server);
	}

	public interface Handler {
		Map<String, Object> handle(Request request);
	}

	/** An app error: the reply carries this code and Chinese message. */
	public static class Fail extends RuntimeException {
		public final String code;

		public Fail(String code, String messageCn) {
			super(messageCn);
			this.code = code;
		}

		public Fail(String messageCn) {
			this("10000", messageCn);
		}
	}

	public static class Request {
		public final String path;
		public final Map<String, String> params;
		public final State state;
		public final String session;
		/** "http://host:port" of this server, for the URLs a reply hands out. */
		public final String base;
		/** The address the request came from. */
		public String client;
		/** The file of a multipart upload (onUpload), else null. */
		public byte[] upload;

		Request(String path, Map<String, String> params, State state, String session, String base) {
			this.path = path;
			this.params = params;
			this.state = state;
			this.session = session;
			this.base = base;
		}

		/** The param, or "" when not sent. */
		public String get(String key) {
			String v = params.get(key);
			return v == null ? "" : v;
		}

		/** The param as a whole number, or otherwise when it is missing or no number. */
		public int number(String key, int otherwise) {
			try {
				return Integer.parseInt(get(key));
			} catch (NumberFormatException e) {
				return otherwise;
			}
		}

		/** Page "current" (from 1) of pageSize rows under the key given, with the whole count. */
		public Map<String, Object> page(String key, List<?> rows) {
			int current = Math.max(1, number("current", 1));
			int size = Math.max(1, number("pageSize", 10));
			int from = Math.min(rows.size(), (current - 1) * size);
			List<?> list = rows.subList(from, Math.min(rows.size(), from + size));
			Map<String, Object> m = new LinkedHashMap<>();
			m.put(key, new ArrayList<>(list));
			m.put("totalNum", rows.size());
			m.put("listSize", list.size());
			return m;
		}

		/** The param; a missing or empty one fails. */
		public String need(String key) {
			String v = get(key);
			if (v.isEmpty()) {
				throw new Fail("10001", "参数错误：缺少" + key);
			}
			return v;
		}

		/** The user whose uuid token came with the request; login-only calls fail with 00004 without one. */
		public State.User user() {
			State.User u = state.userByToken(get("uuid"));
			String userId = get("userId");
			if (u == null || (!userId.isEmpty() && !userId.equals(u.userId))) {
				throw new Fail(State.LOGIN_EXPIRED, "登录已过期，请重新登录");
			}
			return u;
		}
	}

	private final Map<String, Handler> handlers = new HashMap<>();
	private final Map<String, Boolean> plain = new HashMap<>();
	private final Map<String, Boolean> uploads = new HashMap<>();
	private final State state = new State();
	private final Gson gson = new Gson();
	private HttpServer http;

	public ReplacementServer() {
		for (Group g : GROUPS) {
			g.register(this);
		}
	}

	/** Registers an endpoint whose request and reply are encrypted. */
	public void on(String path, Handler handler) {
		handlers.put(path, handler);
	}

	/** Registers an endpoint that the app calls in plain text both ways. */
	public void onPlain(String path, Handler handler) {
		on(path, handler);
		plain.put(path, true);
	}

	/** Registers an endpoint that gets its encrypted params in the URL and a multipart file (part "img") as the body. */
	public void onUpload(String path, Handler handler) {
		on(path, handler);
		uploads.put(path, true);
	}

	public State getState() {
		return state;
	}

	/** The last SMS code "sent" to the mobile, or null. */
	public String lastSmsCode(String mobile) {
		synchronized (state) {
			return state.smsCodes.get(mobile);
		}
	}

	/** Starts on 127.0.0.1; port 0 takes a free port. */
	public ReplacementServer start(int port) throws IOException {
		http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		http.createContext("/", this::serve);
		http.start();
		log("listening on " + getUrl());
		return this;
	}

	public void stop() {
		if (http != null) {
			http.stop(0);
			http = null;
		}
	}

	public int getPort() {
		return http.getAddress().getPort();
	}

	/** The value for the system property licai.server. */
	public String getUrl() {
		return "http://127.0.0.1:" + getPort();
	}

	static void log(String line) {
		System.out.println("[stubserver] " + line);
	}

	private void serve(HttpExchange ex) throws IOException {
		String path = pathOf(ex.getRequestURI().getRawPath());
		boolean isFile;
		synchronized (state) {
			isFile = state.files.containsKey(ex.getRequestURI().getRawPath());
		}
		if (!ex.getRequestMethod().equals("POST") && !isFile) {
			// the app posts every call; pictures and pages it links to are not served here
			ex.sendResponseHeaders(404, -1);
			ex.close();
			return;
		}
		byte[] raw = ex.getRequestBody().readAllBytes();
		String body = new String(raw, StandardCharsets.UTF_8);
		byte[] file;
		synchronized (state) {
			file = state.files.get(ex.getRequestURI().getRawPath());
		}
		if (file != null && "GET".equals(ex.getRequestMethod())) {
			ex.sendResponseHeaders(200, file.length);
			try (OutputStream os = ex.getResponseBody()) {
				os.write(file);
			}
			return;
		}
		String cookie = ex.getRequestHeaders().getFirst("Cookie");
		String session = cookie != null && cookie.startsWith("JSESSIONID=") ? cookie.substring(11) : null;
		if (session == null) {
			session = UUID.randomUUID().toString().replace("-", "");
			ex.getResponseHeaders().add("Set-Cookie", "JSESSIONID=" + session + "; Path=/");
		}
		boolean isPlain = plain.containsKey(path);
		Map<String, Object> reply;
		try {
			Handler h = handlers.get(path);
			if (h == null) {
				throw new Fail("10004", "接口不存在：" + path);
			}
			boolean upload = uploads.containsKey(path);
			Map<String, String> params = params(isPlain ? body : decrypt(upload ? ex.getRequestURI().getRawQuery() : body));
			Request request = new Request(path, params, state, session, "http://" + ex.getRequestHeaders().getFirst("Host"));
			request.upload = upload ? firstPart(raw) : null;
			request.client = ex.getRemoteAddress().getAddress().getHostAddress();
			synchronized (state) {
				reply = h.handle(request);
			}
			if (reply == null) {
				reply = new LinkedHashMap<>();
			}
			reply.putIfAbsent("rescode", State.OK);
			reply.putIfAbsent("resmsg", "success");
		} catch (Fail f) {
			reply = new LinkedHashMap<>();
			reply.put("rescode", f.code);
			reply.put("resmsg", "error");
			reply.put("resmsg_cn", f.getMessage());
		} catch (RuntimeException e) {
			e.printStackTrace();
			reply = new LinkedHashMap<>();
			reply.put("rescode", "99999");
			reply.put("resmsg", "error");
			reply.put("resmsg_cn", "服务器内部错误");
		}
		String json = gson.toJson(reply);
		log(path + " -> " + json);
		byte[] out = (isPlain ? json : encrypt(json)).getBytes(StandardCharsets.UTF_8);
		ex.getResponseHeaders().add("Content-Type", "text/plain; charset=utf-8");
		ex.sendResponseHeaders(200, out.length);
		try (OutputStream os = ex.getResponseBody()) {
			os.write(out);
		}
	}

	/** "/javaservice/wxuser/login" -> "wxuser/login"; "/shopservice/goods/x" keeps "shopservice/". */
	static String pathOf(String raw) {
		String p = raw.replace("%20", "").trim().replaceAll("/+", "/");
		if (p.startsWith("/javaservice/")) {
			p = p.substring("/javaservice/".length());
		} else if (p.startsWith("/gonggao/")) {
			p = p.substring("/gonggao/".length());
		}
		return p.replaceAll("^/+", "");
	}

	/** The content of the first part of a multipart/form-data body, or null. */
	static byte[] firstPart(byte[] body) {
		String text = new String(body, StandardCharsets.ISO_8859_1);
		int eol = text.indexOf("\r\n");
		int start = text.indexOf("\r\n\r\n");
		if (eol < 0 || start < 0) {
			return null;
		}
		int end = text.indexOf("\r\n" + text.substring(0, eol), start);
		return end < 0 ? null : Arrays.copyOfRange(body, start + 4, end);
	}

	/** Empty or "null" = no params; "{...}" = JSON; else k=v&... split at the first "=". */
	static Map<String, String> params(String text) {
		Map<String, String> m = new LinkedHashMap<>();
		if (text == null || text.isEmpty() || text.equals("null")) {
			return m;
		}
		if (text.startsWith("{")) {
			for (Map.Entry<String, JsonElement> e : JsonParser.parseString(text).getAsJsonObject().entrySet()) {
				JsonElement v = e.getValue();
				m.put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
			}
			return m;
		}
		for (String pair : text.split("&")) {
			int i = pair.indexOf('=');
			if (i > 0) {
				m.put(pair.substring(0, i), pair.substring(i + 1));
			}
		}
		return m;
	}

	private static Cipher cipher(int mode) throws Exception {
		Cipher c = Cipher.getInstance("DESede/CBC/PKCS5Padding");
		c.init(mode, SecretKeyFactory.getInstance("DESede").generateSecret(new DESedeKeySpec(DEV_KEY.getBytes(StandardCharsets.UTF_8))),
				new IvParameterSpec(DEV_IV.getBytes(StandardCharsets.UTF_8)));
		return c;
	}

	static String encrypt(String text) {
		try {
			return Base64.getEncoder().encodeToString(cipher(Cipher.ENCRYPT_MODE).doFinal(text.getBytes(StandardCharsets.UTF_8)));
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	static String decrypt(String text) {
		if (text.isEmpty() || text.equals("null")) {
			return text;
		}
		try {
			return new String(cipher(Cipher.DECRYPT_MODE).doFinal(Base64.getMimeDecoder().decode(text)), StandardCharsets.UTF_8);
		} catch (Exception e) {
			throw new Fail("10006", "请求无法解密");
		}
	}

	/** Starts the server on the port given (default 8080) until the process is stopped. */
	public static void main(String[] args) throws IOException {
		new ReplacementServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
	}
}
