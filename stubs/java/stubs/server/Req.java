// Stand-in of the app's backend server: one request, its route and its parameters (query, form or multipart).
package stubs.server;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Req {
    /** An uploaded file of a multipart request. */
    public static class Upload {
        public final String field, filename;
        public final byte[] bytes;

        Upload(String field, String filename, byte[] bytes) {
            this.field = field;
            this.filename = filename;
            this.bytes = bytes;
        }
    }

    public final State st;
    public final Map<String, String> params = new LinkedHashMap<>();
    public final List<Upload> files = new ArrayList<>();
    final Map<String, Object> top = new LinkedHashMap<>();
    public String msg = "success";
    private String route = "";

    Req(String target, String ct, byte[] body, State st) throws IOException {
        this.st = st;
        int q = target.indexOf('?');
        if (q >= 0) form(target.substring(q + 1));
        if (ct != null && ct.startsWith("multipart/form-data")) multipart(body, ct.substring(ct.indexOf("boundary=") + 9));
        else if (body.length > 0) form(new String(body, StandardCharsets.UTF_8));
        String s = params.containsKey("s") ? params.get("s") : q >= 0 ? target.substring(0, q) : target;
        String[] parts = s.replaceAll("^/+", "").split("/");
        List<String> seg = new ArrayList<>();
        for (String p : parts) seg.add(p.endsWith(".html") ? p.substring(0, p.length() - 5) : p);
        if (seg.size() > 2 && seg.get(0).equals("Api")) {
            route = seg.get(1) + "/" + seg.get(2);
            for (int i = 3; i < seg.size(); i += 2) params.put(seg.get(i), i + 1 < seg.size() ? seg.get(i + 1) : "");
        } else {
            route = String.join("/", seg);
        }
    }

    String routeKey() {
        return route;
    }

    /** The parameter, or null when absent. */
    public String p(String name) {
        return params.get(name);
    }

    public String p(String name, String def) {
        String v = params.get(name);
        return v == null || v.isEmpty() ? def : v;
    }

    /** The parameter; a missing or empty one refuses the request. */
    public String need(String name) {
        String v = params.get(name);
        if (v == null || v.trim().isEmpty()) throw new StubServer.Refused("缺少参数 " + name);
        return v.trim();
    }

    public int i(String name, int def) {
        try {
            return Integer.parseInt(params.get(name).trim());
        } catch (RuntimeException e) {
            return def;
        }
    }

    /** Page number p (from 1) and page size: the slice of a list this request asks for. */
    public <T> List<T> page(List<T> all, int defSize) {
        int size = Math.max(1, i("pagesize", defSize)), from = (Math.max(1, i("p", 1)) - 1) * size;
        return from >= all.size() ? new ArrayList<T>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    /** Adds a key beside status/msg/data in the envelope. */
    public void top(String key, Object value) {
        top.put(key, value);
    }

    private void form(String s) throws UnsupportedEncodingException {
        for (String kv : s.split("&")) {
            if (kv.isEmpty()) continue;
            int e = kv.indexOf('=');
            String k = URLDecoder.decode(e < 0 ? kv : kv.substring(0, e), "UTF-8");
            params.put(k, e < 0 ? "" : URLDecoder.decode(kv.substring(e + 1), "UTF-8"));
        }
    }

    private void multipart(byte[] body, String boundary) {
        byte[] delim = ("--" + boundary.replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
        int at = find(body, delim, 0);
        while (at >= 0) {
            int start = at + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF after the delimiter
            int next = find(body, delim, start);
            if (next < 0) break;
            int headEnd = find(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = new byte[Math.max(0, next - 2 - (headEnd + 4))];
            System.arraycopy(body, headEnd + 4, content, 0, content.length);
            String name = attr(head, "name"), filename = attr(head, "filename");
            if (filename != null) files.add(new Upload(name, filename, content));
            else if (name != null) params.put(name, new String(content, StandardCharsets.UTF_8));
            at = next;
        }
    }

    private static String attr(String head, String key) {
        int i = head.indexOf(" " + key + "=\"");
        if (i < 0) i = head.indexOf(";" + key + "=\"");
        if (i < 0) return null;
        int s = i + key.length() + 3;
        return head.substring(s, head.indexOf('"', s));
    }

    private static int find(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = from; i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }
}
