// Stand-in for the app's backend HTTP server, which cannot be had: a small in-memory
// server speaking the same protocol (/express/<endpoint>, form-encoded in, JSON out),
// seeded from data.json on the class path. Used in-process by tests and the start command.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class BackendServer {

    /** A user account; sign is the current login token. */
    public static class Account {
        public String user_phone, password, user_name, user_address, sign;
        public int money;
    }

    /** A bulletin; date is seconds since the epoch, as a string. */
    public static class Bulletin {
        public String news_id, news_title, news_content, date;
    }

    /** A parcel ("goods") of a user. */
    public static class Goods {
        public String goods_id, store_name, bar_code, user_phone, pay_way, area;
        public int status, price, done;
        public long update_time;
        public float length, width, height, weight;
    }

    /** All server data; public so tests can change it. */
    public static class Data {
        public List<Account> users = new ArrayList<Account>();
        public List<Bulletin> bulletins = new ArrayList<Bulletin>();
        public List<Goods> goods = new ArrayList<Goods>();
        public List<Map<String, Object>> zh_addresses = new ArrayList<Map<String, Object>>();
        public List<Map<String, Object>> am_addresses = new ArrayList<Map<String, Object>>();
        public String charges_image;
        public String disclaimer;
        public Map<String, String> config = new LinkedHashMap<String, String>();
    }

    public Data data;
    /** Auth code expiry in ms. */
    public long authCodeLifetime = 5 * 60 * 1000L;

    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, String> codes = new HashMap<String, String>();   // phone -> code
    private final Map<String, Long> codeTimes = new HashMap<String, Long>();   // phone -> issue time
    private HttpServer http;

    public static BackendServer start(int port) throws IOException {
        final BackendServer s = new BackendServer();
        InputStream in = BackendServer.class.getResourceAsStream("/backend/data.json");
        if (in == null) throw new IOException("resource /backend/data.json not found");
        try {
            s.data = s.gson.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Data.class);
        } finally {
            in.close();
        }
        s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        s.http.createContext("/", new HttpHandler() {
            public void handle(HttpExchange ex) throws IOException {
                try {
                    s.serve(ex);
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    s.send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
                } finally {
                    ex.close();
                }
            }
        });
        s.http.start();
        return s;
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/express/";
    }

    public void stop() {
        http.stop(0);
    }

    /** The last auth code issued for that phone (what the SMS would carry), or null. */
    public synchronized String authCode(String phone) {
        return codes.get(phone);
    }

    // ---- request handling ----

    private synchronized void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        if (!path.startsWith("/express/")) { notFound(ex); return; }
        String name = path.substring("/express/".length());
        if (name.startsWith("upload/")) { upload(ex, name.substring("upload/".length())); return; }

        Map<String, String> p = new HashMap<String, String>();
        parseForm(ex.getRequestURI().getRawQuery(), p);
        parseForm(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8), p);

        if (name.equals("config")) {   // not wrapped: the config map itself
            Map<String, String> out = new LinkedHashMap<String, String>();
            for (Map.Entry<String, String> e : data.config.entrySet())
                out.put(e.getKey(), e.getValue() == null ? null : e.getValue().replace("${server}", url()));
            json(ex, out);
            return;
        }
        Object[] r = api(name, p);   // {code, data}
        if (r == null) { notFound(ex); return; }
        Map<String, Object> out = new LinkedHashMap<String, Object>();
        out.put("code", r[0]);
        out.put("data", r[1]);
        json(ex, out);
    }

    /** Runs one endpoint; returns {code, data}, or null for an unknown endpoint. */
    private Object[] api(String name, Map<String, String> p) {
        String phone = p.get("user_phone");
        if (name.equals("login")) {
            Account a = byPhone(phone);
            if (a == null) return res(1, null);
            if (!eq(a.password, p.get("password"))) return res(3, null);
            a.sign = UUID.randomUUID().toString();
            return res(0, user(a));
        }
        if (name.equals("register")) {
            String uname = p.get("user_name"), pw = p.get("password");
            if (empty(phone) || empty(uname) || empty(pw)) return res(1, null);
            if (byPhone(phone) != null) return res(5, null);
            Account a = new Account();
            a.user_phone = phone; a.user_name = uname; a.password = pw; a.user_address = ""; a.money = 0;
            data.users.add(a);
            return res(0, phone);
        }
        if (name.equals("authCode")) {
            if (byPhone(phone) == null) return res(1, null);
            String code = String.format("%06d", random.nextInt(1000000));
            codes.put(phone, code);
            codeTimes.put(phone, System.currentTimeMillis());
            System.out.println("SMS to " + phone + ": auth code " + code);
            return res(0, null);
        }
        if (name.equals("updatePassword")) {
            Account a = byPhone(phone);
            if (a == null) return res(5, null);
            String code = codes.get(phone);
            if (code == null || !code.equals(p.get("auth_code"))) return res(3, null);
            if (System.currentTimeMillis() - codeTimes.get(phone) >= authCodeLifetime) return res(4, null);
            if (empty(p.get("password"))) return res(1, null);
            a.password = p.get("password");
            codes.remove(phone);
            codeTimes.remove(phone);
            return res(0, null);
        }
        if (name.equals("userInfo")) {
            Account a = bySign(p.get("sign"));
            return a == null ? res(2, null) : res(0, user(a));
        }
        if (name.equals("bulletins")) {
            List<Bulletin> all = new ArrayList<Bulletin>(data.bulletins);
            Collections.sort(all, new Comparator<Bulletin>() {   // newest first
                public int compare(Bulletin x, Bulletin y) {
                    return Long.compare(num(y.date), num(x.date));
                }
            });
            int size = (int) num(p.get("page_size")), from = (int) num(p.get("page")) * size;
            if (size <= 0) size = all.size();
            from = Math.max(0, Math.min(from, all.size()));
            return res(0, all.subList(from, Math.min(from + size, all.size())));
        }
        if (name.equals("goods")) {
            Account a = bySign(p.get("sign"));
            if (a == null) return res(2, null);
            int done = (int) num(p.get("done"));
            List<Goods> out = new ArrayList<Goods>();
            for (Goods g : data.goods)
                if (eq(g.user_phone, a.user_phone) && g.done == done) out.add(g);
            return res(0, out);
        }
        if (name.equals("deleteGoods")) {
            Account a = bySign(p.get("sign"));
            if (a == null) return res(2, null);
            boolean removed = false;
            for (Iterator<Goods> it = data.goods.iterator(); it.hasNext(); ) {
                Goods g = it.next();
                if (eq(g.user_phone, a.user_phone) && eq(g.goods_id, p.get("goods_id"))) { it.remove(); removed = true; }
            }
            return res(removed ? 0 : 1, null);
        }
        if (name.equals("searchGoods")) {
            for (Goods g : data.goods)
                if (eq(g.bar_code, p.get("bar_code"))) return res(0, g);
            return res(1, null);
        }
        if (name.equals("zhAddresses")) return res(0, data.zh_addresses);
        if (name.equals("amAddresses")) return res(0, data.am_addresses);
        if (name.equals("chargesTable")) {
            if (data.charges_image == null) return res(1, null);
            Map<String, Object> m = new LinkedHashMap<String, Object>();
            m.put("img_url", data.charges_image);
            return res(0, m);
        }
        if (name.equals("disclaimer")) {
            Map<String, Object> m = new LinkedHashMap<String, Object>();
            m.put("disclaimer", data.disclaimer);
            return res(0, m);
        }
        return null;
    }

    private void upload(HttpExchange ex, String file) throws IOException {
        InputStream in = file.isEmpty() || file.contains("/") || file.contains("..")
                ? null : BackendServer.class.getResourceAsStream("/backend/upload/" + file);
        if (in == null) { notFound(ex); return; }
        byte[] bytes;
        try { bytes = readAll(in); } finally { in.close(); }
        String type = file.endsWith(".png") ? "image/png"
                : file.endsWith(".apk") ? "application/vnd.android.package-archive" : "application/octet-stream";
        send(ex, 200, type, bytes);
    }

    // ---- helpers ----

    private static Object[] res(int code, Object data) {
        return new Object[] {code, data};
    }

    private Map<String, Object> user(Account a) {
        Map<String, Object> m = new LinkedHashMap<String, Object>();
        m.put("user_name", a.user_name);
        m.put("user_address", a.user_address);
        m.put("user_phone", a.user_phone);
        m.put("sign", a.sign);
        m.put("money", a.money);
        return m;
    }

    private Account byPhone(String phone) {
        if (phone != null) for (Account a : data.users) if (phone.equals(a.user_phone)) return a;
        return null;
    }

    private Account bySign(String sign) {
        if (!empty(sign)) for (Account a : data.users) if (sign.equals(a.sign)) return a;
        return null;
    }

    private static boolean eq(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    private static long num(String s) {
        try { return Long.parseLong(s.trim()); } catch (RuntimeException e) { return 0; }
    }

    private static void parseForm(String s, Map<String, String> into) {
        if (empty(s)) return;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i), v = i < 0 ? "" : pair.substring(i + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private void json(HttpExchange ex, Object body) throws IOException {
        send(ex, 200, "application/json; charset=utf-8", gson.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private void notFound(HttpExchange ex) throws IOException {
        send(ex, 404, "text/plain; charset=utf-8", "Not Found".getBytes(StandardCharsets.UTF_8));
    }

    private void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        OutputStream out = ex.getResponseBody();
        out.write(body);
        out.close();
    }
}
