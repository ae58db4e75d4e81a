package model;

import org.json.JSONObject;

/**
 * The withdrawal configuration (GET /api/v1/task/withdrawal/config). Nothing reads a value of it.
 */
public class WithdrawalConfig {

    public static WithdrawalConfig fromJson(JSONObject json) {
        return new WithdrawalConfig();
    }
}
