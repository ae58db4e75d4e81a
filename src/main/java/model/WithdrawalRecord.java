/*
 * Reads one withdrawal record from a JSON object; the getters return only what fromJson parsed.
 */
package model;

import org.json.JSONObject;

/**
 * One past withdrawal: method ("wechat" or "alipay"), account, amount in cents, time and, for a
 * refused one, the reason.
 */
public class WithdrawalRecord {
    private String method;
    private String account;
    private long amount;
    private String time;
    private String reason;

    public static WithdrawalRecord fromJson(JSONObject json) {
        WithdrawalRecord record = new WithdrawalRecord();
        // method falls back to an empty string when absent, while account, time and reason fall
        // back to null.
        record.method = json.optString("method");
        record.account = json.optString("account", null);
        // amount becomes 0 when the key is missing or not a number.
        record.amount = json.optLong("amount");
        record.time = json.optString("time", null);
        record.reason = json.optString("reason", null);
        return record;
    }

    public String getMethod() {
        return method;
    }

    public String getAccount() {
        return account;
    }

    public long getAmount() {
        return amount;
    }

    public String getTime() {
        return time;
    }

    public String getReason() {
        return reason;
    }
}
