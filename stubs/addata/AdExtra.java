package addata;

/**
 * Part of the ad SDK stand-in (see adsdk.AdSdk): what the SDK tells about the ad shown (network,
 * placement, creative, type, url, deeplink), handed to AdListenerBase.onRippedAd.
 */
public final class AdExtra {
    public Object adn;
    public Object adp;
    public Object adc;
    public Object adt;
    public Object adu;
    public Object addl;
}
