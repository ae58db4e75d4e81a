package adsdk;

/** Part of the ad SDK stand-in (see AdSdk): what happens to an ad being shown. */
public interface RewardCallback {
    void onAdShow(String sId, String sspType, String pId);

    void onAdLoad(String sId, String sspType, String pId);

    void onAdFail(String sId);

    void onAdReward(String sId, String sspType, String pId);

    void onAdClose(String sId);
}
