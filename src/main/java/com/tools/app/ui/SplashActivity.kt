/*
 * Shows the launch screen, which asks for privacy consent when it is not yet stored, then runs a
 * timed progress bar while it may load and show a splash ad, and finally opens the main or login
 * screen. The flow runs from onCreate through checkPrivacy and the dialogs, then observeAndStart,
 * which starts the timer and the ad load. The timer, the ad callbacks and onResume all call
 * navigateToNext, which leaves only once. The adShowing and pendingNavigate flags let a pause
 * during the ad put off navigation until the user returns.
 */
package com.tools.app.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.hnzht.drama.doukan.R
import com.tools.app.App
import com.tools.app.base.AppPrefs
import com.tools.app.base.BaseActivity
import com.tools.app.common.AdEventAdapter
import com.tools.app.common.AdHelper
import databinding.ActivitySplashBinding
import com.tools.app.flowbus.FlowBus
import com.tools.app.AdSdkReadyEvent
import com.tools.app.mvi.CoinRepository
import com.tools.app.ui.dialog.PrivacyStep1Dialog
import com.tools.app.ui.dialog.PrivacyStep2Dialog
import com.tools.app.utils.DensityUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlin.math.roundToInt
import adsdk.AdLoadListener
import adsdk.AdRequest
import adsdk.AdSdk

class SplashActivity : BaseActivity() {

    private val binding by lazy { ActivitySplashBinding.inflate(layoutInflater) }

    /**
     * The navigation timer. It is replaced by a 2000 ms timer when the ad loads and cancelled once
     * the ad is shown or closed.
     */
    private var progressJob: Job? = null
    private var tipJob: Job? = null

    /**
     * Set by onPause only while adShowing is true, so that onResume, not the ad callbacks,
     * performs the navigation after the user comes back.
     */
    private var pendingNavigate = false
    private var adShowing = false

    override fun isSplash(): Boolean = true

    /**
     * Drops the exit animation so the next screen appears without a transition.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(0, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A launch into a task that already has activities below this one closes at once, without
        // UI or ads.
        if (!isTaskRoot) {
            finish()
            return
        }
        setContentView(binding.root)
        checkPrivacy()
    }

    override fun onDestroy() {
        // Releases any ad loaded for the splash slot, including one that was never shown.
        AdHelper.adSdk?.destroyAd(getString(R.string.splash_sid))
        super.onDestroy()
    }

    override fun onBackPressed() {
        // 启动页不可返回退出
    }

    override fun onPause() {
        super.onPause()
        if (adShowing) {
            pendingNavigate = true
            adShowing = false
        }
    }

    override fun onResume() {
        super.onResume()
        if (pendingNavigate) {
            navigateToNext()
            pendingNavigate = false
        }
    }

    private fun checkPrivacy() {
        if (AppPrefs.isPrivacyAgreed()) {
            observeAndStart()
        } else {
            // The callback runs only after consent is given. A final refusal finishes the activity
            // instead.
            showPrivacyStep1 {
                onPrivacyAgreed()
            }
        }
    }

    private fun onPrivacyAgreed() {
        AppPrefs.setPrivacyAgreed(true)
        // SDK setup happens only after consent is saved, and before the ready event is observed.
        App.instance.initSdks()
        observeAndStart()
    }

    private fun observeAndStart() {
        // Loads the ad when the SDK-ready event arrives, and only if consent and ads are still
        // enabled.
        FlowBus.observe(this, AdSdkReadyEvent) {
            if (AppPrefs.isPrivacyAgreed() && AdHelper.isAdEnabled()) {
                loadSplashAd()
            }
        }
        startProgress()
    }

    /**
     * 加载开屏广告
     */
    private fun loadSplashAd() {
        val metrics = resources.displayMetrics
        val sid = resources.getString(R.string.splash_sid)
        val request = AdRequest.AdRequestBuilder()
            .setSid(sid)
            .setWidth(DensityUtils.px2dp(metrics.widthPixels))
            .setHeight(DensityUtils.px2dp(metrics.heightPixels))
            .build()

        AdHelper.adSdk?.loadAd(this, request, object : AdLoadListener {
            // The 2000 ms timer is a fallback in case the show callbacks never navigate.
            // Cancelling tipJob fires its onCompletion, which fills the bar.
            override fun onAdLoaded(slotId: String) {
                progressJob?.cancel()
                tipJob?.cancel()
                progressJob = lifecycleScope.launch {
                    delay(2000)
                    navigateToNext()
                }
                showSplashAd()
            }

            override fun onError(msg: String) {
                progressJob?.cancel()
                // After a load error, an ad that is still ready is shown anyway. Otherwise the
                // screen leaves at once.
                if (AdHelper.adSdk?.isAdReady(sid) == true) {
                    showSplashAd()
                } else {
                    navigateToNext()
                }
            }
        })
    }

    private fun startProgress() {
        // 5200 ms leaves room for an ad to load. Without ads the screen waits 2000 ms.
        val duration = if (AdHelper.isAdEnabled()) 5200L else 2000L
        progressJob = lifecycleScope.launch {
            delay(duration)
            navigateToNext()
        }

        binding.progressBar.visibility = View.VISIBLE
        binding.tip.visibility = View.VISIBLE

        // 按已过去的毫秒数刷新进度条
        tipJob = flow {
            var elapsed = 0L
            while (elapsed < duration) {
                emit(elapsed)
                delay(100L)
                elapsed += 100L
            }
        }
            .onEach { elapsed ->
                val percent = (elapsed * 100f / duration).roundToInt()
                binding.progressBar.progress = percent
            }
            .onCompletion {
                // Runs on normal end and on cancellation, so the bar always ends at 100.
                binding.progressBar.progress = 100
            }
            .launchIn(this.lifecycleScope)

        // Covers an SDK that was already ready, since then no ready event may come for the
        // observer.
        if (AdHelper.isAdEnabled() && AdSdk.isReady()) {
            loadSplashAd()
        }
    }

    private fun showSplashAd() {
        if (isFinishing || isDestroyed) return

        AdHelper.adSdk?.showAd(this, binding.adContainer, getString(R.string.splash_sid),
            object : AdEventAdapter() {
                override fun onAdLoaded() {
                    super.onAdLoaded()
                    adShowing = true
                }

                override fun onAdFailed() {
                    super.onAdFailed()
                    // When pendingNavigate is set, onResume will navigate, so this path skips it.
                    if (!pendingNavigate) {
                        navigateToNext()
                    }
                }

                override fun onAdShown() {
                    super.onAdShown()
                    // Stops the fallback timer so the ad isn't cut off. From here, closing the ad
                    // or returning to the app drives navigation.
                    progressJob?.cancel()
                }

                override fun onAdClosed() {
                    progressJob?.cancel()
                    if (!pendingNavigate) navigateToNext()
                }
            })
    }

    private fun navigateToNext() {
        // Only the first of the timer, the ad and the resume path leaves; finish() marks it.
        if (isFinishing) return
        // Forwards the launch intent's data URI to whichever screen is chosen.
        if (CoinRepository.isLoggedIn()) {
            MainActivity.start(this, intent.data)
        } else {
            LoginActivity.start(this, intent.data)
        }
        finish()
    }

    /**
     * 第一次隐私弹框
     */
    private fun showPrivacyStep1(onAgreed: () -> Unit) {
        // A refusal opens the second dialog. Agreeing there shows this first dialog again rather
        // than granting consent directly.
        PrivacyStep1Dialog(this) { agreed ->
            if (agreed) onAgreed()
            else showPrivacyStep2 {
                showPrivacyStep1(onAgreed)
            }
        }.show()
    }

    /**
     * 第二次隐私弹框
     */
    private fun showPrivacyStep2(onAgreed: () -> Unit) {
        PrivacyStep2Dialog(this) { agreed ->
            if (agreed) onAgreed() else finish()
        }.show()
    }
}
