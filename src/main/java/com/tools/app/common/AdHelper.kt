/*
 * Wraps the SDK ad manager to load and show interstitial, native and reward-video ads, using slot
 * ids read from string resources. Flags block a second load of the same kind while one is pending.
 * Native ads fetched ahead of time sit in a list that loadAndShowNative uses first and
 * preloadNative refills. showRewardVideo shows a ready ad at once, or shows a loading dialog,
 * loads, then shows. It reports onAdClose to the listener when the SDK is missing or the load
 * fails. release clears the flags and the cached list and destroys all three slots.
 */
package com.tools.app.common

import adsdk.AdLoadListener
import adsdk.AdManager
import adsdk.AdRequest
import adsdk.AdSdk
import adsdk.RewardAd
import adsdk.RewardCallback
import adsdk.SimpleAdListener
import android.app.Activity
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.milavia.ad.sdk.FunNativeAd2
import com.hnzht.drama.doukan.R
import com.lorsalin.coin.sdk.CoinSdk
import com.tools.app.App
import com.tools.app.AppContextHolder
import com.tools.app.ui.view.AdNativeView
import com.tools.pay.ui.LoadingDialog

object AdHelper {

    /**
     * The getter is evaluated again on every access, so it turns non-null once AdSdk.isReady().
     * Callers copy it into a local so one call works against a single manager.
     */
    val adSdk: AdManager?
        get() = if (AdSdk.isReady()) AdSdk.manager() else null


    /**
     * True from the moment a reward load is issued until either load callback fires, so a second
     * request during that time is dropped. release also resets it.
     */
    private var rewardLoading = false
    private var interLoading = false

    /**
     * Holds the loading dialog that showRewardVideo shows while a load is pending; both load
     * callbacks dismiss it and clear the field.
     */
    private var dialog: LoadingDialog? = null


    fun loadInterstitial() {
        if (!isAdEnabled()) return
        val adSdk = adSdk ?: return
        val sid = App.instance.getString(R.string.inter_sid)
        // Nothing is loaded when an interstitial is already ready, so a ready one is never
        // replaced. Nothing is loaded either while a previous load is still in flight.
        if (adSdk.isAdReady(sid)) return
        if (interLoading) return
        // Requested width is the pxToDp value of the screen width minus 48; if pxToDp yields 360,
        // the request asks for 312.
        val adRequest = AdRequest.AdRequestBuilder().setSid(sid)
            .setWidth(App.instance.resources.displayMetrics.widthPixels.pxToDp - 48)
            .build()
        // Uses the foreground activity as the load context when there is one, otherwise the
        // application.
        adSdk.loadAd(App.instance.getCurrentActivity() ?: App.instance, adRequest, object : AdLoadListener {
            override fun onAdLoaded(sId: String) {
                interLoading = false
            }

            override fun onError(sId: String?) {
                interLoading = false
            }
        })
        interLoading = true

    }

    /**
     * The reward ad last taken from the SDK cache, or null after a failed load.
     */
    var rewardAd: RewardAd? = null

    /**
     * Native ads stored ahead of time by preloadNative and taken oldest-first by
     * loadAndShowNative.
     */
    private val nativeAds = mutableListOf<FunNativeAd2>()

    /**
     * Tries three sources in order: a stored ad, then an ad the SDK already has ready, then a
     * fresh load that shows on success. When ads are disabled, the container is only cleared.
     */
    fun loadAndShowNative(container: ViewGroup) {
        if (!isAdEnabled()) {
            container.removeAllViews()
            return
        }
        val sid = App.instance.getString(R.string.native_sid)
        // An empty slot id returns without touching the container, so any ad already shown stays.
        if (sid.isEmpty()) return

        // Attaches the ad only while the container's activity is alive; a stored ad taken for a
        // dead activity is still used up. The close button empties the container. A preload
        // follows either way.
        fun showAd(nativeAd: FunNativeAd2) {
            val activity = container.findActivityOfView()
            if (activity != null && !activity.isDestroyed && !activity.isFinishing) {
                container.removeAllViews()
                val nativeView = AdNativeView(container.context)
                nativeView.findViewById<View?>(R.id.ad_close)?.setOnClickListener {
                    container.removeAllViews()
                }
                container.addView(
                    nativeView.bindAd(
                        nativeAd, sid, AdEventAdapter()
                    ), FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                )
            }
            // Keep one native ad cached for the next request.
            preloadNative()
        }

        if (nativeAds.isNotEmpty()) {
            val nativeAd = nativeAds.removeFirst()
            showAd(nativeAd)
            return
        }
        val adSdk = adSdk ?: return
        // Prefers the activity hosting the container, then the foreground activity, then the
        // holder's context.
        val context = container.findActivityOfView() ?: App.instance.getCurrentActivity()
        ?: AppContextHolder.context()
        if (adSdk.isAdReady(sid)) {
            adSdk.getNativeAd(context, sid)?.let {
                showAd(it)
            }
        } else {
            val adRequest = AdRequest.AdRequestBuilder().setSid(sid)
                .setWidth(App.instance.resources.displayMetrics.widthPixels.pxToDp - 20)
                .build()
            adSdk.loadAd(
                context,
                adRequest,
                object : SimpleAdListener() {
                    override fun onAdLoaded(sId: String) {
                        super.onAdLoaded(sId)
                        adSdk.getNativeAd(context, sId)?.let {
                            showAd(it)
                        }
                    }
                }
            )
        }
    }

    /**
     * The callback gets the ready ad or null. It is not invoked when isAdEnabled() is false or
     * while a reward load is pending.
     */
    fun loadRewardVideo(callback: ((RewardAd?) -> Unit)? = null) {
        if (!isAdEnabled()) return
        val adSdk = adSdk ?: kotlin.run {
            callback?.invoke(null)
            return
        }
        val sid = App.instance.getString(R.string.reward_video_sid)
        if (adSdk.isAdReady(sid)) {
            // Takes the first cached ad for the slot and keeps it in rewardAd before handing it to
            // the callback.
            this.rewardAd = this.adSdk?.getCachedAds(sid)?.firstOrNull()
            callback?.invoke(this.rewardAd)
            return
        }

        // A duplicate request is logged and dropped without invoking its callback, so only the
        // first caller gets an answer.
        if (rewardLoading) {
            Log.e("#", "reward is loading")
            return
        }
        val adRequest = AdRequest.AdRequestBuilder().setSid(sid)
            .build()
        adSdk.loadAd(App.instance.getCurrentActivity() ?: App.instance, adRequest, object : AdLoadListener {
            override fun onAdLoaded(sId: String) {
                rewardLoading = false
                // Looks up the cache by the resource slot id captured above rather than the
                // callback's sId.
                this@AdHelper.rewardAd = this@AdHelper.adSdk?.getCachedAds(sid)?.firstOrNull()
                callback?.invoke(this@AdHelper.rewardAd)
            }

            override fun onError(sId: String?) {
                rewardLoading = false
                this@AdHelper.rewardAd = null
                callback?.invoke(null)
            }
        })
        rewardLoading = true


    }

    private fun hasNativeAds(): Boolean {
        return nativeAds.size >= 1
    }

    /**
     * Adds at most one ad per call, and only when the stored list is empty at call time. The load
     * context comes from the foreground activity or the holder, not from any container.
     */
    fun preloadNative() {
        if (!isAdEnabled()) return
        if (hasNativeAds()) return
        val sid = App.instance.getString(R.string.native_sid)
        if (sid.isEmpty()) return
        val adSdk = adSdk ?: return
        val adRequest = AdRequest.AdRequestBuilder().setSid(sid)
            .setWidth(App.instance.resources.displayMetrics.widthPixels.pxToDp - 20)
            .build()
        val context = App.instance.getCurrentActivity()
            ?: AppContextHolder.context()
        adSdk.loadAd(
            context,
            adRequest,
            object : SimpleAdListener() {
                override fun onAdLoaded(sId: String) {
                    super.onAdLoaded(sId)
                    adSdk.getNativeAd(context, sId)?.let {
                        nativeAds.add(it)
                    }
                }
            }
        )
    }

    private fun resetLoadingFlags() {
        rewardLoading = false
        interLoading = false
    }

    /**
     * Resets both loading flags and drops stored native ads, then asks the SDK to destroy each of
     * the three slots.
     */
    fun release() {
        resetLoadingFlags()
        nativeAds.clear()
        adSdk?.destroyAd(App.instance.getString(R.string.reward_video_sid))
        adSdk?.destroyAd(App.instance.getString(R.string.native_sid))
        adSdk?.destroyAd(App.instance.getString(R.string.inter_sid))
    }


    /**
     * When showIfReady is false, a fresh load is forced even if an ad is ready.
     */
    fun showRewardVideo(
        activity: Activity,
        listener: RewardCallback,
        showIfReady: Boolean = true,
    ) {
        val adSdk = adSdk
        val sid = App.instance.getString(R.string.reward_video_sid)
        if (adSdk == null) {
            listener.onAdClose(sid)
            return
        }
        if (!isAdEnabled()) {
            listener.onAdClose(sid)
            return
        }
        if (showIfReady && adSdk.isAdReady(sid)) {
            adSdk.showAd(activity, null, sid, listener)
            return
        }
        // A non-null adConfig ends the call with a toast of its clientMessage; no load starts and
        // the listener is not called.
        val forbiddenAll = CoinSdk.getInstance().adConfig

        if (forbiddenAll != null) {
            showToast(forbiddenAll.clientMessage)
            return
        }
        dialog = LoadingDialog(activity).apply {
            show()
        }
        val adRequest = AdRequest.AdRequestBuilder().setSid(sid)
            .build()
        adSdk.loadAd(activity, adRequest, object : AdLoadListener {
            // Stores the first cached ad, closes the dialog, then shows by slot id with the
            // caller's listener.
            override fun onAdLoaded(sId: String) {
                rewardLoading = false
                this@AdHelper.rewardAd = adSdk.getCachedAds(sid)?.firstOrNull()
                dialog?.dismiss()
                dialog = null
                adSdk.showAd(
                    activity,
                    null,
                    sid,
                    listener
                )
            }

            override fun onError(sId: String?) {
                rewardLoading = false
                dialog?.dismiss()
                dialog = null
                // A failed load reaches the caller as a close, the same as a dismissed ad.
                listener.onAdClose(sid)
            }
        })
    }

    /**
     * When an interstitial is ready, it is shown and a new one is loaded once it appears.
     * Otherwise this call only starts a load and shows nothing.
     */
    fun showInterstitial(activity: Activity) {
        if (!isAdEnabled()) return
        val adSdk = adSdk ?: return
        val sid = App.instance.getString(R.string.inter_sid)
        if (adSdk.isAdReady(sid)) {
            adSdk.showAd(
                activity,
                null,
                sid,
                object : AdEventAdapter() {
                    override fun onAdShown() {
                        super.onAdShown()
                        loadInterstitial()
                    }
                }
            )
        } else {
            loadInterstitial()
        }
    }

    fun isAdEnabled(): Boolean {
        return true
    }

}
