package model;

/**
 * Which pay channels the pay server has enabled. Saved as JSON in the pay preferences; with none
 * saved yet both channels count as available.
 */
public class PayChannelConfig {
    private boolean wechat;
    private boolean alipay;

    public static PayChannelConfig defaultConfig() {
        PayChannelConfig config = new PayChannelConfig();
        config.wechat = true;
        config.alipay = true;
        return config;
    }

    public boolean isWeChatAvailable() {
        return wechat;
    }

    public boolean isAliAvailable() {
        return alipay;
    }
}
