package model;

import java.util.Map;

/**
 * One ad the user watched, as AdApi.reportTask sends it: which ad (pid, platform, type, ecpm),
 * its times, the ad's own verification, and the ad network's extra values. A RewardRequest asks
 * for a reward, an ActionRequest reports an action. mediation is the ad a mediating network
 * served underneath, when there is one.
 */
public class AdTask {
    public String reqId;
    public String taskCode;
    public String adPid;
    public String adPlatform;
    public int adType;
    public double ecpm;
    public long videoDuration;
    public long showTime;
    public long clickTime;
    public long closeTime;
    public boolean cvValid;
    public String cvCode;
    public Map<String, Object> extraParams;
    public AdTask mediation;
    public String subAdPid;

    public String getMediationPlatform() {
        return mediation.adPlatform;
    }

    public String getMediationPid() {
        return mediation.adPid;
    }

    public double getMediationEcpm() {
        return mediation.ecpm;
    }

    public static class RewardRequest extends AdTask {
        public int rewardType;
        public long redEnvelope;
        public long baseAmount;
        public int round;
        public boolean supported;
        public String tid;
        public String gdtRequestId;
        public String transId;
    }

    public static class ActionRequest extends AdTask {
        public int actionType;
        public boolean hasClick;
        public String clickToken;
        public String arpuChannel;
        public long beginTime;
    }
}
