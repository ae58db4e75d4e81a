package model;

/**
 * A pay order as the pay server returns it from the recharge, VIP and sign requests. payInfo is the
 * order key the sign request takes; payParams (WeChat) or aliPayParams (Alipay order string) are
 * filled once the order is signed for that channel; the WeChat fields go into the OpenSDK PayReq.
 */
public class PayOrder {
    private String payInfo;
    private String payParams;
    private String aliPayParams;
    private String appId;
    private String partnerId;
    private String prepayId;
    private String packageValue;
    private String nonceStr;
    private String timeStamp;
    private String sign;

    public String getPayInfo() {
        return payInfo;
    }

    public String getPayParams() {
        return payParams;
    }

    public String getAliPayParams() {
        return aliPayParams;
    }

    public String getAppId() {
        return appId;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public String getPackageValue() {
        return packageValue;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public String getSign() {
        return sign;
    }
}
