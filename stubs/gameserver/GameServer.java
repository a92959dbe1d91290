/*
 * Stand-in for the game's server (not rebuilt): a small HTTP server on 127.0.0.1 that answers the
 * config and the login and payment endpoints the app calls, from the request's own values. It makes
 * codes, tokens and orders, and accepts a payment callback only for an order it made.
 * Runs and tests point OrgConfigPath.orgBaseUrl at url() + "/m/cfg.php?device=android".
 */
package gameserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class GameServer implements HttpHandler {
    private final HttpServer server;
    private final Map<String, String> codes = new ConcurrentHashMap<String, String>();
    private final Map<String, String> tokens = new ConcurrentHashMap<String, String>();
    private final Map<String, Integer> orders = new ConcurrentHashMap<String, Integer>();
    private final Map<String, String> paidOrders = new ConcurrentHashMap<String, String>();

    public GameServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this);
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        Map<String, String> req = parse(exchange.getRequestURI().getRawQuery());
        req.putAll(parse(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8)));
        String path = exchange.getRequestURI().getPath();
        String answer;
        try {
            if (path.equals("/m/cfg.php")) {
                answer = new JSONObject().put("create_order", url() + "/create_order")
                        .put("get_code", url() + "/get_code")
                        .put("get_token_and_ts", url() + "/get_token_and_ts")
                        .put("android_huantv_callback", url() + "/pay_callback")
                        .put("get_goods_report", url() + "/get_goods_report")
                        .put("android_google_callback", url() + "/pay_callback").toString();
            } else {
                Object data = answer(path, req);
                answer = data == null ? "{\"status\":0}" : new JSONObject().put("status", 1).put("data", data).toString();
            }
        } catch (Exception e) {
            answer = "{\"status\":0}";
        }
        byte[] body = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }

    /** The data of a status-1 answer, or null to refuse. */
    private Object answer(String path, Map<String, String> req) throws Exception {
        if (path.equals("/get_code")) {
            String uid = req.get("uid");
            if (uid == null || uid.isEmpty()) {
                return null;
            }
            String code = UUID.randomUUID().toString();
            codes.put(code, uid);
            return new JSONObject().put("code", code);
        }
        if (path.equals("/get_token_and_ts")) {
            String token = UUID.randomUUID().toString();
            tokens.put(token, req.get("time"));
            return new JSONObject().put("token", token).put("ts", req.get("time"));
        }
        if (path.equals("/create_order")) {
            int count = Integer.parseInt(req.get("goods_num"));
            if (!codes.containsKey(req.get("code")) || !req.get("ts").equals(tokens.get(req.get("token"))) || count < 1) {
                return null;
            }
            String order = "CG" + UUID.randomUUID().toString().replace("-", "");
            orders.put(order, count * 100);
            return new JSONObject().put("order", order).put("price", String.valueOf(count * 100))
                    .put("goods_name", "flower_" + count);
        }
        if (path.equals("/pay_callback")) {
            String order = req.get("cg_order_id");
            Integer price = order == null ? null : orders.get(order);
            if (price == null || paidOrders.containsKey(order) || !String.valueOf(price).equals(req.get("total_fee"))) {
                return null;
            }
            paidOrders.put(order, req.get("ext"));
            return "ok";
        }
        if (path.equals("/get_goods_report")) {
            int paid = 0;
            for (String uid : paidOrders.values()) {
                paid += uid.equals(req.get("uid")) ? 1 : 0;
            }
            return new JSONArray().put(String.valueOf(paid));
        }
        return null;
    }

    private static Map<String, String> parse(String form) throws IOException {
        Map<String, String> values = new HashMap<String, String>();
        if (form != null && !form.isEmpty()) {
            for (String pair : form.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                values.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
            }
        }
        return values;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        for (int n = in.read(chunk); n > 0; n = in.read(chunk)) {
            buffer.write(chunk, 0, n);
        }
        return buffer.toByteArray();
    }
}
