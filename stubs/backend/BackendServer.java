// Stand-in for the app's backend, which can't be had here: a small HTTP server on this machine
// that answers the app's two POSTs (/apprecords/api/adslist and /appmanage/api/app_data_list)
// from stubs/backend-data.json, keyed by the posted packagename. The last part of the path names
// the entry of that package's data; an unknown package or entry gets {"status":false}.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

public class BackendServer {
    // package name -> {"adslist": settings, "app_data_list": apps}
    public final JSONObject data;
    private final HttpServer server;

    public BackendServer(int port) throws IOException, JSONException {
        // The path is relative to the working directory, so tests must run from the project root.
        data = new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/backend-data.json")), StandardCharsets.UTF_8));
        // Listens on loopback only. A backlog of 0 takes the system default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        // One handler takes every path, and the entry comes from the last path segment.
        server.createContext("/", this::answer);
        server.start();
    }

    public String address() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException {
        String packageName = null;
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        // The body is form-encoded. Pairs without "=" are skipped, and a repeated packagename
        // keeps the last one.
        for (String pair : body.split("&")) {
            String[] keyValue = pair.split("=", 2);
            if (keyValue.length == 2 && URLDecoder.decode(keyValue[0], StandardCharsets.UTF_8).equals("packagename")) {
                packageName = URLDecoder.decode(keyValue[1], StandardCharsets.UTF_8);
            }
        }
        String path = exchange.getRequestURI().getPath();
        // For example, /apprecords/api/adslist gives the entry "adslist".
        String entry = path.substring(path.lastIndexOf('/') + 1);
        JSONObject app = packageName == null ? null : data.optJSONObject(packageName);
        JSONObject answer = new JSONObject();
        try {
            // False when packagename is absent, the package is unknown or it lacks the entry;
            // "data" is then left out.
            answer.put("status", app != null && app.has(entry));
            if (app != null && app.has(entry)) {
                answer.put("data", app.get(entry));
            }
        } catch (JSONException e) {
            // The handler may only throw IOException, so the JSON error is wrapped.
            throw new IOException(e);
        }
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        // HTTP status is always 200, even when "status" is false. The known length gives a
        // fixed-length body.
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
