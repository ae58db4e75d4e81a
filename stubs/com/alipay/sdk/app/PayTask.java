package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

/**
 * Stand-in for Alipay's PayTask (billing): it takes no money and answers unpaid, resultStatus
 * "6001" (the user cancelled), unless a test's own call sets an answer with setResult.
 */
public class PayTask {
    private static Function<String, String> answer;

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", answer == null ? "6001" : answer.apply(orderInfo));
        return result;
    }

    /** For a test playing Alipay: maps the order string to a resultStatus; null restores "6001". */
    public static void setResult(Function<String, String> answer) {
        PayTask.answer = answer;
    }
}
