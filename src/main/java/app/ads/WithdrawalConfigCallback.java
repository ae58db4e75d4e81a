/*
 * Adapts a JsonRequest reply for a Callback2 of WithdrawalConfig. Errors pass straight through,
 * and a JSONObject reply is parsed with WithdrawalConfig.fromJson and delivered. onMessage always
 * follows with the raw reply text, including replies of other types.
 */
package app.ads;

import androidx.annotation.NonNull;

import callback.Callback2;
import message.ApiResult;
import message.JsonRequest;
import model.WithdrawalConfig;

import org.json.JSONObject;

public class WithdrawalConfigCallback implements JsonRequest.Callback {
    public final Callback2<WithdrawalConfig> listener;

    public WithdrawalConfigCallback(Callback2<WithdrawalConfig> resultListener) {
        this.listener = resultListener;
    }

    @Override
    public void onError(ApiResult apiResult) {
        this.listener.onError(apiResult);
    }

    @Override
    public void onSuccess(@NonNull Object obj) {
        if (obj instanceof JSONObject) {
            this.listener.onSuccess(WithdrawalConfig.fromJson((JSONObject) obj));
        }
        this.listener.onMessage(obj.toString());
    }
}
