// Stand-in for the app's backend, which cannot be had here: a small HTTP server on this machine that
// serves the backend routes, the font service and the files they name from the data folder stubs/data.
package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * The stand-in backend. {@link #start()} brings it up on a free port of 127.0.0.1 and points the app
 * at it ({@link LocalBackend#origin}); {@link #stop()} takes it down again. Routes, after
 * LocalBackend has turned {@code https://<host>/<path>} into {@code /<host>/<path>}:
 * <ul>
 * <li>{@code /backend.example/app/home}, {@code template}, {@code frame} and {@code /api.example/app/artwork}:
 * {@code data/<host>/app/<route>.json};</li>
 * <li>the font service, at any other {@code *.example} base: {@code .../home} ({@code data/fonts/home.json}),
 * {@code .../category/<id>} and {@code .../language/<id>} ({@code data/fonts/<kind>/<id>.json}, paged by
 * {@code page} (from 1) and {@code size} (default 20); an unknown id or a page past the end is {@code []});</li>
 * <li>{@code /files/<path>}: the file {@code data/files/<path>}; {@code files/templates/<name>.zip} zips the
 * folder {@code data/files/templates/<name>/} (under a top folder {@code <name>/}) and
 * {@code files/fonts/<name>.zip} zips the font file {@code data/files/fonts/<name>.ttf}.</li>
 * </ul>
 * In JSON replies {@code {{origin}}} becomes the server's own address. A test may make a route
 * answer with an error status ({@link #failWith}); {@link #requests()} lists the paths asked for.
 */
public final class BackendServer {
    public static final String DATA_PROPERTY = "stubs.data";
    private static final String PLACEHOLDER = "{{origin}}";
    private static final int DEFAULT_PAGE_SIZE = 20;
    private static final Pattern FONT_ROUTE = Pattern.compile(".*/(home|category/(\\d+)|language/(\\d+))$");

    private static HttpServer server;
    private static ExecutorService executor;
    private static File dataDir;
    private static String origin;
    private static final Map<String, Integer> failures = new ConcurrentHashMap<>();
    private static final List<String> requests = new ArrayList<>();

    private BackendServer() {
    }

    /** Starts the server (once) with the data folder stubs/data and returns its port. */
    public static synchronized int start() throws IOException {
        return start(findDataDir());
    }

    /** Starts the server (once) with the given data folder and returns its port. */
    public static synchronized int start(File data) throws IOException {
        if (server != null) {
            return server.getAddress().getPort();
        }
        dataDir = data;
        HttpServer created = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        created.createContext("/", BackendServer::handle);
        executor = Executors.newFixedThreadPool(4, runnable -> {
            Thread thread = new Thread(runnable, "stand-in backend");
            thread.setDaemon(true);
            return thread;
        });
        created.setExecutor(executor);
        created.start();
        server = created;
        int port = created.getAddress().getPort();
        origin = "http://127.0.0.1:" + port;
        LocalBackend.origin = origin;
        System.setProperty(LocalBackend.PROPERTY, origin);
        return port;
    }

    /** Takes the server down; the app's requests then go to the real (unreachable) hosts again. */
    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
            executor = null;
        }
        LocalBackend.origin = null;
        System.clearProperty(LocalBackend.PROPERTY);
        failures.clear();
        synchronized (requests) {
            requests.clear();
        }
    }

    public static synchronized boolean isRunning() {
        return server != null;
    }

    /** The server's address, e.g. {@code http://127.0.0.1:40123}. */
    public static synchronized String origin() {
        return origin;
    }

    /** The address of a served path, e.g. {@code url("files/thumbs/artwork_1_1.png")}. */
    public static String url(String path) {
        return origin() + "/" + path;
    }

    /** Makes every request whose path ends with {@code pathSuffix} answer with {@code status}. */
    public static void failWith(String pathSuffix, int status) {
        failures.put(pathSuffix, status);
    }

    /** Removes the failures set with {@link #failWith}. */
    public static void clearFailures() {
        failures.clear();
    }

    /** The paths asked for so far (after the host rewrite), oldest first. */
    public static List<String> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    private static File findDataDir() {
        String configured = System.getProperty(DATA_PROPERTY);
        if (configured != null) {
            return new File(configured);
        }
        for (File dir = new File("").getAbsoluteFile(); dir != null; dir = dir.getParentFile()) {
            File candidate = new File(dir, "stubs/data");
            if (candidate.isDirectory()) {
                return candidate;
            }
        }
        return new File("stubs/data");
    }

    private static void handle(HttpExchange exchange) throws IOException {
        try {
            URI uri = exchange.getRequestURI();
            String path = uri.getPath();
            synchronized (requests) {
                requests.add(path);
            }
            for (Map.Entry<String, Integer> failure : failures.entrySet()) {
                if (path.endsWith(failure.getKey())) {
                    send(exchange, failure.getValue(), "application/json", "{}".getBytes(StandardCharsets.UTF_8));
                    return;
                }
            }
            if (!"GET".equals(exchange.getRequestMethod()) && !"HEAD".equals(exchange.getRequestMethod())) {
                send(exchange, 405, "text/plain", new byte[0]);
                return;
            }
            Reply reply = route(path, query(uri.getRawQuery()));
            if (reply == null) {
                send(exchange, 404, "text/plain", ("Not found: " + path).getBytes(StandardCharsets.UTF_8));
            } else {
                send(exchange, 200, reply.type, reply.body);
            }
        } catch (IOException | RuntimeException e) {
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    private static Reply route(String path, Map<String, String> query) throws IOException {
        if (path.contains("..")) {
            return null;
        }
        if (path.startsWith("/files/")) {
            return file(path.substring("/files/".length()));
        }
        String[] parts = path.split("/", 3);
        if (parts.length < 3 || !parts[1].endsWith(LocalBackend.HOST_SUFFIX)) {
            return null;
        }
        String host = parts[1];
        File hostDir = new File(dataDir, host);
        if (hostDir.isDirectory()) {
            File json = new File(hostDir, parts[2] + ".json");
            return json.isFile() ? json(read(json)) : null;
        }
        Matcher font = FONT_ROUTE.matcher(path);
        if (!font.matches()) {
            return null;
        }
        if ("home".equals(font.group(1))) {
            return json(read(new File(dataDir, "fonts/home.json")));
        }
        String kind = font.group(2) != null ? "category" : "language";
        String id = font.group(2) != null ? font.group(2) : font.group(3);
        File list = new File(dataDir, "fonts/" + kind + "/" + id + ".json");
        String all = list.isFile() ? read(list) : "[]";
        return json(page(all, intParam(query, "page", 1), intParam(query, "size", DEFAULT_PAGE_SIZE)));
    }

    private static Reply file(String relative) throws IOException {
        File target = new File(dataDir, "files/" + relative);
        if (target.isFile()) {
            return new Reply(typeOf(target.getName()), Files.readAllBytes(target.toPath()));
        }
        if (relative.endsWith(".zip")) {
            String name = relative.substring(0, relative.length() - ".zip".length());
            File folder = new File(dataDir, "files/" + name);
            if (folder.isDirectory()) {
                return new Reply("application/zip", zip(folder, folder.getName() + "/"));
            }
            File font = new File(dataDir, "files/" + name + ".ttf");
            if (font.isFile()) {
                return new Reply("application/zip", zip(font, ""));
            }
        }
        return null;
    }

    /** Zips a file, or a folder's files (recursively) under the given prefix. */
    private static byte[] zip(File source, String prefix) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            addToZip(zip, source, prefix);
        }
        return bytes.toByteArray();
    }

    private static void addToZip(ZipOutputStream zip, File source, String prefix) throws IOException {
        if (source.isDirectory()) {
            File[] children = source.listFiles();
            if (children == null) {
                return;
            }
            Arrays.sort(children);
            for (File child : children) {
                addToZip(zip, child, child.isDirectory() ? prefix + child.getName() + "/" : prefix);
            }
            return;
        }
        zip.putNextEntry(new ZipEntry(prefix + source.getName()));
        zip.write(Files.readAllBytes(source.toPath()));
        zip.closeEntry();
    }

    /** The page (from 1) of a JSON array, as a JSON array. */
    private static String page(String array, int page, int size) {
        JsonArray items = JsonParser.parseString(array).getAsJsonArray();
        int from = (Math.max(page, 1) - 1) * Math.max(size, 1);
        int to = Math.min(items.size(), from + Math.max(size, 1));
        JsonArray out = new JsonArray();
        for (int i = from; i < to; i++) {
            out.add(items.get(i));
        }
        return out.toString();
    }

    private static Reply json(String text) {
        return new Reply("application/json; charset=utf-8", text.replace(PLACEHOLDER, origin).getBytes(StandardCharsets.UTF_8));
    }

    private static String read(File file) throws IOException {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    private static Map<String, String> query(String rawQuery) {
        Map<String, String> params = new HashMap<>();
        if (rawQuery == null) {
            return params;
        }
        for (String pair : rawQuery.split("&")) {
            int equals = pair.indexOf('=');
            if (equals > 0) {
                params.put(pair.substring(0, equals), pair.substring(equals + 1));
            }
        }
        return params;
    }

    private static int intParam(Map<String, String> query, String name, int fallback) {
        try {
            return query.containsKey(name) ? Integer.parseInt(query.get(name)) : fallback;
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static String typeOf(String name) {
        if (name.endsWith(".png")) {
            return "image/png";
        }
        if (name.endsWith(".json")) {
            return "application/json; charset=utf-8";
        }
        if (name.endsWith(".zip")) {
            return "application/zip";
        }
        if (name.endsWith(".ttf")) {
            return "font/ttf";
        }
        return "application/octet-stream";
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        boolean head = "HEAD".equals(exchange.getRequestMethod());
        if (head) {
            exchange.getResponseHeaders().set("Content-Length", String.valueOf(body.length));
        }
        exchange.sendResponseHeaders(status, head || body.length == 0 ? -1 : body.length);
        if (!head && body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }

    private static final class Reply {
        final String type;
        final byte[] body;

        Reply(String type, byte[] body) {
            this.type = type;
            this.body = body;
        }
    }
}
