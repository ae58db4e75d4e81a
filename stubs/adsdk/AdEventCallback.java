package adsdk;

/** Part of the ad SDK stand-in (see AdSdk): app-wide callback, told of every ad shown. */
public class AdEventCallback {
    /** adType: "Splash", "RewardVideo" or "Interstitial"; aid: the slot; basePrice: its eCPM. */
    public void onAdShow(String adType, String aid, String adAppId, double basePrice) {
    }
}
