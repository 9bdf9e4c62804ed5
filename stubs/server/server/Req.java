// Part of the stand-in API server (stubs/server), which replaces the app's backend: see StandInServer.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.*;

/** One endpoint of the stand-in server: returns the envelope's data, or throws Refuse. */
interface Api { Object call(Req r) throws Refuse; }

/** A refusal: answered as {"code":code,"message":message,"data":null}. */
final class Refuse extends Exception {
    final int code;
    Refuse(int code, String message) { super(message); this.code = code; }
    Refuse(String message) { this(400, message); }
}

/** An uploaded multipart file part. */
record Part(String name, String filename, String type, byte[] bytes) {}

/** A parsed request: query, form, JSON and multipart values merged into one parameter map. */
final class Req {
    static final Gson GSON = new Gson();
    final String path;
    final Store db;
    final String token;
    final Map<String, List<Object>> p = new LinkedHashMap<>();
    final List<Part> files = new ArrayList<>();

    Req(String path, String query, String contentType, byte[] body, String auth, Store db) {
        this.path = path;
        this.db = db;
        String t = auth == null ? null : auth.trim();
        if (t != null && t.regionMatches(true, 0, "Bearer ", 0, 7)) t = t.substring(7).trim();
        form(query);
        String ct = contentType == null ? "" : contentType.toLowerCase(Locale.ROOT);
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (ct.startsWith("multipart/")) multipart(body, contentType);
        else if (ct.contains("json") || text.startsWith("{")) {
            if (text.startsWith("{")) JsonParser.parseString(text).getAsJsonObject().entrySet()
                    .forEach(e -> add(e.getKey(), java(e.getValue())));
        } else form(text);
        this.token = t == null || t.isEmpty() ? s("accessToken") : t;
    }

    void add(String k, Object v) { p.computeIfAbsent(k, x -> new ArrayList<>()).add(v); }

    private void form(String s) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            if (kv.isEmpty()) continue;
            int i = kv.indexOf('=');
            String k = dec(i < 0 ? kv : kv.substring(0, i)), v = i < 0 ? "" : dec(kv.substring(i + 1));
            add(k, v);
        }
    }

    private static String dec(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }

    static Object java(JsonElement e) {
        if (e == null || e.isJsonNull()) return null;
        if (e.isJsonPrimitive()) return e.getAsJsonPrimitive().isNumber() ? (Object) e.getAsDouble() : e.getAsString();
        return GSON.fromJson(e, Object.class);
    }

    private void multipart(byte[] b, String ct) {
        String boundary = null;
        for (String part : ct.split(";")) {
            part = part.trim();
            if (part.toLowerCase(Locale.ROOT).startsWith("boundary=")) boundary = part.substring(9).replace("\"", "");
        }
        if (boundary == null) return;
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(b, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < b.length && b[start] == '-' && b[start + 1] == '-') break;
            start += 2;
            int next = indexOf(b, delim, start), hEnd = indexOf(b, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (next < 0 || hEnd < 0 || hEnd > next) break;
            String head = new String(b, start, hEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(b, hEnd + 4, Math.max(hEnd + 4, next - 2));
            String name = attr(head, "name"), filename = attr(head, "filename"), type = "application/octet-stream";
            for (String line : head.split("\r\n"))
                if (line.toLowerCase(Locale.ROOT).startsWith("content-type:")) type = line.substring(13).trim();
            if (filename != null) files.add(new Part(name, filename, type, content));
            else if (name != null) add(name, new String(content, StandardCharsets.UTF_8));
            pos = next;
        }
    }

    private static String attr(String head, String key) {
        int i = head.indexOf("; " + key + "=\"");
        if (i < 0) i = head.indexOf(";" + key + "=\"");
        if (i < 0) return null;
        int s = head.indexOf('"', i) + 1;
        return head.substring(s, head.indexOf('"', s));
    }

    private static int indexOf(byte[] b, byte[] n, int from) {
        outer:
        for (int i = Math.max(0, from); i <= b.length - n.length; i++) {
            for (int j = 0; j < n.length; j++) if (b[i + j] != n[j]) continue outer;
            return i;
        }
        return -1;
    }

    /** A value as text: integral numbers without ".0", lists and maps as JSON. */
    static String str(Object v) {
        if (v == null) return null;
        if (v instanceof Double d && d == Math.rint(d) && !d.isInfinite()) return String.valueOf(d.longValue());
        if (v instanceof Map || v instanceof List) return GSON.toJson(v);
        return v.toString();
    }

    String s(String k) {
        List<Object> v = p.get(k);
        if (v == null || v.isEmpty()) return null;
        Object o = v.get(0);
        if (o instanceof List<?> l) o = l.isEmpty() ? null : l.get(0);
        String s = str(o);
        return s == null ? null : s.trim();
    }

    String s(String k, String def) { String s = s(k); return s == null || s.isEmpty() || s.equals("null") ? def : s; }

    /** A required parameter; refused with msg (or "缺少参数 k") when missing or blank. */
    String need(String k, String msg) throws Refuse {
        String s = s(k, null);
        if (s == null) throw new Refuse(msg != null ? msg : "缺少参数 " + k);
        return s;
    }

    String need(String k) throws Refuse { return need(k, null); }

    int i(String k, int def) {
        String s = s(k, null);
        try { return s == null ? def : (int) Math.round(Double.parseDouble(s)); } catch (NumberFormatException e) { return def; }
    }

    /** A list: repeated keys, key[] / key[n], a JSON array, or "[a, b]" / "a,b" text. */
    List<String> list(String k) {
        List<String> out = new ArrayList<>();
        for (Map.Entry<String, List<Object>> e : p.entrySet()) {
            String key = e.getKey();
            if (!key.equals(k) && !(key.startsWith(k + "[") && key.endsWith("]"))) continue;
            for (Object o : e.getValue()) flatten(o, out);
        }
        return out;
    }

    private static void flatten(Object o, List<String> out) {
        if (o instanceof List<?> l) { for (Object x : l) flatten(x, out); return; }
        String s = str(o);
        if (s == null) return;
        s = s.trim();
        if (s.startsWith("[") && s.endsWith("]")) {
            try { flatten(GSON.fromJson(s, List.class), out); return; } catch (RuntimeException e) { s = s.substring(1, s.length() - 1); }
        }
        for (String x : s.split(",")) if (!x.trim().isEmpty()) out.add(x.trim());
    }

    /** The logged-in account, or 401. */
    Row user() throws Refuse {
        Row u = viewer();
        if (u == null) throw new Refuse(401, "请先登录");
        return u;
    }

    /** The logged-in account or null. */
    Row viewer() {
        String id = token == null ? null : db.tokens.get(token);
        Row u = id == null ? null : db.t("users").get(id);
        return u == null || u.i("deleted") == 1 ? null : u;
    }

    /** The company of the logged-in account (company owner or employee), or 403. */
    Row com() throws Refuse {
        Row c = db.t("companies").get(user().s("comId"));
        if (c == null) throw new Refuse(403, "个人用户不能操作企业功能");
        return c;
    }

    /** The rows of one page (page is 1-based); all rows when no page is sent. */
    <T> List<T> page(List<T> all) {
        int page = i("page", 0), size = i("pageSize", 20);
        if (page <= 0) return all;
        int from = Math.min(all.size(), (page - 1) * Math.max(1, size));
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + Math.max(1, size))));
    }
}
