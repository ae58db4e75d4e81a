/*
 * Adapts a JsonRequest reply for a Callback2 of TransactionList. Errors pass straight through, and
 * a JSONObject reply is parsed with TransactionList.fromJson. The raw reply text always goes to
 * onMessage afterwards, even when no parsed result was delivered.
 */
package app.ads;

import androidx.annotation.NonNull;

import callback.Callback2;
import message.ApiResult;
import message.JsonRequest;
import model.TransactionList;

import org.json.JSONObject;

public class TransactionListCallback implements JsonRequest.Callback {

    public final Callback2<TransactionList> listener;

    public TransactionListCallback(Callback2<TransactionList> resultListener) {
        this.listener = resultListener;
    }

    @Override
    public void onError(ApiResult apiResult) {
        this.listener.onError(apiResult);
    }

    @Override
    public void onSuccess(@NonNull Object obj) {
        if (obj instanceof JSONObject) {
            this.listener.onSuccess(TransactionList.fromJson((JSONObject) obj));
        }
        this.listener.onMessage(obj.toString());
    }
}
