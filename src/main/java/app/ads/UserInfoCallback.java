/*
 * Adapts a JsonRequest reply for a Callback2 of UserInfo. Errors are forwarded unchanged, and only
 * a JSONObject reply is parsed and passed to onSuccess. Every successful reply's raw text then
 * goes to onMessage, whatever its type.
 */
package app.ads;

import androidx.annotation.NonNull;

import callback.Callback2;
import message.ApiResult;
import message.JsonRequest;
import model.UserInfo;

import org.json.JSONObject;

public class UserInfoCallback implements JsonRequest.Callback {
    public final Callback2<UserInfo> listener;

    public UserInfoCallback(Callback2<UserInfo> callback) {
        this.listener = callback;
    }

    @Override
    public void onError(ApiResult apiResult) {
        this.listener.onError(apiResult);
    }

    @Override
    public void onSuccess(@NonNull Object obj) {
        if (obj instanceof JSONObject) {
            this.listener.onSuccess(UserInfo.fromJson((JSONObject) obj));
        }
        this.listener.onMessage(obj.toString());
    }
}
