package app.ads;

import androidx.annotation.NonNull;

import callback.ResultListener;
import message.ApiResult;
import message.JsonRequest;
import model.AppConfig;

import org.json.JSONObject;

public class JsonResultCallback implements JsonRequest.Callback2 {
    public final ResultListener listener;

    public JsonResultCallback(ResultListener resultListener) {
        this.listener = resultListener;
    }

    @Override
    public void onError(ApiResult apiResult) {
        this.listener.onError(apiResult);
    }

    @Override
    public void onSuccess(@NonNull Object obj) {
        if (obj instanceof JSONObject) {
            this.listener.onResult(AppConfig.fromJson((JSONObject) obj));
        }
        this.listener.onResponse(obj.toString());
    }
}
