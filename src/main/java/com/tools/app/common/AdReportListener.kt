/*
 * Listens to SDK report events to remember the sspType of the last shown ad. Once onRippedAd
 * delivers an AdExtra, it exposes that object's fields, plus that sspType, as extraParams; the
 * other callbacks do nothing.
 */
package com.tools.app.common

import addata.AdExtra
import adreport.AdListenerBase

open class AdReportListener : AdListenerBase() {
    /**
     * Written by onAdShow and read by onRippedAd, so the "ads" entry is null if onRippedAd arrives
     * before any show.
     */
    private var sspType: String? = null
    override fun onAdShow(sid: String?, sspType: String?, pid: String?, tid: String?, requestId: String?) {
        this.sspType = sspType
    }

    override fun onRewardedVideo(
        sid: String?,
        verify: Boolean,
        sspType: String?,
        errCode: Int,
        pid: String?,
        tid: String?,
        requestId: String?,
        transId: String?,
        rvn: Double,
        isBid: Boolean,
        subAid: String?
    ) {
    }

    override fun onAdClick(sid: String?, sspType: String?, pid: String?, tid: String?, requestId: String?) {
    }


    private var rippedAd: AdExtra? = null

    override fun onAdLoad(sid: String?) {}

    /**
     * A null rippedAd clears the stored object but leaves the previous extraParams unchanged.
     */
    final override fun onRippedAd(sid: String?, rippedAd: AdExtra?) {
        this.rippedAd = rippedAd
        rippedAd?.let {
            this.extraParams = mapOf(
                "adn" to it.adn,
                "adp" to it.adp,
                "adc" to it.adc,
                "adt" to it.adt,
                "ads" to sspType,
                "adu" to it.adu,
                "addl" to it.addl
            )
        }
    }

    override fun onAdLoaded(
        sid: String?,
        sspType: String?,
        pid: String?,
        rvn: Double,
        isBid: Boolean,
        requestId: String?
    ) {
    }


    /**
     * Read-only to callers; stays null until the first non-null rippedAd arrives.
     */
    var extraParams: Map<String, Any?>? = null
        private set

}
