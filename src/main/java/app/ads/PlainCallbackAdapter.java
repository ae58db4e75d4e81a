package app.ads;

import androidx.annotation.NonNull;

import callback.Callback2;
import message.ApiResult;
import message.JsonRequest;

/**
 * For requests whose answer is only success or failure: a success passes the result when it is
 * a Boolean, else true.
 */
public class PlainCallbackAdapter implements JsonRequest.Callback {
    public final Callback2<Boolean> listener;

    public PlainCallbackAdapter(Callback2<Boolean> callback) {
        this.listener = callback;
    }

    @Override
    public void onError(ApiResult apiResult) {
        this.listener.onError(apiResult);
    }

    @Override
    public void onSuccess(@NonNull Object obj) {
        this.listener.onSuccess(obj instanceof Boolean ? (Boolean) obj : Boolean.TRUE);
        this.listener.onMessage(obj.toString());
    }
}
