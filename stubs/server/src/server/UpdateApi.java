/*
 * Stand-in of the app's update server (update_url in raw/config): GET /update answers the latest
 * release of data/update.json {version, status, message} with its downloadUrl on this server, and
 * GET /update/<name>.apk serves a small payload in place of the APK.
 */
package server;

import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

final class UpdateApi implements HttpHandler {

    private final JSONObject release;

    UpdateApi(ApiServer server) {
        release = server.data("update.json");
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String version = release.getString("version");
        String reply;
        if (exchange.getRequestURI().getPath().endsWith(".apk")) {
            reply = "stand-in apk " + version;
        } else {
            JSONObject answer = (JSONObject) release.clone();
            answer.put("downloadUrl", "http://" + exchange.getRequestHeaders().getFirst("Host")
                    + "/update/guihanggy-" + version + ".apk");
            reply = answer.toJSONString();
        }
        byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
