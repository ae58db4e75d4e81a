package app.ads;

import com.lorsalin.coin.sdk.CoinSdk;

import message.DeviceInfo;

public final class UrlBuilder {

    public static String buildUrl(String baseUrl) {
        return DeviceInfo.buildUrl(CoinSdk.getInstance().getAppContext(), baseUrl);
    }
}
