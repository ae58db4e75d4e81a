package app.ads;

import com.lorsalin.coin.sdk.CoinSdk;

import message.DeviceInfo;

public final class UrlBuilder {

    public static String buildUrl(String baseUrl) {
        // The setting "app.server" replaces scheme and host ("$0" keeps them when it is not set).
        return DeviceInfo.buildUrl(CoinSdk.getInstance().getAppContext(), baseUrl.replaceFirst("^https?://[^/]+", System.getProperty("app.server", "$0")));
    }
}
