/*
 * Receives package-added broadcasts and, when SDK tracking is on, only logs the new package's data
 * URI; it changes no state.
 */
package app.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.lorsalin.coin.sdk.CoinSdk;

/**
 * Hears each newly installed package (registered by CoinSdk.init).
 */
public class PackageAddedReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (CoinSdk.getInstance().isTrackingEnabled()) {
            Log.e("=====", "package added " + intent.getData());
        }
    }
}
