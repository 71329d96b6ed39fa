package site;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;

/**
 * Stand-in for the web sites the app reads (www.mobafire.com and the others in stubs/hosts), which
 * can't be reached here. One server on 127.0.0.1:80 answers for all of them, choosing by the
 * request's Host and path, and builds each page from its Data; what the data lacks gets a 404.
 * The markup carries what the app's parsers search for, nothing more.
 */
public class Site {

    private static HttpServer server;
    public static final Data data = new Data();
    private static volatile CountDownLatch held = new CountDownLatch(0);

    /** Makes every answer wait until release(), as a slow site would. */
    public static void hold() {
        held = new CountDownLatch(1);
    }

    public static void release() {
        held.countDown();
    }

    /** Starts the stand-in unless it is running; stubs/hosts points the site names at it. */
    public static synchronized void start() throws IOException {
        if (server != null) return;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
        server.createContext("/", Site::answer);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
    }

    public static synchronized void stop() {
        if (server == null) return;
        server.stop(0);
        server = null;
    }

    private static void answer(HttpExchange exchange) throws IOException {
        try {
            held.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        String host = exchange.getRequestHeaders().getFirst("Host").replaceFirst(":.*", "");
        String page = null;
        try {
            page = page(host, exchange.getRequestURI().getPath(), exchange.getRequestURI().getQuery());
        } catch (RuntimeException notInData) {
            // an id or name the data does not hold
        }
        byte[] body = (page != null ? page : "<html><body>Not found</body></html>").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(page != null ? 200 : 404, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    static String page(String host, String path, String query) {
        if (host.equals("www.mobafire.com")) return Mobafire.page(data, path);
        if (host.equals("solomid.net")) return Solomid.page(data, path, query);
        if (host.equals("www.championselect.net") && path.startsWith("/champ/")) return Others.counters(data, path.substring(7));
        if (host.endsWith(".leagueoflegends.com") && path.equals("/service-status")) {
            return Others.status(data, host.substring(0, host.indexOf('.')));
        }
        return null;
    }

    /** The id at the end of a path part such as "annie-1"; a part without one throws, which answers 404. */
    static int id(String part) {
        return Integer.parseInt(part.substring(part.lastIndexOf('-') + 1));
    }
}
