package com.tools.app.common

import com.milavia.report.sdk.FunReportSdk
import com.tools.app.utils.AppLogger

/**
 * Reports ad and reward figures: named events go to the report SDK, the figures to the log.
 */
object AdReporter {

    /** The eCPM of the ad just shown. */
    fun reportPrice(price: Double) {
        AppLogger.log("ad price $price")
    }

    /** The length of the ad just shown, in ms. */
    fun reportDuration(durationMs: Long) {
        AppLogger.log("ad duration $durationMs")
    }

    fun reportEvent(event: String) {
        FunReportSdk.getInstance().f(event)
    }

    /** The three calls a granted reward makes, each with the coins granted. */
    fun trackReward(reward: Long) {
        reportEvent("reward")
    }

    fun logReward(reward: Long) {
        AppLogger.log("reward $reward")
    }

    fun recordReward(reward: Long) {
        FunReportSdk.getInstance().reportPayment("reward", reward.toDouble(), FunReportSdk.PaymentCurrency.CNY, null)
    }
}
