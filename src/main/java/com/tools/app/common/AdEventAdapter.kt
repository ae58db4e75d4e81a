/*
 * Adapts the SDK's RewardCallback to five no-argument hooks. Each final override drops the slot
 * and source arguments and calls the matching open method, which does nothing unless a subclass
 * overrides it.
 */
package com.tools.app.common

import adsdk.RewardCallback

open class AdEventAdapter : RewardCallback {
    final override fun onAdShow(sId: String?, sspType: String?, pId: String?) {
        onAdShown()
    }

    final override fun onAdLoad(sId: String?, sspType: String?, pId: String?) {
        onAdLoaded()
    }

    final override fun onAdFail(sId: String?) {
        onAdFailed()
    }

    final override fun onAdReward(sId: String?, sspType: String?, pId: String?) {
        onAdRewarded()
    }

    final override fun onAdClose(sId: String?) {
        onAdClosed()
    }

    open fun onAdShown() {}
    open fun onAdRewarded() {}
    open fun onAdLoaded() {}
    open fun onAdFailed() {}
    open fun onAdClosed() {}
}
