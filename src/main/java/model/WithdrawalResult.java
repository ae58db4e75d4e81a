package model;

import org.json.JSONObject;

/**
 * The answer to a withdrawal apply (POST /api/v1/task/withdrawal/apply). Nothing reads a value of
 * it.
 */
public class WithdrawalResult {

    public static WithdrawalResult fromJson(JSONObject json) {
        return new WithdrawalResult();
    }
}
