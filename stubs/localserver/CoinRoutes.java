package localserver;

import org.json.JSONArray;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the coin server and its config files (coin SDK routes). Users live in memory, found
 * by the "accessToken" header; the catalogue keys "coinNewUser", "coinWithdrawal", "coinRewards",
 * "coinCustomerService" and "appConfig" give the data. Replies use the coin envelope
 * {"message":{"code":200,"serverTime":ms},"result":...}; errors carry code 400 and "messageInfo".
 * Withdrawal refusals: H4026 the item's times are used up, H4027 today's times are used up, H4032
 * the balance is too low, H4028 the day's WeChat total would pass its limit. 100 coins make a cent.
 */
public final class CoinRoutes {

    private static final class User {
        final long uid;
        final String token = UUID.randomUUID().toString();
        long balance;
        final List<JSONObject> records = new ArrayList<>();
        final Map<String, Integer> used = new HashMap<>();
        final Map<String, Integer> usedToday = new HashMap<>();
        long wechatToday;
        String day = "";

        User(long uid, long balance) {
            this.uid = uid;
            this.balance = balance;
        }
    }

    private final JSONObject catalogue;
    private final Map<String, User> byCode = new HashMap<>();
    private final Map<String, User> byToken = new HashMap<>();

    private CoinRoutes(JSONObject catalogue) {
        this.catalogue = catalogue;
    }

    public static void install(LocalServer server) {
        CoinRoutes r = new CoinRoutes(server.catalogue);
        server.on("POST", "/api/v1/users/login", r::login)
                .on("GET", "/api/v1/users", c -> r.withUser(c, u -> r.user(u)))
                .on("GET", "/api/v1/users/dt", c -> r.withUser(c, u -> new JSONObject()))
                .on("GET", "/api/v1/task/withdrawal", c -> r.withUser(c, u -> new JSONObject().put("list", r.items(u))))
                .on("POST", "/api/v1/task/withdrawal", c -> r.withUser(c, u -> r.withdraw(u, c.json())))
                .on("POST", "/api/v1/task/withdrawal/apply", c -> r.withUser(c, u -> r.apply(u, c.json())))
                .on("GET", "/api/v1/task/withdrawal/record", c -> r.withUser(c, u -> r.records(u)))
                .on("GET", "/api/v1/task/withdrawal/config", c -> r.withUser(c, u -> r.withdrawal().getJSONObject("config")))
                .on("POST", "/api/v1/task/adar", c -> r.withUser(c, u -> r.reward(u, c.json())))
                .on("GET", "/config/customer_service.json", c -> LocalServer.Reply.json(r.catalogue.getJSONObject("coinCustomerService")))
                .on("GET", "/config/app/config.json", c -> LocalServer.Reply.json(r.catalogue.getJSONObject("appConfig")));
    }

    /** A refusal carried to the client as an error envelope. */
    private static final class Refusal extends Exception {
        final String info;

        Refusal(String info, String clientMessage) {
            super(clientMessage);
            this.info = info;
        }
    }

    private interface UserRoute {
        Object handle(User user) throws Exception;
    }

    private synchronized LocalServer.Reply withUser(LocalServer.Call call, UserRoute route) throws Exception {
        User user = byToken.get(String.valueOf(call.header("accessToken")));
        if (user == null) {
            return error("H4016", "login required");
        }
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(System.currentTimeMillis());
        if (!today.equals(user.day)) {
            user.day = today;
            user.usedToday.clear();
            user.wechatToday = 0;
        }
        try {
            return ok(route.handle(user));
        } catch (Refusal refusal) {
            return error(refusal.info, refusal.getMessage());
        }
    }

    /** The WeChat code names the account: the same code logs the same user in again. */
    private synchronized LocalServer.Reply login(LocalServer.Call call) throws Exception {
        String code = call.query.get("code");
        if (code == null || code.isEmpty()) {
            return error("H4001", "no code");
        }
        User user = byCode.get(code);
        if (user == null) {
            user = new User(100001 + byCode.size(), catalogue.getJSONObject("coinNewUser").getLong("balance"));
            byCode.put(code, user);
            byToken.put(user.token, user);
        }
        return ok(new JSONObject().put("accessToken", user.token).put("uid", user.uid));
    }

    private JSONObject user(User user) throws Exception {
        JSONObject template = catalogue.getJSONObject("coinNewUser");
        return new JSONObject().put("id", String.valueOf(user.uid))
                .put("nickname", template.getString("nickname")).put("avatar", template.getString("avatar"))
                .put("balance", user.balance);
    }

    private JSONObject withdrawal() throws Exception {
        return catalogue.getJSONObject("coinWithdrawal");
    }

    private JSONArray items(User user) throws Exception {
        JSONArray items = withdrawal().getJSONArray("items");
        JSONArray list = new JSONArray();
        for (int i = 0; i < items.length(); i++) {
            JSONObject item = items.getJSONObject(i);
            String code = item.getString("code");
            list.put(new JSONObject().put("code", code).put("amount", item.getLong("amount"))
                    .put("priceCent", item.getLong("amount")).put("order", item.getInt("order"))
                    .put("remainingTime", item.getInt("times") - user.used.getOrDefault(code, 0))
                    .put("todayLeftCount", item.getInt("dailyTimes") - user.usedToday.getOrDefault(code, 0)));
        }
        return list;
    }

    /** Withdraws one item (body: code, channel 0 WeChat / 1 Alipay). */
    private Object withdraw(User user, JSONObject body) throws Exception {
        String code = body.optString("code");
        JSONArray items = items(user);
        for (int i = 0; i < items.length(); i++) {
            JSONObject item = items.getJSONObject(i);
            if (item.getString("code").equals(code)) {
                if (item.getInt("remainingTime") <= 0) {
                    throw new Refusal("H4026", "this amount can't be withdrawn any more");
                }
                if (item.getInt("todayLeftCount") <= 0) {
                    throw new Refusal("H4027", "this amount is used up today");
                }
                pay(user, item.getLong("amount"), body.optInt("channel"));
                user.used.merge(code, 1, Integer::sum);
                user.usedToday.merge(code, 1, Integer::sum);
                return true;
            }
        }
        throw new Refusal("H4000", "unknown amount");
    }

    /** Withdraws the amount given (cents), or the whole balance (body: amount?, payChannel). */
    private Object apply(User user, JSONObject body) throws Exception {
        long amount = body.has("amount") ? body.getLong("amount") : user.balance / 100;
        pay(user, amount, body.optInt("payChannel"));
        return new JSONObject().put("amount", amount).put("balance", user.balance);
    }

    private void pay(User user, long cents, int channel) throws Exception {
        if (cents <= 0 || user.balance < cents * 100) {
            throw new Refusal("H4032", "not enough coins");
        }
        boolean wechat = channel != 1;
        if (wechat && user.wechatToday + cents > withdrawal().getJSONObject("config").getLong("wechatDailyLimit")) {
            throw new Refusal("H4028", "WeChat limit reached for today");
        }
        user.balance -= cents * 100;
        if (wechat) {
            user.wechatToday += cents;
        }
        user.records.add(new JSONObject().put("method", wechat ? "wechat" : "alipay")
                .put("account", catalogue.getJSONObject("coinNewUser").getString("nickname")).put("amount", cents)
                .put("time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(System.currentTimeMillis())));
    }

    private JSONArray records(User user) {
        JSONArray list = new JSONArray();
        for (int i = user.records.size() - 1; i >= 0; i--) {
            list.put(user.records.get(i));
        }
        return list;
    }

    /** A reward report (ptype 2) earns the catalogue's coins for its rewardType, plus baseAmount. */
    private JSONObject reward(User user, JSONObject body) throws Exception {
        long reward = 0;
        if (body.optInt("ptype") == 2) {
            JSONObject rewards = catalogue.getJSONObject("coinRewards");
            reward = rewards.optLong(String.valueOf(body.optInt("rewardType")), rewards.getLong("default"))
                    + body.optLong("baseAmount");
        }
        user.balance += reward;
        return new JSONObject().put("reward", reward).put("balance", user.balance);
    }

    private static LocalServer.Reply ok(Object result) throws Exception {
        return LocalServer.Reply.json(new JSONObject()
                .put("message", new JSONObject().put("code", 200).put("serverTime", System.currentTimeMillis()))
                .put("result", result));
    }

    private static LocalServer.Reply error(String info, String clientMessage) throws Exception {
        return LocalServer.Reply.json(new JSONObject().put("message", new JSONObject().put("code", 400)
                .put("messageInfo", info).put("clientMessage", clientMessage)
                .put("serverTime", System.currentTimeMillis())));
    }
}
