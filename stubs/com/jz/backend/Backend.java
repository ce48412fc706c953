/*
 * Stand-in for the app's backend, which can't be had: a small working replacement that serves every
 * route the app's Retrofit services call (common/http/service/), over the seed data in seed.json
 * beside this file. The HTTP and TLS work is done by okhttp's mockwebserver and okhttp-tls: the
 * server acts as an HTTPS proxy (answers CONNECT, then TLS with a certificate naming the app's
 * hosts) and routes on the Host / :authority header, so the app keeps its host names and https.
 * Start: Backend.start(dir), then applySystemProperties() before the app builds its OkHttp clients.
 */
package com.jz.backend;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;
import okio.Buffer;

public final class Backend implements Closeable {

  public static final String PASSWORD = "changeit";
  /** The app's hosts (common/config/RunEnvironmentConfig.kt); a wildcard covers one label. */
  static final String[] SANS = {"*.apphost-one.example", "*.apphost-two.example",
      "*.apphost-three.example", "*.apphost-four.example", "*.apphost-five.example"};
  static final String DSH = "api-dsh.apphost-one.example", USER = "api-user.apphost-five.example",
      GATEWAY = "app-service-gateway.apphost-three.example", TOOL = "api-basetool.apphost-two.example";
  static final String MEDIA = "https://" + DSH + "/media";
  static final String MSG_LOCKED = "您已连续5次输错验证码，账号已锁定，请十分钟后重试";
  private static final byte[] PNG = Base64.getDecoder().decode(
      "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");

  public final MockWebServer server = new MockWebServer();
  public int port;
  public Path trustStore;

  private final Gson gson = new GsonBuilder()
      .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create();
  private final SecureRandom random = new SecureRandom();
  private final JsonObject seed;
  private final List<User> users = new ArrayList<>();
  private final Map<String, Session> sessions = new HashMap<>();
  private final Map<String, Sms> codes = new HashMap<>();
  private final Map<String, Integer> wrongCodes = new HashMap<>();
  private final Map<String, Long> lockedUntil = new HashMap<>();
  private final Map<String, Integer> claims = new HashMap<>();
  private final Set<String> devices = new HashSet<>();
  private int nextId = 20001;
  private int trackSwitch = 0;

  static final class User { int id; String nickname = "", phone = "", wxCode = "", status = "ok"; }
  static final class Session { int userId; String refresh; }
  static final class Sms { String code; long until; }

  /** An error the app handles, answered as {code,msg} (codes of ResultCodeType.kt). */
  static final class Fail extends RuntimeException {
    final int code;
    Fail(int code, String msg) { super(msg, null, false, false); this.code = code; }
  }

  private Backend(JsonObject seed) {
    this.seed = seed;
    for (JsonElement e : seed.getAsJsonArray("users")) {
      User u = gson.fromJson(e, User.class);
      users.add(u);
      if ("locked".equals(u.status)) lockedUntil.put(u.phone, Long.MAX_VALUE);
    }
  }

  /** Starts the stand-in on 127.0.0.1 (random port) and writes its trust store into dir. */
  public static Backend start(Path dir) throws Exception {
    Backend b = new Backend(loadSeed());
    HeldCertificate root = new HeldCertificate.Builder().certificateAuthority(0)
        .commonName("backend stand-in root").build();
    HeldCertificate.Builder leaf = new HeldCertificate.Builder().commonName("backend stand-in").signedBy(root);
    for (String san : SANS) leaf.addSubjectAlternativeName(san);
    HandshakeCertificates certs = new HandshakeCertificates.Builder()
        .heldCertificate(leaf.build(), root.certificate()).build();
    KeyStore ks = KeyStore.getInstance("PKCS12");
    ks.load(null, null);
    ks.setCertificateEntry("backend-stand-in-root", root.certificate());
    Files.createDirectories(dir);
    b.trustStore = dir.resolve("backend-truststore.p12").toAbsolutePath();
    try (OutputStream out = Files.newOutputStream(b.trustStore)) {
      ks.store(out, PASSWORD.toCharArray());
    }
    // Initialise the server's TLS classes now: Robolectric later puts Conscrypt first among the
    // security providers, and the JDK's TLS initialised after that fails on Conscrypt's EC groups.
    certs.sslSocketFactory().createSocket().close();
    b.server.useHttps(certs.sslSocketFactory(), true);
    b.server.setDispatcher(b.new Router());
    b.server.start(InetAddress.getByName("127.0.0.1"), 0);
    b.port = b.server.getPort();
    log("listening on 127.0.0.1:" + b.port + " (https proxy), trust store " + b.trustStore);
    return b;
  }

  /** JVM settings that send the app's https traffic here; set before the app builds its clients. */
  public void applySystemProperties() {
    System.setProperty("https.proxyHost", "127.0.0.1");
    System.setProperty("https.proxyPort", String.valueOf(port));
    System.setProperty("javax.net.ssl.trustStore", trustStore.toString());
    System.setProperty("javax.net.ssl.trustStorePassword", PASSWORD);
    System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
  }

  /** The last SMS code sent to the phone (what the user would read on the phone), or null. */
  public synchronized String lastCode(String phone) {
    Sms s = codes.get(phone);
    return s == null ? null : s.code;
  }

  @Override public void close() throws IOException {
    server.shutdown();
  }

  public static void main(String[] args) throws Exception {
    Path dir = args.length > 0 ? Path.of(args[0]) : Files.createTempDirectory("backend");
    Backend b = start(dir);
    System.out.println("[backend] port " + b.port);
    Thread.currentThread().join();
  }

  static void log(String s) {
    System.out.println("[backend] " + s);
  }

  private static JsonObject loadSeed() throws IOException {
    InputStream in = Backend.class.getResourceAsStream("seed.json");
    byte[] bytes = in != null ? in.readAllBytes()
        : Files.readAllBytes(Path.of("stubs/com/jz/backend/seed.json"));
    return JsonParser.parseString(new String(bytes, StandardCharsets.UTF_8).replace("{media}", MEDIA))
        .getAsJsonObject();
  }

  private final class Router extends Dispatcher {
    @Override public MockResponse dispatch(RecordedRequest r) {
      if ("CONNECT".equals(r.getMethod())) {
        return new MockResponse().setSocketPolicy(SocketPolicy.UPGRADE_TO_SSL_AT_END);
      }
      String host = r.getHeader("Host") != null ? r.getHeader("Host") : r.getHeader(":authority");
      host = host == null ? "" : host.replaceFirst(":\\d+$", "");
      String path = r.getRequestUrl().encodedPath();
      log(r.getMethod() + " " + host + path);
      if (path.startsWith("/media/")) return media(path);
      Map<String, String> p = params(r);
      synchronized (Backend.this) {
        try {
          JsonElement data = route(host + path, p);
          return data == null ? new MockResponse().setResponseCode(404).setBody("no route " + host + path)
              : envelope(1000, "", data);
        } catch (Fail f) {
          log("  -> " + f.code + " " + f.getMessage());
          return envelope(f.code, f.getMessage(), new JsonObject());
        }
      }
    }

    /** MockWebServer ends the CONNECT tunnel only if peek() says UPGRADE_TO_SSL_AT_END. */
    @Override public MockResponse peek() {
      return new MockResponse().setSocketPolicy(SocketPolicy.UPGRADE_TO_SSL_AT_END);
    }
  }

  private JsonElement route(String route, Map<String, String> p) {
    switch (route) {
      // main and pre-host (Http.httpMainService, httpPreHostService)
      case DSH + "/api/phone/sendCode": return sendCode(p.getOrDefault("phone", ""));
      case DSH + "/api/platform/getCancelAccountContent": return cancelContent(p);
      case DSH + "/api/platform/adConfig": return obj("advertising_switch", 0, "affected_version", p.get("app_version"));
      case DSH + "/api/privacy/list": return privacyList(p.getOrDefault("version", ""));
      case DSH + "/jxz/config/jxzPlatInfo": return reviewMode(p.getOrDefault("app_version", ""));
      case DSH + "/api/platform/info": return userMainInfo(requireUser(p), p.get("security_key"));
      case DSH + "/api/mine/updateSetting": requireUser(p); return new JsonObject();
      case DSH + "/api/app/appRecordNumber": return seed.get("case_number");
      case DSH + "/jxz/config/getAppConfig": return seed.get("app_config");
      case DSH + "/api/status/prepareDomain": return obj("list", seed.get("domains"));
      // user (Http.httpUserService)
      case USER + "/api/user/phone": return loginByPhone(p);
      case USER + "/api/user/weixin": return loginByWechat(p);
      case USER + "/api/user/bindPhone": return bindPhone(p);
      case USER + "/api/user/claim": return claim(p);
      case USER + "/api/user/oneClickLogin": throw new Fail(1001, "一键登录暂不可用，请使用验证码登录");
      // gateway (Http.httpGatewayHostService)
      case GATEWAY + "/jxz/advertising/start": return new JsonObject();
      case GATEWAY + "/delivery/getAppIndex": return home(p);
      case GATEWAY + "/center/getAppConfig":
        return obj("info", obj("program_type", p.get("program_type"), "event_track_switch", trackSwitch));
      case GATEWAY + "/center/changeUserEventTrackSwitch":
        trackSwitch = Integer.parseInt(p.getOrDefault("status", "0"));
        return new JsonObject();
      case GATEWAY + "/center/logEventTrack": log("  event log: " + p.get("content")); return new JsonObject();
      case GATEWAY + "/delivery/getDeviceConfig": return obj("info", deviceConfig(p));
      case GATEWAY + "/delivery/getLoginJumpInfo": return obj("info", seed.get("login_jump"));
      case GATEWAY + "/center/updateInfo": return updateInfo(p.getOrDefault("app_version", ""));
      case GATEWAY + "/delivery/getUserInfo": return userInfo(p);
      case GATEWAY + "/delivery/getUserOrderList": return obj("list", orders(requireUser(p)));
      case GATEWAY + "/delivery/getTongBuLianZiCategory":
        return obj("list", seed.get("categories"), "product_h5_link", seed.get("product_h5_link"));
      case GATEWAY + "/delivery/getTongBuLianZiVideos": return videos(p);
      case GATEWAY + "/delivery/reportDeviceInfo": devices.add(p.getOrDefault("device_no", "")); return new JsonObject();
      case GATEWAY + "/delivery/reportNextStep": return new JsonObject();
      // base tool (Http.httpBaseToolService): a session for a user id (debug page)
      case TOOL + "/admin/user/genAppToken": {
        User u = byId(Integer.parseInt(p.getOrDefault("uid", "0").trim()));
        if (u == null) throw new Fail(1001, "用户不存在");
        JsonObject m = login(u);
        return obj("sk", m.get("security_key"), "refresh_token", m.get("refresh_token"));
      }
      default: return null;
    }
  }

  // ---- SMS codes and login ----

  private JsonElement sendCode(String phone) {
    if (!phone.matches("1\\d{10}")) throw new Fail(1001, "请输入正确的手机号");
    Sms s = new Sms();
    s.code = String.format("%06d", random.nextInt(1_000_000));
    s.until = System.currentTimeMillis() + 5 * 60_000;
    codes.put(phone, s);
    log("SMS to " + phone + ": 验证码 " + s.code + "，5分钟内有效");
    return new JsonObject();
  }

  /** A code checks only against the last one sent to the phone; 5 wrong codes lock it 10 minutes. */
  private void checkCode(String phone, String code) {
    if (lockedUntil.getOrDefault(phone, 0L) > System.currentTimeMillis()) throw new Fail(1016, MSG_LOCKED);
    Sms s = codes.get(phone);
    if (s == null || s.until < System.currentTimeMillis()) throw new Fail(1001, "验证码已失效，请重新获取");
    if (!s.code.equals(code)) {
      if (wrongCodes.merge(phone, 1, Integer::sum) >= 5) {
        wrongCodes.remove(phone);
        codes.remove(phone);
        lockedUntil.put(phone, System.currentTimeMillis() + 10 * 60_000);
        throw new Fail(1016, MSG_LOCKED);
      }
      throw new Fail(1001, "验证码错误，请重新输入");
    }
    wrongCodes.remove(phone);
  }

  private JsonElement loginByPhone(Map<String, String> p) {
    String phone = p.getOrDefault("phone", "");
    checkCode(phone, p.get("code"));
    User u = byPhone(phone);
    if (u == null) u = newUser("", phone, "");
    checkStatus(u);
    codes.remove(phone);
    return login(u);
  }

  /** WeChat code: a login, or with the security_key of an account without WeChat, its binding. */
  private JsonElement loginByWechat(Map<String, String> p) {
    String code = p.getOrDefault("code", "");
    if (code.isEmpty()) throw new Fail(1001, "微信授权失败");
    User w = null;
    for (User u : users) if (u.wxCode.equals(code)) w = u;
    User owner = sessionUser(p);
    if (owner != null && owner.wxCode.isEmpty()) {
      if (w == null) {
        owner.wxCode = code;
        owner.nickname = "微信用户" + owner.id;
        w = owner;
      } else if (w != owner) {
        if (!w.phone.isEmpty()) throw new Fail(1001, "该微信已绑定其他手机号");
        w.phone = owner.phone;
        users.remove(owner);
      }
    } else if (w == null) {
      w = newUser("", "", code);
      w.nickname = "微信用户" + w.id;
    }
    checkStatus(w);
    return login(w);
  }

  /** Binds the phone to the session's account, or lists the WeChat accounts the phone has. */
  private JsonElement bindPhone(Map<String, String> p) {
    User u = requireUser(p);
    String phone = p.getOrDefault("phone", "");
    checkCode(phone, p.get("code"));
    users.removeIf(x -> x != u && x.phone.equals(phone) && x.wxCode.isEmpty());
    List<User> accounts = new ArrayList<>();
    for (User x : users) {
      if (x != u && x.phone.equals(phone) && "ok".equals(x.status)) accounts.add(x);
    }
    if (accounts.isEmpty()) {
      u.phone = phone;
      codes.remove(phone);
      return new JsonObject();
    }
    accounts.add(0, u);
    JsonArray list = new JsonArray();
    for (User x : accounts) {
      String spm = key();
      claims.put(spm, x.id);
      list.add(obj("avatarurl", MEDIA + "/avatar.png", "nickname", x.nickname, "user_id", x.id, "login_spm", spm));
    }
    return list;
  }

  /** The account chosen in the claim dialog: it keeps the phone and is logged in. */
  private JsonElement claim(Map<String, String> p) {
    User u = requireUser(p);
    String phone = p.getOrDefault("phone", "");
    checkCode(phone, p.get("code"));
    Integer id = claims.get(p.getOrDefault("login_spm", ""));
    User chosen = id == null ? null : byId(id);
    if (chosen == null) throw new Fail(1001, "账号信息已失效，请重新绑定");
    if (chosen == u) u.phone = phone;
    codes.remove(phone);
    claims.clear();
    checkStatus(chosen);
    return login(chosen);
  }

  private void checkStatus(User u) {
    if ("cancelled".equals(u.status)) throw new Fail(1014, "该账号已注销");
    if (lockedUntil.getOrDefault(u.phone, 0L) > System.currentTimeMillis()) throw new Fail(1016, MSG_LOCKED);
  }

  private JsonObject login(User u) {
    Session s = new Session();
    s.userId = u.id;
    s.refresh = key();
    String key = key();
    sessions.put(key, s);
    log("  session for user " + u.id + ": security_key " + key);
    return userMainInfo(u, key);
  }

  /** UserMainInfoBean: an account without WeChat answers user_id 0 and no nickname (bind WeChat). */
  private JsonObject userMainInfo(User u, String key) {
    boolean wx = !u.wxCode.isEmpty();
    JsonObject info = obj("user_id", wx ? u.id : 0, "nickname", wx ? u.nickname : "",
        "avatarurl", MEDIA + "/avatar.png", "phone", u.phone, "is_vip", paid(u) ? 1 : 0);
    return obj("security_key", key, "refresh_token", sessions.get(key).refresh, "user_info", info);
  }

  private User sessionUser(Map<String, String> p) {
    Session s = sessions.get(p.getOrDefault("security_key", ""));
    return s == null ? null : byId(s.userId);
  }

  private User requireUser(Map<String, String> p) {
    User u = sessionUser(p);
    if (u == null || !"ok".equals(u.status)) throw new Fail(1003, "登录已失效,请重新登录~");
    return u;
  }

  private User byId(int id) {
    for (User u : users) if (u.id == id) return u;
    return null;
  }

  /** The account of a phone, one with WeChat first. */
  private User byPhone(String phone) {
    User found = null;
    for (User u : users) {
      if (u.phone.equals(phone) && (found == null || found.wxCode.isEmpty() && !u.wxCode.isEmpty())) found = u;
    }
    return found;
  }

  private User newUser(String nickname, String phone, String wxCode) {
    User u = new User();
    u.id = nextId++;
    u.nickname = nickname;
    u.phone = phone;
    u.wxCode = wxCode;
    users.add(u);
    log("  new user " + u.id + " phone=" + phone + " wx=" + wxCode);
    return u;
  }

  private String key() {
    return UUID.randomUUID().toString().replace("-", "");
  }

  // ---- content ----

  private JsonElement cancelContent(Map<String, String> p) {
    JsonObject c = seed.getAsJsonObject("cancel_content").deepCopy();
    User u = sessionUser(p);
    c.addProperty("phone", u == null ? "" : u.phone);
    return c;
  }

  /** The list only when the app's agreed version is not the current one. */
  private JsonElement privacyList(String version) {
    JsonObject privacy = seed.getAsJsonObject("privacy");
    if (privacy.get("version").getAsString().equals(version)) throw new Fail(1001, "隐私协议无更新");
    return privacy;
  }

  /** The app is in review (is_inbuy 1) when its version is the one under review. */
  private JsonElement reviewMode(String appVersion) {
    String review = seed.getAsJsonObject("review").get("version").getAsString();
    return obj("app", obj("version", review, "is_inbuy", review.equals(appVersion) ? 1 : 0));
  }

  /** The update only for an app older than it. */
  private JsonElement updateInfo(String appVersion) {
    JsonObject update = seed.getAsJsonObject("update");
    return compareVersions(update.get("app_version").getAsString(), appVersion) > 0
        ? obj("info", update) : new JsonObject();
  }

  static int compareVersions(String a, String b) {
    String[] x = a.split("\\."), y = b.split("\\.");
    for (int i = 0; i < Math.max(x.length, y.length); i++) {
      int d = Integer.compare(i < x.length ? num(x[i]) : 0, i < y.length ? num(y[i]) : 0);
      if (d != 0) return d;
    }
    return 0;
  }

  private static int num(String s) {
    return s.matches("\\d+") ? Integer.parseInt(s) : 0;
  }

  private JsonObject deviceConfig(Map<String, String> p) {
    JsonObject c = seed.getAsJsonObject("device_config").deepCopy();
    c.addProperty("is_new_device", devices.contains(p.getOrDefault("device_no", "")) ? 0 : 1);
    return c;
  }

  private JsonObject myCourse(User u) {
    JsonObject c = seed.getAsJsonObject("home").getAsJsonObject("my_course").deepCopy();
    c.addProperty("is_buy", u != null && paid(u) ? 1 : 0);
    return c;
  }

  private JsonElement home(Map<String, String> p) {
    User u = sessionUser(p);
    JsonObject h = seed.getAsJsonObject("home").deepCopy();
    h.add("my_course", myCourse(u));
    h.add("device_config", deviceConfig(p));
    if (u != null) h.add("user_info", obj("user_id", String.valueOf(u.id), "username", u.nickname,
        "avartar_url", MEDIA + "/avatar.png"));
    return h;
  }

  private JsonElement userInfo(Map<String, String> p) {
    User u = sessionUser(p);
    JsonObject i = obj("config", seed.get("user_config"), "my_course", myCourse(u), "device_config", deviceConfig(p));
    if (u != null) i.add("user_info", obj("avatar", MEDIA + "/avatar.png", "nickname", u.nickname, "user_id", u.id));
    return i;
  }

  private JsonArray orders(User u) {
    JsonElement list = seed.getAsJsonObject("orders").get(String.valueOf(u.id));
    return list == null ? new JsonArray() : list.getAsJsonArray();
  }

  private boolean paid(User u) {
    return orders(u).size() > 0;
  }

  /** Videos filtered by category_id (0: all) and video_name, paged by page (from 1) and limit. */
  private JsonElement videos(Map<String, String> p) {
    User u = sessionUser(p);
    String category = p.getOrDefault("category_id", "0"), name = p.getOrDefault("video_name", "");
    int page = Math.max(1, Integer.parseInt(p.getOrDefault("page", "1")));
    int limit = Math.max(1, Integer.parseInt(p.getOrDefault("limit", "20")));
    Map<String, String> categoryNames = new HashMap<>();
    for (JsonElement c : seed.getAsJsonArray("categories")) {
      categoryNames.put(c.getAsJsonObject().get("category_id").getAsString(),
          c.getAsJsonObject().get("category_name").getAsString());
    }
    List<JsonObject> found = new ArrayList<>();
    JsonArray all = seed.getAsJsonArray("videos");
    for (int i = 0; i < all.size(); i++) {
      JsonObject v = all.get(i).getAsJsonObject();
      String c = v.get("category_id").getAsString(), title = v.get("video_name").getAsString();
      if (!category.isEmpty() && !"0".equals(category) && !category.equals(c) || !title.contains(name)) continue;
      boolean unlocked = v.get("free").getAsInt() == 1 || u != null && paid(u);
      found.add(obj("category_name", categoryNames.get(c), "video_name", title,
          "video_img", MEDIA + "/video" + (i + 1) + ".png",
          "video_url", unlocked ? MEDIA + "/video" + (i + 1) + ".mp4" : "", "is_unlock", unlocked ? 1 : 0));
    }
    JsonArray list = new JsonArray();
    for (int i = (page - 1) * limit; i < Math.min(found.size(), page * limit); i++) list.add(found.get(i));
    return obj("list", list, "page", page);
  }

  // ---- plumbing ----

  /** Query parameters, plus form or JSON body fields. */
  private static Map<String, String> params(RecordedRequest r) {
    Map<String, String> p = new HashMap<>();
    HttpUrl url = r.getRequestUrl();
    for (String n : url.queryParameterNames()) p.put(n, url.queryParameter(n));
    String body = r.getBody().readUtf8();
    String type = String.valueOf(r.getHeader("Content-Type"));
    if (type.startsWith("application/x-www-form-urlencoded")) {
      HttpUrl form = HttpUrl.get("http://form/?" + body);
      for (String n : form.queryParameterNames()) p.put(n, form.queryParameter(n));
    } else if (type.startsWith("application/json") && body.startsWith("{")) {
      for (Map.Entry<String, JsonElement> e : JsonParser.parseString(body).getAsJsonObject().entrySet()) {
        p.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
      }
    }
    return p;
  }

  private JsonObject obj(Object... kv) {
    JsonObject o = new JsonObject();
    for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], gson.toJsonTree(kv[i + 1]));
    return o;
  }

  private MockResponse envelope(int code, String msg, JsonElement data) {
    JsonObject o = obj("code", code, "msg", msg, "data", data, "timestamp", System.currentTimeMillis() / 1000);
    return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8").setBody(o.toString());
  }

  /** Small files for the media links: a 1x1 PNG for images, a few bytes for videos and the apk. */
  private static MockResponse media(String path) {
    String type = path.endsWith(".png") ? "image/png"
        : path.endsWith(".apk") ? "application/vnd.android.package-archive" : "video/mp4";
    byte[] bytes = path.endsWith(".png") ? PNG : ("stand-in media " + path).getBytes(StandardCharsets.UTF_8);
    return new MockResponse().setHeader("Content-Type", type).setBody(new Buffer().write(bytes));
  }
}
