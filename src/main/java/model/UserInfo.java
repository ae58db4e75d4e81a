package model;

import org.json.JSONObject;

/**
 * The signed-in user, one class for both servers: the coin server's user (id, name, avatar and
 * coin balance) and the pay server's user (VIP state and expiry, recharged coins). Gson fills it
 * from the pay server's JSON; the coin SDK reads it with fromJson.
 */
public class UserInfo {
    private String id;
    private String nickname;
    private String avatar;
    private long balance;
    private boolean vip;
    private String expireTime;
    private long coins;

    public static UserInfo fromJson(JSONObject json) {
        UserInfo user = new UserInfo();
        user.id = json.optString("id");
        user.nickname = json.optString("nickname", null);
        user.avatar = json.optString("avatar", null);
        user.balance = json.optLong("balance");
        user.vip = json.optBoolean("vip");
        user.expireTime = json.optString("expireTime", null);
        user.coins = json.optLong("coins");
        return user;
    }

    public String getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    /** Coins earned by watching, as the coin server counts them. */
    public long getBalance() {
        return balance;
    }

    public boolean isVip() {
        return vip;
    }

    public String getExpireTime() {
        return expireTime;
    }

    /** Coins bought by recharge, as the pay server counts them. */
    public long getCoins() {
        return coins;
    }
}
