package model;

import org.json.JSONObject;

/**
 * One withdrawal amount the coin server offers: the amount and the price shown (cents), the code
 * it is withdrawn with, its place in the order, and how many times it can still be taken (in all,
 * and today).
 */
public class AmountItem {
    private long amount;
    private long priceCent;
    private String code;
    private Integer order;
    private int remainingTime;
    private int todayLeftCount;

    public static AmountItem fromJson(JSONObject json) {
        AmountItem item = new AmountItem();
        item.amount = json.optLong("amount");
        item.priceCent = json.optLong("priceCent");
        item.code = json.optString("code", null);
        item.order = json.isNull("order") ? null : json.optInt("order");
        item.remainingTime = json.optInt("remainingTime");
        item.todayLeftCount = json.optInt("todayLeftCount");
        return item;
    }

    public long getAmount() {
        return amount;
    }

    public long getPriceCent() {
        return priceCent;
    }

    public String getCode() {
        return code;
    }

    public Integer getOrder() {
        return order;
    }

    public int getRemainingTime() {
        return remainingTime;
    }

    public int getTodayLeftCount() {
        return todayLeftCount;
    }
}
