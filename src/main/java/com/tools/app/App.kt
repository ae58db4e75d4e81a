/*
 * Application class that prepares each process and, once the user has accepted the privacy prompt,
 * starts the report, ad, coin and pay SDKs in that order. onCreate always stores the singleton and
 * initializes MMKV. Only the main process registers activity callbacks, and it calls initSdks only
 * when consent is already stored; otherwise initSdks has to be called explicitly. A successful ad
 * SDK init leads to TTAdSdk and then DPSdk, and each of those posts a FlowBus event when ready.
 * The activity callbacks track the live MainActivity, and the coin status listener uses it to
 * choose between an error dialog and logout.
 */
package com.tools.app

import account.AccountStore
import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import androidx.multidex.MultiDexApplication
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPSdkConfig
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.milavia.report.sdk.FunReportSdk
import com.google.gson.JsonObject
import com.hnzht.drama.doukan.R
import com.lorsalin.coin.sdk.CoinConfig
import com.lorsalin.coin.sdk.CoinSdk
import com.med.plugin.rc.RC
import com.med.plugin.rc.RCCallback
import com.tencent.mmkv.MMKV
import com.tools.app.base.AppPrefs
import com.tools.app.common.ActivityTracker
import com.tools.app.common.AdHelper
import com.tools.app.common.AdReporter
import com.tools.app.common.VideoInjector
import com.tools.app.common.gson
import com.tools.app.common.openPrivacyPolicy
import com.tools.app.common.openRenewalAgreement
import com.tools.app.common.openUserAgreement
import com.tools.app.common.openVipAgreement
import com.tools.app.flowbus.FlowBus
import com.tools.app.mvi.CoinRepository
import com.tools.app.ui.MainActivity
import com.tools.app.utils.AppLogger
import com.tools.app.utils.AssetReader
import com.tools.app.utils.ProcessChecker
import com.tools.pay.PayConfig
import com.tools.pay.PaySdk
import adsdk.AdConfig
import adsdk.AdEventCallback
import adsdk.AdSdk
import kotlin.properties.Delegates
import report.ReportCallback
import report.ReportConfig
import startup.StartupManager

class App : MultiDexApplication() {

    /**
     * Holds the last MainActivity that was created or resumed, and is cleared when a MainActivity
     * is destroyed; null makes the coin status listener call logout instead of showing a dialog.
     */
    private var currentActivity: FragmentActivity? = null

    /**
     * Kept so that RC.register runs at most once per App instance, even if initFunAdSdk runs
     * again.
     */
    private var rcCallback: RCCallback? = null

    /** 标记初始化是否完成 */
    private var initialized = false

    /**
     * Runs before onCreate, so AppContextHolder is ready before any ContentProvider or onCreate
     * code uses it; onCreate calls init again with the same instance.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // init first
        AppContextHolder.init(this)
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        AppContextHolder.init(this)

        // From API 28 one WebView data directory cannot be shared between processes, so each
        // process whose name differs from the package name gets its own suffix, while the main
        // process keeps the default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val processName = Application.getProcessName()
            if (!TextUtils.equals(packageName, processName)) {
                WebView.setDataDirectorySuffix(processName)
            }
        }
        MMKV.initialize(this) //初始化mmkv,缓存
        // Other processes stop here, after MMKV and the WebView suffix, with no callbacks and no
        // SDKs.
        if (ProcessChecker.isMainProcess(this, null)) {
            registerLifecycleCallbacks()
            // Without stored consent nothing is initialized, and isInitialized stays false until
            // initSdks is called.
            if (AppPrefs.isPrivacyAgreed()) {
                initSdks()
            }
        }
    }

    /**
     * 用户同意隐私弹窗后再初始化所有 SDK。
     */
    fun initSdks() {
        // The report SDK goes first because initCoinSdk later passes it the coin access token.
        initFunReport()
        initFunAdSdk()
        initCoinSdk()
        initPaySdk()
        // Set once the init calls have returned; it does not wait for the asynchronous ad, TTAdSdk
        // and DPSdk chain.
        initialized = true
        // The previous handler is captured and called after the stack trace is logged, so crashes
        // still reach it.
        val originHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { t, e ->
            AppLogger.logError(e.stackTraceToString())
            originHandler?.uncaughtException(t, e)
        }
    }


    private fun initFunReport() {
        // A stored user counts as logged in, and only then is AppPrefs.clearCache called before
        // the SDK is configured.
        val isLogin = AccountStore.getUser(this) != null
        if (isLogin) {
            AppPrefs.clearCache()
        }
        val token = AccountStore.getToken(this)
        // Logs only whether a token exists, not its value.
        AppLogger.log("tk: ${!token.isNullOrEmpty()}")
        val config = ReportConfig.Builder(this)
            .setUserId(token)
            .setAppId(10001)
            .setAutoReport(true)
            .setLoggedIn(isLogin)
            .setCallback(object : ReportCallback {
                override fun onSuccess() {
                }

                override fun onExtraJson(extraJson: String) {
                }
            })
            .setDebug(false)
            .build()
        FunReportSdk.getInstance().init(this, config)
    }

    private fun initFunAdSdk() {
        // RC callbacks are registered once; the callback does nothing when the config is updated.
        if (rcCallback == null) {
            object : RCCallback {
                override fun onAppConfigUpdated() {
                }
            }.also {
                rcCallback = it
                RC.register(it)
            }
        }
        // The account token serves as the custom user id, as it does in the report and coin
        // configs.
        val config = AdConfig.Builder(this)
            .setAppName(getString(R.string.app_name))
            .setAppId(getString(R.string.ad_app_id))
            .setUserId(AccountStore.getToken(this)) // 自定义用户id
            .setUseTextureView(true)
            .setLogEnabled(false)
            .setTestMode(false)
            .setSupportMultiProcess(true)
            .build()
        // TTAdSdk and DPSdk setup starts only after this succeeds; a failure is not retried, and
        // neither ready event is posted.
        AdSdk.init(config, AdShowCallback(), object : AdSdk.InitListener {
            override fun onInitSuccess() {
                FlowBus.post(AdSdkReadyEvent)
                initTTAdSdk()
            }

            override fun onInitFailed() {
            }

        })
    }

    /**
     * 首先初始化完毕默认TTAdSdk，再初始化dpSdk
     */
    private fun initTTAdSdk() {
        // The asset root is listed; if the listing returns null, the file check is skipped and
        // setup continues.
        val inputArray = assets.list("")
        if (inputArray != null && !inputArray.contains("dp_sdk_config.json")) {
            Log.e("DpSdk", "no dp_sdk_config.json file")
            return
        }
        // If TTAdSdk already reports a successful init, it is not started again and DPSdk starts
        // directly.
        if (TTAdSdk.isInitSuccess()) {
            Log.e("DpSdk", "TTAdSdk already init success, init DpSdk")
            initDpSdk()
        } else {
            Log.e("DpSdk", "TTAdSdk not init success, init TTAdSdk")
            val jsonStr = AssetReader.readText(this, "dp_sdk_config.json")
            // Reads init.app_id from the same asset; bad JSON, a missing key or a null text gives
            // an empty id instead of a crash, and TTAdSdk is still initialized with it.
            val appId = runCatching {
                gson().fromJson(jsonStr, JsonObject::class.java)
                    .get("init").asJsonObject
                    .get("app_id").asString
            }.getOrDefault("")
            TTAdSdk.init(this, TTAdConfig.Builder().appId(appId).useTextureView(true).build(),
                object : TTAdSdk.InitCallback {
                    override fun success() {
                        Log.e("DpSdk", "TTAdSdk init success, init DpSdk")
                        initDpSdk()
                    }

                    // A failure is only logged, so in this run DPSdk is never started and
                    // DramaSdkReadyEvent is never posted.
                    override fun fail(code: Int, msg: String?) {
                        Log.e("DpSdk", "TTAdSdk init fail, $code $msg")
                    }
                })
        }
    }

    private fun initDpSdk() {
        // DPSdk loads the same asset file that initTTAdSdk checked for.
        DPSdk.init(
            this,
            "dp_sdk_config.json",
            DPSdkConfig.Builder().debug(false).needInitAppLog(true)
                .initListener { success, msg ->
                    Log.e("DpSdk", "init success $success, $msg")
                    // DramaSdkReadyEvent is posted with true only on success; failures are just
                    // logged.
                    if (success) {
                        FlowBus.post(DramaSdkReadyEvent, true)
                    }
                }
                .build()
        )
    }

    private fun initCoinSdk() {
        // The status listener acts only while CoinRepository reports a login and the result is an
        // invalid token or a frozen account.
        CoinSdk.getInstance().init(
            this,
            CoinConfig.Builder()
                .setChannel("promotion")
                .setUserId(AccountStore.getToken(this))
                .setWxAppId(getString(R.string.wx_app_id))
                .setDebug(false)
                .setStatusListener { result ->
                    CoinRepository.run {
                        if (isLoggedIn() && (result.isTokenInvalid() || result.isAccountFrozen())) {
                            // showErrorDialog is called when a MainActivity is tracked; with none,
                            // for example after it was destroyed, logout(true) runs instead.
                            currentActivity?.let {
                                showErrorDialog(result)
                            } ?: logout(true)
                        }
                    }
                }
                .build()
        )
        // Must come after CoinSdk init so that a coin access token exists to hand to the report
        // SDK, which initSdks started earlier.
        FunReportSdk.getInstance().setAccessToken(CoinSdk.getInstance().accessToken)
        StartupManager.getInstance().init(this)
    }

    private fun registerLifecycleCallbacks() {
        registerActivityLifecycleCallbacks(ActivityTracker)

        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                AppLogger.logEvent("***### onActivityCreated", activity)

                // Both create and resume set the reference, so returning to MainActivity restores
                // it even after setCurrentActivity stored another activity.
                if (activity is MainActivity) {
                    currentActivity = activity
                }
                // Episode detail screens get their views injected on create; resume refreshes the
                // float and pause shows it.
                if (VideoInjector.isEpisodeDetail(activity)) {
                    VideoInjector.injectView(activity)
                }
            }

            override fun onActivityStarted(activity: Activity) {
                AppLogger.logEvent("***### onActivityStarted", activity)
            }

            override fun onActivityResumed(activity: Activity) {
                AppLogger.logEvent("***### onActivityResumed", activity)

                if (activity is MainActivity) {
                    currentActivity = activity
                }
                if (VideoInjector.isEpisodeDetail(activity)) {
                    VideoInjector.refreshFloat(activity)
                }
            }

            override fun onActivityPaused(activity: Activity) {
                AppLogger.logEvent("***### onActivityPaused", activity)

                if (VideoInjector.isEpisodeDetail(activity)) {
                    VideoInjector.showFloat()
                }
            }

            override fun onActivityStopped(activity: Activity) {
                AppLogger.logEvent("***### onActivityStopped", activity)
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            }

            override fun onActivityDestroyed(activity: Activity) {
                AppLogger.logEvent("***### onActivityDestroyed", activity)

                if (activity is MainActivity) {
                    // Once cleared, the coin listener logs out instead of showing a dialog until a
                    // MainActivity is created or resumed again.
                    currentActivity = null
                }
            }
        })
    }

    private fun initPaySdk() {
        // The navigator maps keys passed by PaySdk to the matching agreement page; any other key
        // does nothing.
        PaySdk.init(
            this,
            PayConfig(
                wxAppId = getString(R.string.wx_app_id),
                logEnable = false,
                navigator = { key ->
                    when (key) {
                        "user_agreement" -> openUserAgreement(this)
                        "vip_terms" -> openVipAgreement(this)
                        "privacy" -> openPrivacyPolicy(this)
                        "vip_renewal" -> openRenewalAgreement(this)
                    }
                },
            ),
        )
    }

    /**
     * The lifecycle callbacks overwrite this on the next MainActivity create or resume, and clear
     * it on any MainActivity destroy.
     */
    fun setCurrentActivity(activity: FragmentActivity?) {
        currentActivity = activity
    }

    fun getCurrentActivity(): FragmentActivity? = currentActivity

    /**
     * Stays false until initSdks runs in this process.
     */
    fun isInitialized(): Boolean = initialized

    companion object {
        @get:JvmStatic
        var instance: App by Delegates.notNull()
    }

    /**
     * Handles ad show events from AdSdk; only reward video shows trigger further work.
     */
    class AdShowCallback : AdEventCallback() {
        override fun onAdShow(
            adType: String?,
            aid: String?,
            adAppId: String?,
            basePrice: Double,
        ) {
            super.onAdShow(adType, aid, adAppId, basePrice)
            AppLogger.log("FunAdSdk init onAdShow $adType $basePrice")
            // Matched as a substring, so any adType that contains RewardVideo counts; a null
            // adType is ignored.
            if (adType?.contains("RewardVideo") == true) {

                // The shown reward ad is dropped, and a new one is loaded 15 seconds later on the
                // main handler.
                AdHelper.rewardAd = null
                AppContextHolder.mainHandler().postDelayed(RewardLoadTask(), 15_000)
                AdReporter.reportPrice(basePrice)
                // 统计激励广告时长
                AdReporter.reportDuration(AdSdk.getDurationSeconds(aid) * 1000)

                // The count persists in AppPrefs and is not reset here. Each show reports
                // rv_<count> up to 15, and later shows report only at 17, 20, 25, 30, 40 and 50;
                // for example, the 16th show stores 16 but reports nothing.
                val count = AppPrefs.getInt("action_reward_ad_count") + 1
                AppPrefs.putInt("action_reward_ad_count", count)
                if (count <= 15) {
                    AdReporter.reportEvent("rv_" + count)
                } else if (count == 17) {
                    AdReporter.reportEvent("rv_17")
                } else if (count == 20) {
                    AdReporter.reportEvent("rv_20")
                } else if (count == 25) {
                    AdReporter.reportEvent("rv_25")
                } else if (count == 30) {
                    AdReporter.reportEvent("rv_30")
                } else if (count == 40) {
                    AdReporter.reportEvent("rv_40")
                } else if (count == 50) {
                    AdReporter.reportEvent("rv_50")
                }
            }
        }

        /**
         * Each reward show posts its own task, so several shows within 15 seconds trigger several
         * loads.
         */
        class RewardLoadTask : Runnable {

            override fun run() {
                AppLogger.log("FunAdSdk init onAdShow after 15s load reward")
                AdHelper.loadRewardVideo()
            }
        }

    }
}
