package com.torvato.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the SDK server (sign-in and billing), which can't be had here: a small HTTP server
 * on loopback that keeps users in memory. /check?action=suggest|register|login&name= checks a
 * request and answers the address of its next step; /suggest answers a free user name,
 * /register and /login answer uid, uname and a new token; /pay takes an order with a token and
 * answers it unpaid unless a test's own call set {@link #setPaid}. Refusals are HTTP 400 with the
 * message as the body.
 */
public class SdkServer {

    private static HttpServer server;
    private static boolean paid;
    private static int nextId = 10000;
    private static final Map<String, String> users = new HashMap<>();
    private static final Map<String, String> tokens = new HashMap<>();

    public static synchronized void start(int port) throws IOException {
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            server.createContext("/", SdkServer::handle);
            server.start();
        }
    }

    /** Only a test's own call sets payments paid. */
    public static synchronized void setPaid(boolean value) {
        paid = value;
    }

    private static void handle(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            query.put(kv[0], kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        String path = exchange.getRequestURI().getPath().substring(1);
        String name = query.getOrDefault("name", "");
        String body;
        int status = HttpURLConnection.HTTP_OK;
        synchronized (SdkServer.class) {
            String refusal = "pay".equals(path) ? payRefusal(query) : refusal(query.getOrDefault("action", path), name);
            if (refusal != null) {
                status = HttpURLConnection.HTTP_BAD_REQUEST;
                body = refusal;
            } else if ("check".equals(path)) {
                body = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/" + query.get("action")
                        + "?name=" + URLEncoder.encode(name, StandardCharsets.UTF_8);
            } else if ("suggest".equals(path)) {
                String free = "player" + nextId;
                while (users.containsKey(free)) {
                    free = "player" + ++nextId;
                }
                body = ok("uname", free);
            } else if ("pay".equals(path)) {
                body = ok("order_no_m", "M" + nextId++, "status", paid ? "paid" : "unpaid",
                        "msg", paid ? "支付成功" : "订单未支付");
            } else {
                if ("register".equals(path)) {
                    users.put(name, String.valueOf(nextId++));
                }
                String token = UUID.randomUUID().toString();
                tokens.put(token, users.get(name));
                body = ok("uid", users.get(name), "uname", name, "token", token);
            }
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String refusal(String action, String name) {
        switch (action) {
            case "suggest":
                return null;
            case "register":
                return name.isEmpty() ? "用户名不能为空" : users.containsKey(name) ? "用户名已被注册" : null;
            case "login":
                return users.containsKey(name) ? null : "用户不存在";
            default:
                return "未知请求";
        }
    }

    private static String payRefusal(Map<String, String> query) {
        if (!tokens.containsKey(query.getOrDefault("token", ""))) {
            return "未登录或登录已失效";
        }
        return query.getOrDefault("money", "").matches("[1-9][0-9]{0,8}") ? null : "支付金额无效";
    }

    private static String ok(String... data) {
        Map<String, Object> result = new HashMap<>();
        Map<String, String> values = new HashMap<>();
        for (int i = 0; i + 1 < data.length; i += 2) {
            values.put(data[i], data[i + 1]);
        }
        result.put("code", 0);
        result.put("data", new JSONObject(values));
        return new JSONObject(result).toString();
    }
}
