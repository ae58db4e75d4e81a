package app.ads;

import android.content.Context;

import com.lorsalin.coin.sdk.CoinSdk;
import com.lorsalin.coin.sdk.DeviceIds;

public class ReportCallback implements oaid.AdBase {
    public final Context context;
    public ReportCallback(Context context) {
        this.context = context;
    }

    /**
     * Hands the received id to the SDK and also saves it for this context.
     */
    @Override
    public void onResult(String str) {
        CoinSdk.getInstance().setOaid(str);
        DeviceIds.save(context, str);
    }
}
