package adsdk;

/** Part of the ad SDK stand-in (see AdSdk): result of AdManager.loadAd. */
public interface AdLoadListener {
    void onAdLoaded(String sId);

    void onError(String sId);
}
