// Stand-in for the app server's goods, user and order endpoints (sign-in and billing are not rebuilt), part of
// LocalServer: goods from stubs/data/vip.json by type, a sign-in that makes a user per device (never
// VIP), and orders that stay unpaid (no payment notice ever reaches this server).
package localserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

final class VipRoutes {
    static final String PREFIX = "/vip/";
    private static final Map<String, JsonObject> users = new ConcurrentHashMap<>();
    private static final Map<String, JsonObject> orders = new ConcurrentHashMap<>();
    private static final AtomicInteger next = new AtomicInteger(1000);

    private VipRoutes() {
    }

    /** The answer to a /vip/... request, or null (404) for an unknown path, user or order. */
    static byte[] route(File dataDir, String path, Map<String, String> params) throws IOException {
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(new File(dataDir, "vip.json").toPath()),
                StandardCharsets.UTF_8)).getAsJsonObject();
        JsonElement answer;
        switch (path) {
            case "/vip/goods":
                JsonArray goods = new JsonArray();
                for (JsonElement good : data.getAsJsonArray("goods")) {
                    JsonObject g = good.getAsJsonObject();
                    if (g.get("productType").getAsString().equals(params.get("type"))) goods.add(g);
                }
                answer = goods;
                break;
            case "/vip/renewal":
                List<String> ids = Arrays.asList(params.getOrDefault("ids", "").split(","));
                JsonArray renewable = new JsonArray();
                for (JsonElement good : data.getAsJsonArray("goods")) {
                    JsonObject g = good.getAsJsonObject();
                    if (g.has("isAlipayRenewal") && g.get("isAlipayRenewal").getAsBoolean() && ids.contains(g.get("id").getAsString())) {
                        renewable.add(g.get("id"));
                    }
                }
                answer = renewable;
                break;
            case "/vip/user/login":
                String device = params.get("deviceId");
                if (device == null || device.isEmpty()) return null;
                answer = users.computeIfAbsent("u" + Integer.toHexString(device.hashCode()), id -> {
                    JsonObject user = new JsonObject();
                    user.addProperty("id", id);
                    user.addProperty("nickName", "用户" + id.substring(1, Math.min(id.length(), 5)));
                    user.addProperty("mStatus", false);
                    return user;
                });
                break;
            case "/vip/user/info":
                answer = users.get(params.getOrDefault("id", ""));
                break;
            case "/vip/order/create":
                String sn = "SN" + next.incrementAndGet();
                JsonObject order = new JsonObject();
                order.addProperty("orderSn", sn);
                order.addProperty("status", "UNPAID");
                order.addProperty("goodId", params.get("goodId"));
                order.addProperty("userId", params.get("userId"));
                order.addProperty("payInfo", "WEPAY".equals(params.get("channel"))
                        ? "appId=" + data.get("wechatAppId").getAsString() + "&partnerId=" + data.get("wechatPartnerId").getAsString()
                          + "&prepayId=" + sn + "&nonceStr=" + sn + "&timeStamp=" + System.currentTimeMillis() / 1000 + "&sign=" + sn
                        : "out_trade_no=" + sn + "&total_amount=" + params.get("price") + "&subject=" + params.get("name"));
                orders.put(sn, order);
                answer = order;
                break;
            case "/vip/order/status":
                answer = orders.get(params.getOrDefault("orderSn", ""));
                break;
            default:
                return null;
        }
        return answer == null ? null : new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8);
    }
}
