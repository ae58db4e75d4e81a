/*
 * Receives an OAID result and passes the same string both to the CoinSdk singleton and to
 * DeviceIds storage for the held context.
 */
package app.ads;

import android.content.Context;

import com.lorsalin.coin.sdk.CoinSdk;
import com.lorsalin.coin.sdk.DeviceIds;

public class OaidCallback implements oaid.AdBase {
    public final Context context;
    public OaidCallback(Context context) {
        this.context = context;
    }

    @Override
    public void onResult(String oaid) {
        CoinSdk.getInstance().setOaid(oaid);
        DeviceIds.save(context, oaid);
    }
}
