/*
 * Turns a JSON array reply into a list of WithdrawalRecord for a Callback2, forwards errors
 * unchanged and always sends the raw reply text to onMessage.
 */
package app.ads;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import callback.Callback2;
import message.ApiResult;
import message.JsonRequest;
import model.WithdrawalRecord;

import org.json.JSONArray;

public class WithdrawalRecordsCallback implements JsonRequest.Callback {
    public final Callback2<List<WithdrawalRecord>> listener;

    public WithdrawalRecordsCallback(Callback2<List<WithdrawalRecord>> callback) {
        this.listener = callback;
    }

    @Override
    public void onError(ApiResult apiResult) {
        this.listener.onError(apiResult);
    }

    @Override
    public void onSuccess(@NonNull Object obj) {
        // An empty array still delivers an empty list, and a non-array reply gets only onMessage.
        // Elements that are not objects reach fromJson as null through optJSONObject.
        if (obj instanceof JSONArray) {
            JSONArray array = (JSONArray) obj;
            List<WithdrawalRecord> records = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                records.add(WithdrawalRecord.fromJson(array.optJSONObject(i)));
            }
            this.listener.onSuccess(records);
        }
        this.listener.onMessage(obj.toString());
    }
}
