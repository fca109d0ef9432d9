// Stand-in of the app's backend server: a small HTTP server (standard library + Gson) answering every route the app calls.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The route is the {@code s} query parameter, whatever the host or path: {@code index.php?s=/Api/User/userLogin.html}
 * is the route "User/userLogin". "/Api/" and ".html" are dropped; segments after Module/Action come in name/value
 * pairs and become parameters ({@code /Api/BasketballRace/LqSchedule/time/2026-12-17} is "BasketballRace/LqSchedule"
 * with time=2026-12-17). Routes outside /Api/ keep their whole path as key ("Home/Index/protocol").
 * <p>
 * Adding a route: in the area class (FootballRoutes, BasketballRoutes, NewsRoutes, UserRoutes), inside
 * {@code register(StubServer s)}, write {@code s.route("Module/Action", r -> data);}. The lambda gets the
 * {@link Req} (parameters of query, form or multipart body, uploaded files, the {@link State}) and returns the
 * envelope's {@code data}: a Map/List/String built with {@link J#o} and {@link J#a}. Throw {@link Refused} with a
 * message for a status-0 answer; {@code r.top(key, value)} adds a top-level envelope key; {@code r.msg} sets "msg";
 * returning a {@link Page} answers a plain HTML page instead of the envelope. Answers are computed from the state
 * under its lock, so writes made by one request show in the next.
 * <p>
 * HTTP is a minimal HTTP/1.1 listener on 127.0.0.1 (keep-alive, Content-Length or chunked bodies).
 */
public class StubServer {
    public interface Route {
        Object answer(Req r) throws Exception;
    }

    /** A refused request: answered with status 0 and this message. */
    public static class Refused extends RuntimeException {
        public Refused(String msg) {
            super(msg);
        }
    }

    /** A non-envelope answer (HTML pages). */
    public static class Page {
        final String html;

        public Page(String html) {
            this.html = html;
        }
    }

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private final Map<String, Route> routes = new HashMap<>();
    private final State state;
    private ServerSocket socket;
    private final Set<Socket> open = ConcurrentHashMap.newKeySet();

    /** Prints each request on the console (main turns it on; tests stay quiet). SMS codes are always printed. */
    public volatile boolean log;

    private StubServer(State state) {
        this.state = state;
        UserRoutes.register(this);
        FootballRoutes.register(this);
        BasketballRoutes.register(this);
        NewsRoutes.register(this);
    }

    public void route(String key, Route r) {
        routes.put(key, r);
    }

    public static StubServer start(int port) throws IOException {
        StubServer s = new StubServer(State.load());
        s.socket = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
        Thread t = new Thread(s::accept, "stub-server");
        t.setDaemon(true);
        t.start();
        return s;
    }

    public int port() {
        return socket.getLocalPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        try {
            socket.close();
            for (Socket so : open) so.close();
        } catch (IOException ignored) {
        }
    }

    /** The live state: tests read it (and may change it) under {@code synchronized (server.state())}. */
    public State state() {
        return state;
    }

    public static void main(String[] args) throws Exception {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        s.log = true;
        System.out.println("stand-in server on " + s.url());
        Thread.currentThread().join();
    }

    private void accept() {
        while (!socket.isClosed()) {
            try {
                Socket so = socket.accept();
                open.add(so);
                Thread t = new Thread(() -> serve(so), "stub-connection");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    /** Answers the requests of one connection in turn until the client closes it. */
    private void serve(Socket so) {
        try (Socket s = so; InputStream in = new BufferedInputStream(so.getInputStream());
             OutputStream out = new BufferedOutputStream(so.getOutputStream())) {
            for (String line; (line = line(in)) != null; ) {
                if (line.isEmpty()) continue;
                String[] rl = line.split(" ");
                Map<String, String> head = new HashMap<>();
                for (String h; (h = line(in)) != null && !h.isEmpty(); ) {
                    int c = h.indexOf(':');
                    if (c > 0) head.put(h.substring(0, c).trim().toLowerCase(Locale.ROOT), h.substring(c + 1).trim());
                }
                if ("100-continue".equalsIgnoreCase(head.get("expect"))) {
                    out.write("HTTP/1.1 100 Continue\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                    out.flush();
                }
                byte[] body = "chunked".equalsIgnoreCase(head.get("transfer-encoding")) ? chunked(in)
                        : bytes(in, Integer.parseInt(head.getOrDefault("content-length", "0")));
                String[] res = answer(rl[0], rl.length > 1 ? rl[1] : "/", head.get("content-type"), body);
                byte[] b = res[2].getBytes(StandardCharsets.UTF_8);
                boolean close = "close".equalsIgnoreCase(head.get("connection"));
                out.write(("HTTP/1.1 " + res[0] + "\r\nContent-Type: " + res[1] + "\r\nContent-Length: " + b.length
                        + (close ? "\r\nConnection: close" : "") + "\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
                out.write(b);
                out.flush();
                if (close) break;
            }
        } catch (IOException ignored) {
        } finally {
            open.remove(so);
        }
    }

    /** {status line, content type, body} for one request. */
    String[] answer(String method, String target, String contentType, byte[] body) {
        String code = "200 OK", type = "application/json; charset=utf-8", out;
        try {
            Req r = new Req(target, contentType, body, state);
            String key = r.routeKey();
            Route route = routes.get(key);
            Map<String, Object> env = new LinkedHashMap<>();
            Object data;
            if (route == null) {
                code = "404 Not Found";
                env.put("status", 0);
                env.put("msg", "no route " + key);
                data = "";
            } else {
                try {
                    synchronized (state) {
                        data = route.answer(r);
                    }
                    env.put("status", 1);
                    env.put("msg", r.msg);
                } catch (Refused e) {
                    env.put("status", 0);
                    env.put("msg", e.getMessage());
                    data = "";
                }
            }
            if (data instanceof Page) {
                type = "text/html; charset=utf-8";
                out = ((Page) data).html;
            } else {
                env.put("data", data == null ? "" : data);
                env.putAll(r.top);
                out = GSON.toJson(env);
            }
            if (log) System.out.println(method + " " + key + " " + r.params + " -> " + env.get("status") + " " + env.get("msg"));
        } catch (Exception e) {
            e.printStackTrace();
            code = "500 Internal Server Error";
            out = "{\"status\":0,\"msg\":\"" + e.getClass().getSimpleName() + "\",\"data\":\"\"}";
        }
        return new String[]{code, type, out};
    }

    private static String line(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        for (int c; (c = in.read()) != '\n'; ) {
            if (c < 0) return b.size() == 0 ? null : b.toString("ISO-8859-1");
            if (c != '\r') b.write(c);
        }
        return b.toString("ISO-8859-1");
    }

    private static byte[] bytes(InputStream in, int n) throws IOException {
        byte[] b = new byte[n];
        for (int off = 0, k; off < n; off += k) if ((k = in.read(b, off, n - off)) < 0) throw new IOException("short body");
        return b;
    }

    private static byte[] chunked(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        for (int n; (n = Integer.parseInt(line(in).split(";")[0].trim(), 16)) > 0; line(in)) b.write(bytes(in, n));
        while (!line(in).isEmpty()) ; // trailers
        return b.toByteArray();
    }
}
