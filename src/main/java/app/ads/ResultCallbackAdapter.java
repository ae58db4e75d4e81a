package app.ads;

import androidx.annotation.NonNull;

import callback.ResultListener;
import message.ApiResult;
import message.JsonRequest;
import model.TransactionList;

import org.json.JSONObject;

public class ResultCallbackAdapter implements JsonRequest.Callback2 {

    public final ResultListener listener;

    public ResultCallbackAdapter(ResultListener resultListener) {
        this.listener = resultListener;
    }

    @Override
    public void onError(ApiResult apiResult) {
        this.listener.onError(apiResult);
    }

    @Override
    public void onSuccess(@NonNull Object obj) {
        if (obj instanceof JSONObject) {
            JSONObject jsonObject = (JSONObject) obj;
            this.listener.onResult(TransactionList.fromJson(jsonObject));
        }
        this.listener.onResponse(obj.toString());
    }
}
