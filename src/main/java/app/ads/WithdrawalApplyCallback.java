/*
 * Adapts a JsonRequest reply for a Callback2 of WithdrawalResult. Errors are forwarded as they
 * are, and a JSONObject reply becomes WithdrawalResult.fromJson for onSuccess. Any other reply
 * type skips onSuccess, but its raw text still reaches onMessage.
 */
package app.ads;

import androidx.annotation.NonNull;

import callback.Callback2;
import message.ApiResult;
import message.JsonRequest;
import model.WithdrawalResult;

import org.json.JSONObject;

public class WithdrawalApplyCallback implements JsonRequest.Callback {
    public final Callback2<WithdrawalResult> listener;

    public WithdrawalApplyCallback(Callback2<WithdrawalResult> callback) {
        this.listener = callback;
    }

    @Override
    public void onError(ApiResult apiResult) {
        this.listener.onError(apiResult);
    }

    @Override
    public void onSuccess(@NonNull Object obj) {
        if (obj instanceof JSONObject) {
            this.listener.onSuccess(WithdrawalResult.fromJson((JSONObject) obj));
        }
        this.listener.onMessage(obj.toString());
    }
}
