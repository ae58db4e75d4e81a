package model;

import org.json.JSONObject;

/**
 * The answer to an ad task report (POST /api/v1/task/adar): the coins it earned.
 */
public class AdTaskResult {
    private long reward;

    public static AdTaskResult fromJson(JSONObject json) {
        AdTaskResult result = new AdTaskResult();
        result.reward = json.optLong("reward");
        return result;
    }

    public long getReward() {
        return reward;
    }
}
