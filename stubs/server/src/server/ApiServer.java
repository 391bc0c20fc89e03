/*
 * Stand-in for the hospital's HTTP API server, which can't be had. It speaks the app's envelope
 * (request {api_name, params, session, page_no, page_size}, reply {code, msg, params, has_more})
 * and answers each api name from its data files (stubs/server/data) and the request, keeping
 * sessions and everything the calls change in memory.
 */
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

public class ApiServer {

    /** the port of api_url in the app's raw/config */
    public static final int PORT = 8680;

    public interface Api {
        /** @return the reply's params */
        JSONObject answer(Call call);
    }

    /** a refused call: its code and message reach the app's failure path */
    public static class ApiError extends RuntimeException {
        final int code;

        public ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    public class Call {
        public final JSONObject params;
        public final String session;
        private final int pageNo;
        private final int pageSize;
        private boolean hasMore;

        Call(JSONObject body) {
            JSONObject p = body.getJSONObject("params");
            params = p == null ? new JSONObject() : p;
            session = body.getString("session");
            pageNo = body.getIntValue("page_no");
            pageSize = body.getIntValue("page_size");
        }

        /** the logged-in user of this call */
        public String user() {
            String user = session == null ? null : sessions.get(session);
            if (user == null) {
                throw new ApiError(2, "请先登录");
            }
            return user;
        }

        /** the page of the list this call asks for, the whole list when it asks for none */
        public JSONArray page(JSONArray all) {
            if (pageNo <= 0 || pageSize <= 0) {
                return all;
            }
            int from = Math.min(all.size(), (pageNo - 1) * pageSize);
            int to = Math.min(all.size(), from + pageSize);
            hasMore = to < all.size();
            return new JSONArray(all.subList(from, to));
        }
    }

    private final Map<String, Api> apis = new HashMap<>();
    public final Map<String, String> sessions = new HashMap<>();
    /** the feedback the users sent */
    public final JSONArray feedback = new JSONArray();
    private final File dataDir;
    private HttpServer http;

    public ApiServer(File dataDir) {
        this.dataDir = dataDir;
        HomeApi.register(this);
        UserApi.register(this);
        LocationApi.register(this);
        MoreApi.register(this);
        ReportApi.register(this);
        HealthpediaApi.register(this);
        DoctorApi.register(this);
        RegistrationApi.register(this);
        MedicineApi.register(this);
        SymptomApi.register(this);
        ArticleApi.register(this);
        DiseaseApi.register(this);
    }

    public void register(String apiName, Api api) {
        apis.put(apiName, api);
    }

    /** a data file, read anew for each server */
    public JSONObject data(String name) {
        try {
            return JSON.parseObject(new String(Files.readAllBytes(new File(dataDir, name).toPath()),
                    StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(name, e);
        }
    }

    public ApiServer start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/api", this::handle);
        http.createContext("/update", new UpdateApi(this));
        http.createContext("/image", this::image);
        http.start();
        return this;
    }

    public void stop() {
        http.stop(0);
    }

    synchronized JSONObject answer(JSONObject body) {
        JSONObject reply = new JSONObject();
        Api api = apis.get(body.getString("api_name"));
        try {
            if (api == null) {
                throw new ApiError(404, "未知的接口 " + body.getString("api_name"));
            }
            Call call = new Call(body);
            reply.put("params", api.answer(call));
            reply.put("has_more", call.hasMore);
            reply.put("code", 0);
        } catch (ApiError e) {
            reply.put("code", e.code);
            reply.put("msg", e.getMessage());
        }
        return reply;
    }

    private void handle(HttpExchange exchange) throws IOException {
        JSONObject body = JSON.parseObject(new String(exchange.getRequestBody().readAllBytes(),
                StandardCharsets.UTF_8));
        byte[] reply = answer(body).toJSONString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, reply.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply);
        }
    }

    /** the hospital's pictures can't be had: each /image/<name> is a picture of one colour, told by its name */
    private void image(HttpExchange exchange) throws IOException {
        BufferedImage picture = new BufferedImage(320, 160, BufferedImage.TYPE_INT_RGB);
        Graphics2D canvas = picture.createGraphics();
        float hue = (exchange.getRequestURI().getPath().hashCode() * 0x9E3779B9 >>> 24) / 256f;
        canvas.setColor(Color.getHSBColor(hue, 0.25f, 0.95f));
        canvas.fillRect(0, 0, 320, 160);
        canvas.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(picture, "png", png);
        exchange.sendResponseHeaders(200, png.size());
        try (OutputStream out = exchange.getResponseBody()) {
            png.writeTo(out);
        }
    }

    /** runs the stand-in alone: [port] [data folder] */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : PORT;
        File data = new File(args.length > 1 ? args[1] : "stubs/server/data");
        new ApiServer(data).start(port);
        System.out.println("hospital api stand-in on http://localhost:" + port + "/api");
    }
}
