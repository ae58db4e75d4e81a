package callback;

import com.lorsalin.coin.sdk.entity.AppType;
import com.lorsalin.coin.sdk.entity.BuyType;

/**
 * Told when the server's answer changes the stored app type or buy type.
 */
public interface AdListener {

    void onAppTypeChanged(AppType type);

    void onBuyTypeChanged(BuyType type);
}
