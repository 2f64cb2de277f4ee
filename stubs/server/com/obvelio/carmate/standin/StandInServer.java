// Stand-in for the backend of 交通网校: see the class comment below.
package com.obvelio.carmate.standin;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the backend of 交通网校 (com.obvelio.carmate): the server behind URLUtils.JTWX_URL, on the JDK's
 * com.sun.net.httpserver, on 127.0.0.1 with a free port. It keeps all data in memory, seeded from
 * stubs/server-data.json (read relative to the project root), and speaks the app's envelope
 * (code/status/state/message/object/access_token/refresh_token; success is code "10000").
 * Every path except the token login, /sms/send, register, /api/version/getVersion and /files/* needs the header
 * "Authorization: Bearer &lt;access token&gt;" of an issued token, else code 19902.
 *
 * What it cannot check: the fields the app encrypts with the RSA public key of the first commit (SMS phone number,
 * register phone and password, the three passwords of a password change, phone and code of a phone change). It has
 * no private key, so it only checks their form (Base64 of 128 bytes) and, where the code travels in clear
 * (register), that it equals the last SMS code it issued. Hence:
 * - /sms/send cannot know the phone: the code is printed ("[stand-in] SMS code: 123456") and kept (lastSmsCode());
 *   an SMS login compares the code with it.
 * - register creates a pending account with no phone and no password; the next password login of an unknown
 *   account claims it (the account becomes its phone or ID card, the password its password).
 * - a password change and a phone change are accepted when the form is right (and a code was issued) but change
 *   nothing: the new values cannot be read.
 * The login, the industry progress upload (F3Request) and the industry face check (F4Request) are reversed and
 * verified with the key and digest of stubs/native/obvelio_protector.c. Payments stay unpaid (no WeChat here).
 * Tests use shared(), url(), store() (the data), lastSmsCode(), issueTokens(suId) and reset().
 *
 * Paths it chose for beans whose path the first commit does not show (as the beans use them):
 * /common/oauth/token (GET value1, key, sign), /common/oauth/check_token (GET token),
 * /common/oauth/refresh_token (GET refreshToken), /common/oauth/logout (GET token), /common/member/register,
 * /common/member/editPassword, /member/editHeadImage, /business/student/resetMobilePhone, /evaluate/getList,
 * /evaluate/delete, /api/user/company/save, /api/order/getList, /user/address/add, /user/address/edit,
 * /api/trainingPlan/listUserTrainingPlanDetails, /api/trainingPlan/industry/learningLog/add, /api/course/getDetails,
 * /exam/getExercise, /exam/getExamRecordList, /exam/getExamRecordDetails, /api/organization/getOutletList,
 * /staffIndustry/getMaterialConfig, /staffIndustry/isShowByCode, /staffIndustry/getUserApplyInfo.
 */
public class StandInServer {
    static final String SECRET = "obvelio-protector";
    static final String SEP = "|||||";
    private static StandInServer shared;

    private final HttpServer http;
    private final Store store = new Store();
    private final Map<String, Route> routes = new HashMap<>();
    private final Set<String> open = new HashSet<>();
    final Map<String, String> accessTokens = new HashMap<>();     // access token -> suId
    final Map<String, String[]> refreshTokens = new HashMap<>();  // refresh token -> {suId, its access token}
    String lastSmsCode;

    interface Route {
        Object handle(Req r) throws Exception;
    }

    /** A refusal: answered as {"code": code, "status": "fail", "state": "fail", "message": message}. */
    static class Fail extends RuntimeException {
        final String code;

        Fail(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    static Fail fail(String message) {
        return new Fail("10001", message);
    }

    /** One request: query, JSON body and multipart fields in one map, files apart. */
    static class Req {
        final String path;
        final JSONObject p = new JSONObject();
        final Map<String, byte[]> files = new HashMap<>();
        String suId;
        String message = "操作成功";
        String accessToken, refreshToken;

        Req(String path) {
            this.path = path;
        }

        /** The value as text; missing, empty and "null" read as null. Keys match without case (F1 / f1). */
        String s(String key) {
            Object v = p.get(key);
            if (v == null) {
                for (String k : p.keySet()) if (k.equalsIgnoreCase(key)) v = p.get(k);
            }
            String s = v == null ? null : v.toString();
            return s == null || s.isEmpty() || s.equals("null") ? null : s;
        }

        int i(String key, int def) {
            String s = s(key);
            try {
                return s == null ? def : (int) Double.parseDouble(s);
            } catch (NumberFormatException e) {
                return def;
            }
        }

        String need(String key, String label) {
            String v = s(key);
            if (v == null) throw fail("请填写" + label);
            return v;
        }

        JSONArray list(String key) {
            Object v = p.get(key);
            return v instanceof JSONArray ? (JSONArray) v : v instanceof String ? JSON.parseArray((String) v) : new JSONArray();
        }
    }

    private StandInServer() throws IOException {
        store.load();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in-server");
            t.setDaemon(true);
            return t;
        }));
        new AccountApi(this).routes();
        new LearningApi(this).routes();
        new ExamApi(this).routes();
        new ShopApi(this).routes();
        new ProfileApi(this).routes();
        // Started from a daemon thread, so the server's dispatcher thread is a daemon too and never keeps the JVM alive.
        Thread starter = new Thread(http::start);
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    public static synchronized StandInServer shared() {
        if (shared == null) {
            try {
                shared = new StandInServer();
            } catch (IOException e) {
                throw new IllegalStateException("stand-in server did not start", e);
            }
        }
        return shared;
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public Store store() {
        return store;
    }

    public synchronized String lastSmsCode() {
        return lastSmsCode;
    }

    /** Re-seeds the data from the file and forgets tokens, SMS code and uploads. */
    public synchronized void reset() {
        store.load();
        accessTokens.clear();
        refreshTokens.clear();
        lastSmsCode = null;
    }

    /** Issues an access and refresh token pair for a user (as a login does), for tests that skip the login screen. */
    public synchronized String[] issueTokens(String suId) {
        String access = UUID.randomUUID().toString().replace("-", "");
        String refresh = UUID.randomUUID().toString().replace("-", "");
        accessTokens.put(access, suId);
        refreshTokens.put(refresh, new String[]{suId, access});
        return new String[]{access, refresh};
    }

    void on(String path, Route route) {
        routes.put(path, route);
    }

    void onOpen(String path, Route route) {
        routes.put(path, route);
        open.add(path);
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceAll("/{2,}", "/");
        JSONObject env = new JSONObject(true);
        try {
            if (path.startsWith("/files/")) {
                serveFile(ex, path);
                return;
            }
            Req r = parse(ex, path);
            Object payload;
            synchronized (this) {
                Route route = routes.get(path);
                if (route == null) throw new Fail("404", "接口不存在：" + path);
                if (!open.contains(path)) r.suId = auth(ex, path);
                payload = absolute(route.handle(r));
            }
            env.put("code", "10000");
            env.put("status", "success");
            env.put("state", "success");
            env.put("message", r.message);
            env.put("object", payload);
            if (r.accessToken != null) {
                env.put("access_token", r.accessToken);
                env.put("refresh_token", r.refreshToken);
            }
        } catch (Fail f) {
            System.out.println("[stand-in] " + path + " -> " + f.code + " " + f.getMessage());
            env.put("code", f.code);
            env.put("status", "fail");
            env.put("state", "fail");
            env.put("message", f.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            env.put("code", "500");
            env.put("status", "fail");
            env.put("state", "fail");
            env.put("message", "服务器内部错误");
        }
        send(ex, "application/json;charset=UTF-8", JSON.toJSONString(env, SerializerFeature.WriteMapNullValue).getBytes(StandardCharsets.UTF_8));
    }

    /** The user of the bearer token; a logged-off account may still log out. */
    private String auth(HttpExchange ex, String path) {
        String header = ex.getRequestHeaders().getFirst("Authorization");
        String token = header != null && header.startsWith("Bearer ") ? header.substring(7).trim() : null;
        String suId = token == null ? null : accessTokens.get(token);
        JSONObject user = store.user(suId);
        if (user == null || user.getIntValue("status") != 1 && !path.equals("/common/oauth/logout")) throw new Fail("19902", "登录已失效，请重新登录");
        return suId;
    }

    private static Req parse(HttpExchange ex, String path) throws IOException {
        Req r = new Req(path);
        form(ex.getRequestURI().getRawQuery(), r.p);
        byte[] body = readAll(ex.getRequestBody());
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).toLowerCase();
        if (body.length == 0) return r;
        if (type.startsWith("multipart/")) {
            Matcher m = Pattern.compile("boundary=\"?([^\";]+)").matcher(ex.getRequestHeaders().getFirst("Content-Type"));
            if (m.find()) multipart(body, m.group(1), r);
        } else if (type.contains("x-www-form-urlencoded")) {
            form(new String(body, StandardCharsets.UTF_8), r.p);
        } else {
            String text = new String(body, StandardCharsets.UTF_8).trim();
            if (text.startsWith("{")) r.p.putAll(JSON.parseObject(text));
        }
        return r;
    }

    private static void form(String query, Map<String, Object> into) {
        if (query == null || query.isEmpty()) return;
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    /** Each part becomes a field; a part with a file name is also kept as bytes in files. */
    private static void multipart(byte[] body, String boundary, Req r) {
        byte[] dash = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, dash, 0);
        while (pos >= 0) {
            int start = pos + dash.length + 2;
            int next = indexOf(body, dash, start);
            int headEnd = indexOf(body, blank, start);
            if (next < 0 || headEnd < 0 || headEnd > next) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2));
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            if (name.find()) {
                if (file.find()) {
                    r.files.put(name.group(1), content);
                    r.p.put(name.group(1), file.group(1));
                } else {
                    r.p.put(name.group(1), new String(content, StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
    }

    private static int indexOf(byte[] data, byte[] what, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - what.length; i++) {
            for (int j = 0; j < what.length; j++) if (data[i + j] != what[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, data.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(data);
        }
    }

    /** Uploaded files as stored; any other name gets a small generated file of its kind. */
    private void serveFile(HttpExchange ex, String path) throws IOException {
        byte[] data;
        synchronized (this) {
            data = store.files.get(path);
        }
        String name = path.substring(path.lastIndexOf('/') + 1);
        String ext = name.contains(".") ? name.substring(name.lastIndexOf('.') + 1).toLowerCase() : "";
        String type = ext.equals("pdf") ? "application/pdf" : ext.equals("html") ? "text/html;charset=UTF-8"
                : ext.equals("mp4") ? "video/mp4" : ext.equals("png") ? "image/png" : ext.equals("jpg") ? "image/jpeg" : "text/plain;charset=UTF-8";
        if (data == null) {
            if (ext.equals("pdf")) data = Media.pdf(name);
            else if (ext.equals("html")) data = ("<html><head><meta charset=\"utf-8\"><title>" + name + "</title></head><body><h3>课件 "
                    + name + "</h3><p>本课件由服务器替身生成。</p></body></html>").getBytes(StandardCharsets.UTF_8);
            else if (ext.equals("png") || ext.equals("jpg")) data = Base64.getDecoder().decode(Media.PNG);
            else data = ("stand-in file " + name + "\n").getBytes(StandardCharsets.UTF_8);
        }
        send(ex, type, data);
    }

    /** Turns the "/files/..." paths of the data into addresses on this server, in a copy of the payload. */
    private Object absolute(Object payload) {
        if (payload == null) return null;
        Object copy = JSON.parse(JSON.toJSONString(payload, SerializerFeature.WriteMapNullValue));
        String base = url().substring(0, url().length() - 1);
        return rewrite(copy, base);
    }

    private static Object rewrite(Object o, String base) {
        if (o instanceof String && ((String) o).startsWith("/files/")) return base + o;
        if (o instanceof JSONObject) ((JSONObject) o).replaceAll((k, v) -> rewrite(v, base));
        if (o instanceof JSONArray) ((JSONArray) o).replaceAll(v -> rewrite(v, base));
        return o;
    }

    // ---- the protector library's encoding (stubs/native/obvelio_protector.c), reversed ----

    /** Decodes value1 (hex of the text XOR the key) and checks sign = sign(text + "|||||" + key). */
    static String unseal(String value1, String key, String sign) {
        if (value1 == null || key == null || sign == null || value1.length() % 2 != 0) throw fail("参数校验失败");
        byte[] b = new byte[value1.length() / 2];
        try {
            for (int i = 0; i < b.length; i++) {
                b[i] = (byte) (Integer.parseInt(value1.substring(2 * i, 2 * i + 2), 16) ^ key.charAt(i % key.length()));
            }
        } catch (NumberFormatException e) {
            throw fail("参数校验失败");
        }
        String text = new String(b, StandardCharsets.UTF_8);
        if (!sign(text + SEP + key).equals(sign)) throw fail("签名校验失败");
        return text;
    }

    /** 64-bit FNV-1a over SECRET then s, as 16 hex digits. */
    static String sign(String s) {
        long h = 0xcbf29ce484222325L;
        for (byte c : (SECRET + s).getBytes(StandardCharsets.UTF_8)) {
            h ^= c & 0xff;
            h *= 0x100000001b3L;
        }
        return String.format("%016x", h);
    }

    static String encodeR(String s) {
        StringBuilder sb = new StringBuilder();
        byte[] b = s.getBytes(StandardCharsets.UTF_8);
        for (int i = 0; i < b.length; i++) sb.append(String.format("%02x", (b[i] ^ SECRET.charAt(i % SECRET.length())) & 0xff));
        return sb.toString();
    }

    static String[] fields(String text, int count) {
        String[] f = text.split(Pattern.quote(SEP), -1);
        if (f.length != count) throw fail("参数校验失败");
        for (int i = 0; i < f.length; i++) if (f[i].equals("null")) f[i] = null;
        return f;
    }

    /** The only check possible on RSA cipher text without the private key: Base64 of 128 bytes (1024-bit key). */
    static void cipher(String value, String label) {
        try {
            if (value != null && Base64.getMimeDecoder().decode(value.replace(' ', '+')).length == 128) return;
        } catch (IllegalArgumentException ignored) {
        }
        throw fail(label + "格式错误");
    }
}
