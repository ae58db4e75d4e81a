/*
 * Users, orders and coin buys live only in maps in memory, created anew by each install call, so
 * they are lost when the server stops. The notify route marks any known unpaid payInfo as paid
 * without checking a signature, and an order becomes paid only through that route, which the tests
 * call themselves.
 */
package localserver;

import org.json.JSONArray;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

/**
 * Stand-in for the pay server (PayApi): anonymous users with a token, recharge and VIP items and
 * the channel config from the catalogue's "pay" key, orders that stay unpaid until the pay
 * provider's notification (POST /api/v1/payment/notify, which the tests make when they play WeChat
 * or Alipay) says paid, and coin buys that are refused when the balance is short. Every reply is
 * {"result": data} or {"result": null, "error": {"code", "message"}}.
 */
final class PayRoutes {
    private PayRoutes() {
    }

    static void install(LocalServer s) {
        JSONObject pay = s.catalogue.optJSONObject("pay");
        JSONObject cat = pay == null ? new JSONObject() : pay;
        Map<String, JSONObject> users = new HashMap<>();
        Map<String, JSONArray> buys = new HashMap<>();
        Map<String, JSONObject> orders = new HashMap<>();

        s.on("POST", "/api/v1/user/anonymousUserLogin", c -> {
            String token = "token-" + (users.size() + 1);
            users.put(token, new JSONObject().put("id", "pay-" + (users.size() + 1))
                    .put("nickname", "游客").put("vip", false).put("coins", cat.optLong("newUserCoins")));
            buys.put(token, new JSONArray());
            return ok(new JSONObject().put("accessToken", token));
        });
        s.on("GET", "/api/v1/user/info", c -> user(users, c) == null ? denied() : ok(user(users, c)));
        s.on("GET", "/api/v1/payment/channel/config", c -> ok(cat.optJSONObject("channelConfig")));
        s.on("GET", "/api/v1/recharge/list", c -> ok(cat.optJSONArray("rechargeItems")));
        s.on("GET", "/api/v1/vip/list", c -> ok(cat.optJSONArray("vipItems")));
        s.on("POST", "/api/v1/recharge", c -> order(users, orders, c, "R", find(cat.optJSONArray("rechargeItems"), c.json().optInt("configId"))));
        s.on("POST", "/api/v1/vip", c -> order(users, orders, c, "V", find(cat.optJSONArray("vipItems"), c.json().optInt("vipType"))));
        s.on("GET", "/api/v1/payment/sign/*", c -> {
            JSONObject order = orders.get(c.path.substring("/api/v1/payment/sign/".length()));
            if (user(users, c) == null) {
                return denied();
            }
            if (order == null || order.optBoolean("paid") || !c.header("Authorization").equals(order.getString("token"))) {
                return error(2001, "no such unpaid order");
            }
            return ok(sign(cat, order, Integer.parseInt(c.query.get("payChannel"))));
        });
        // The pay provider's notification (WeChat Pay / Alipay server to this server): the order is paid.
        s.on("POST", "/api/v1/payment/notify", c -> {
            JSONObject order = orders.get(c.json().optString("payInfo"));
            if (order == null || order.optBoolean("paid")) {
                return error(2001, "no such unpaid order");
            }
            order.put("paid", true);
            JSONObject user = users.get(order.getString("token"));
            JSONObject item = order.getJSONObject("item");
            if (order.getString("payInfo").startsWith("R")) {
                user.put("coins", user.getLong("coins") + item.getLong("coinAmount") + item.getLong("extraCoinAmount"));
            } else {
                grantVip(user, item.getInt("days"));
            }
            return ok(true);
        });
        s.on("POST", "/api/v1/vip/audit", c -> {
            JSONObject user = user(users, c);
            if (user == null) {
                return denied();
            }
            JSONObject body = c.json();
            JSONArray accounts = cat.optJSONArray("auditAccounts");
            for (int i = 0; accounts != null && i < accounts.length(); i++) {
                JSONObject a = accounts.getJSONObject(i);
                if (a.getString("name").equals(body.optString("name")) && a.getString("pwd").equals(body.optString("pwd"))) {
                    grantVip(user, a.getInt("days"));
                    return ok(true);
                }
            }
            return error(3001, "account not found");
        });
        s.on("POST", "/api/v3/buy", c -> {
            JSONObject user = user(users, c);
            if (user == null) {
                return denied();
            }
            JSONObject body = c.json();
            long amount = body.getLong("amount");
            if (amount > user.getLong("coins")) {
                return error(4001, "balance too low");
            }
            user.put("coins", user.getLong("coins") - amount);
            buys.get(c.header("Authorization")).put(new JSONObject().put("title", body.optString("title"))
                    .put("desc", body.optString("detail")).put("amount", amount));
            return ok(true);
        });
        s.on("GET", "/api/v3/buy/list", c -> user(users, c) == null ? denied() : ok(buys.get(c.header("Authorization"))));
    }

    private static JSONObject user(Map<String, JSONObject> users, LocalServer.Call c) {
        String token = c.header("Authorization");
        return token == null ? null : users.get(token);
    }

    private static JSONObject find(JSONArray items, int id) throws Exception {
        for (int i = 0; items != null && i < items.length(); i++) {
            if (items.getJSONObject(i).getInt("id") == id) {
                return items.getJSONObject(i);
            }
        }
        return null;
    }

    /** A new unpaid order for the item; the reply holds only its key, the sign request fills in the rest. */
    private static LocalServer.Reply order(Map<String, JSONObject> users, Map<String, JSONObject> orders,
            LocalServer.Call c, String kind, JSONObject item) throws Exception {
        if (user(users, c) == null) {
            return denied();
        }
        if (item == null) {
            return error(2002, "no such item");
        }
        String key = kind + (orders.size() + 1);
        orders.put(key, new JSONObject().put("payInfo", key).put("token", c.header("Authorization"))
                .put("item", item).put("paid", false));
        return ok(new JSONObject().put("payInfo", key));
    }

    /** The order signed for channel 0 (WeChat PayReq fields) or 1 (an Alipay order string). */
    private static JSONObject sign(JSONObject cat, JSONObject order, int channel) throws Exception {
        String key = order.getString("payInfo");
        JSONObject item = order.getJSONObject("item");
        long cents = item.has("amount") ? item.getLong("amount") : item.getLong("price");
        JSONObject signed = new JSONObject().put("payInfo", key);
        if (channel == 0) {
            JSONObject wx = new JSONObject().put("appId", cat.optString("wxAppId")).put("partnerId", "local")
                    .put("prepayId", "wx" + key).put("packageValue", "Sign=WXPay").put("nonceStr", "n" + key)
                    .put("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
            // The sign is the hex of Java's String.hashCode over the JSON text, not the MD5 or
            // HMAC-SHA256 signature that WeChat Pay computes with a merchant key, so a real WeChat
            // client would reject it. partnerId is also the fixed text "local".
            wx.put("sign", Integer.toHexString(wx.toString().hashCode()));
            for (Iterator<String> names = wx.keys(); names.hasNext(); ) {
                String name = names.next();
                signed.put(name, wx.get(name));
            }
            return signed.put("payParams", wx.toString());
        }
        String params = "app_id=local&out_trade_no=" + key + "&total_amount=" + cents / 100.0;
        // The Alipay order string likewise ends in a String.hashCode hex instead of the RSA
        // signature that Alipay requires, and its app_id is the fixed text "local".
        return signed.put("aliPayParams", params + "&sign=" + Integer.toHexString(params.hashCode()));
    }

    private static void grantVip(JSONObject user, int days) throws Exception {
        long until = System.currentTimeMillis() + days * 86_400_000L;
        user.put("vip", true).put("expireTime", new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(until));
    }

    private static LocalServer.Reply ok(Object result) throws Exception {
        return LocalServer.Reply.json(new JSONObject().put("result", result == null ? JSONObject.NULL : result));
    }

    private static LocalServer.Reply error(int code, String message) throws Exception {
        return LocalServer.Reply.json(new JSONObject().put("result", JSONObject.NULL)
                .put("error", new JSONObject().put("code", code).put("message", message)));
    }

    private static LocalServer.Reply denied() throws Exception {
        return new LocalServer.Reply(401, new JSONObject().put("result", JSONObject.NULL)
                .put("error", new JSONObject().put("code", 401).put("message", "unknown token")).toString());
    }
}
