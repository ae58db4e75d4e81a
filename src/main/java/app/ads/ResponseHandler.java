package app.ads;

import androidx.annotation.NonNull;

import callback.Callback2;
import message.ApiResult;
import message.JsonRequest;
import model.UserInfo;

import org.json.JSONObject;

public class ResponseHandler implements JsonRequest.Callback2 {
    public final Callback2<UserInfo> listener;

    public ResponseHandler(Callback2<UserInfo> callback) {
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
