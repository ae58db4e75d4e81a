/*
 * Collects data from one rewarded-ad session's callbacks into reportData and exposes open hooks
 * that subclasses override. The final overrides keep a fixed order: onRequest runs onPrepare; the
 * first onLoad runs onPreload and then onStartLoading; onShow records the start time, reports the
 * show and fills the ad ids; onReward fills the timing and verification fields before
 * onRewardReady. The fields startTime, endTime, rewarded and started are never reset, so each
 * instance serves one session.
 */
package com.tools.app.common

import adreport.AdReport
import adsdk.AdSdk
import model.AdTask
import android.util.Log
import com.lorsalin.coin.sdk.CoinSdk
import com.tools.app.App
import com.lorsalin.coin.sdk.DeviceIds

/**
 * 收集激励广告回调数据，用于奖励上报
 */
open class AdRewardSession : AdReportListener() {

    /**
     * Set in onShow; if onReward arrives without a prior onShow, this stays 0 and videoDuration
     * becomes the raw endTime.
     */
    private var startTime = 0L
    private var endTime   = 0L
    private var rewarded  = false



    /**
     * Filled step by step by onShow and onReward, and only complete once onRewardReady runs, for
     * example before it is passed to requestReward.
     */
    val reportData = AdTask.RewardRequest()
    /**
     * Guards onLoad so onPreload and onStartLoading run at most once per instance, even if several
     * loads are reported.
     */
    private var started = false
    final override fun onRequest(
        sid: String?,
        sspType: String?,
        pid: String?,
        tid: String?,
        requestId: String?
    ) {
        super.onRequest(sid, sspType, pid, tid, requestId)
        onPrepare()
    }

    open fun onPrepare() { }

    final override fun onLoad(
        sid: String?,
        sspType: String?,
        pid: String?,
        ecpm: Double,
        isTimeout: Boolean,
        msg: String?
    ) {
        super.onLoad(sid, sspType, pid, ecpm, isTimeout, msg)
        // The super call still runs on repeated loads; only the hooks are skipped.
        if (started) return
        started = true
        onPreload()
        onStartLoading()
    }

    open fun onPreload() { }

    open fun onStartLoading() { }

    /**
     * True only after onReward has run, and stays true from then on.
     */
    fun isRewarded(): Boolean {
        Log.e("JsonRequest","getCoinReward isRewarded = ${rewarded}")
        return rewarded
    }

    /** 广告播放开始 */
    final override fun onShow(sid: String?, sspType: String?, pid: String?, tid: String?, requestId: String?) {
        super.onShow(sid, sspType, pid, tid, requestId)
        // The show is reported before any reportData field is updated.
        AdReport.getInstance().reportShow(DeviceIds.getDeviceId(), sspType, pid, tid)
        startTime = System.currentTimeMillis()
        CoinSdk.getInstance().queryAppType()
        reportData.supported = AdSdk.isSupported(sspType)
        reportData.adPid = pid
        reportData.tid = tid
        reportData.reqId = requestId
        onAdShow()
    }

    open fun onAdShow(){
        showRewardTip()
    }


    /** 广告奖励回调 */
    final override fun onReward(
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
        super.onReward(sid, verify, sspType, errCode, pid, tid, requestId, transId, rvn, isBid, subAid)
        rewarded  = true
        endTime   = System.currentTimeMillis()
        AdSdk.setUserId(CoinSdk.getInstance().uid.toString())
        // Overwrites the reqId stored in onShow with the id delivered by the reward callback.
        reportData.reqId = requestId
        // Only for sspType "gdt" are gdtRequestId and transId set; other types leave them
        // untouched.
        if(sspType == "gdt"){
            reportData.gdtRequestId = requestId
            reportData.transId = transId
        }
        reportData.showTime = startTime
        reportData.closeTime = endTime
        // Example: shown at 1000 ms and rewarded at 31000 ms gives a duration of 30000 ms.
        reportData.videoDuration = endTime - startTime
        reportData.cvValid = verify
        reportData.cvCode = errCode.toString()
        reportData.extraParams = extraParams
        reportData.adType = 4
        reportData.taskCode = "VC0002"
        // Called last, so overrides see a fully filled reportData.
        onRewardReady()
    }

    open fun onRewardReady() { }

}
