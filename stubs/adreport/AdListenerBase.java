package adreport;

import java.util.UUID;

import addata.AdExtra;
import adsdk.RewardCallback;

/**
 * Part of the ad SDK stand-in (see adsdk.AdSdk): the detailed listener of a reward video. It takes
 * the SDK's RewardCallback calls and hands them on with the request's details:
 * load: onRequest, onLoad, onAdLoad, onAdLoaded; show: onAdShow, onShow, onRippedAd;
 * reward: onRewardedVideo, onReward; failure: onAdFailed; close (rewarded or not):
 * onCloseAndRewardedSimple.
 */
public class AdListenerBase implements RewardCallback {
    private final String tid = "stub-tid";
    private String requestId = "";

    @Override
    public final void onAdLoad(String sId, String sspType, String pId) {
        requestId = UUID.randomUUID().toString();
        onRequest(sId, sspType, pId, tid, requestId);
        onLoad(sId, sspType, pId, 0.0, false, "");
        onAdLoad(sId);
        onAdLoaded(sId, sspType, pId, 0.0, false, requestId);
    }

    @Override
    public final void onAdShow(String sId, String sspType, String pId) {
        onAdShow(sId, sspType, pId, tid, requestId);
        onShow(sId, sspType, pId, tid, requestId);
        AdExtra extra = new AdExtra();
        extra.adn = sspType;
        extra.adp = pId;
        extra.adc = "";
        extra.adt = "video";
        extra.adu = "";
        extra.addl = "";
        onRippedAd(sId, extra);
    }

    @Override
    public final void onAdReward(String sId, String sspType, String pId) {
        String transId = UUID.randomUUID().toString();
        onRewardedVideo(sId, true, sspType, 0, pId, tid, requestId, transId, 0.0, false, "");
        onReward(sId, true, sspType, 0, pId, tid, requestId, transId, 0.0, false, "");
    }

    @Override
    public final void onAdFail(String sId) {
        onAdFailed(sId);
    }

    @Override
    public final void onAdClose(String sId) {
        onCloseAndRewardedSimple();
    }

    public void onRequest(String sid, String sspType, String pid, String tid, String requestId) {
    }

    public void onLoad(String sid, String sspType, String pid, double ecpm, boolean isTimeout, String msg) {
    }

    public void onAdLoad(String sid) {
    }

    public void onAdLoaded(String sid, String sspType, String pid, double rvn, boolean isBid, String requestId) {
    }

    public void onAdShow(String sid, String sspType, String pid, String tid, String requestId) {
    }

    public void onShow(String sid, String sspType, String pid, String tid, String requestId) {
    }

    public void onAdClick(String sid, String sspType, String pid, String tid, String requestId) {
    }

    public void onRippedAd(String sid, AdExtra extra) {
    }

    public void onRewardedVideo(String sid, boolean verify, String sspType, int errCode, String pid, String tid,
                                String requestId, String transId, double rvn, boolean isBid, String subAid) {
    }

    public void onReward(String sid, boolean verify, String sspType, int errCode, String pid, String tid,
                         String requestId, String transId, double rvn, boolean isBid, String subAid) {
    }

    /** The ad could not be loaded or shown. */
    public void onAdFailed(String sid) {
    }

    /** The ad was closed, whether or not it granted its reward. */
    public void onCloseAndRewardedSimple() {
    }
}
