package adsdk;

/** Part of the ad SDK stand-in (see AdSdk): an AdLoadListener that ignores both results. */
public class SimpleAdListener implements AdLoadListener {
    @Override
    public void onAdLoaded(String sId) {
    }

    @Override
    public void onError(String sId) {
    }
}
