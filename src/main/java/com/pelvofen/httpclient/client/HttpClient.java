/*
 * Posts JSON request bodies to the api_url set in raw/config and returns each reply's body as
 * UTF-8 text. clientInfo holds the installed version name. loadConfig is static and also gives
 * Updataconfig its update_url.
 */
package com.pelvofen.httpclient.client;

import android.content.Context;
import android.content.pm.PackageManager;

import com.lanrelor.resource.R$raw;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

/**
 * Posts the requests' JSON to the api server named by api_url in raw/config.
 */
public class HttpClient {

    public String clientInfo;
    private String apiUrl;

    public HttpClient(Context context) {
        // apiUrl is null when raw/config has no api_url.
        apiUrl = loadConfig(context).getProperty("api_url");
        try {
            clientInfo = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // An empty clientInfo when the package lookup fails.
            clientInfo = "";
        }
    }

    /** the app's settings: raw/config */
    public static Properties loadConfig(Context context) {
        Properties config = new Properties();
        // try-with-resources closes the raw stream on every path.
        try (InputStream in = context.getResources().openRawResource(R$raw.config)) {
            config.load(in);
        } catch (IOException e) {
            // Rethrown unchecked, so an unreadable config fails at once instead of returning empty
            // Properties.
            throw new IllegalStateException("raw/config", e);
        }
        return config;
    }

    /** @throws ProtocolException when the server answers with another status than 200 */
    public String post(String body) throws IOException {
        // A new connection for each call, released in the finally block.
        HttpURLConnection conn = (HttpURLConnection) new URL(apiUrl).openConnection();
        try {
            // Allows 15 s to connect and 30 s of silence on any read before a
            // SocketTimeoutException.
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(30000);
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = conn.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            // getResponseCode sends the written body and waits for the status line.
            int status = conn.getResponseCode();
            // Only 200 passes, so even another 2xx such as 204 throws, as "HTTP 204".
            if (status != HttpURLConnection.HTTP_OK) {
                throw new ProtocolException("HTTP " + status);
            }
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            try (InputStream in = conn.getInputStream()) {
                byte[] bytes = new byte[4096];
                // read returns -1 at the end of the stream, which ends the loop; the body is
                // copied in chunks of up to 4096 bytes.
                for (int n; (n = in.read(bytes)) > 0; ) {
                    buffer.write(bytes, 0, n);
                }
            }
            // Always decoded as UTF-8, whatever charset the server names.
            return buffer.toString("UTF-8");
        } finally {
            // Runs after an exception too, including the status check.
            conn.disconnect();
        }
    }
}
