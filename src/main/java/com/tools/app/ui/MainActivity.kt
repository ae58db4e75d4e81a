/*
 * Hosts the app's bottom-tab screen. It builds a row of tab views and keeps one fragment per tag
 * in a single container. Clicks, the launch intent and new intents all choose a tab through
 * selectTab. During setup it subscribes to reward events, SDK-ready events and user data, loads
 * the optional KS tube page, and starts config, transaction and ad loading. It then runs two
 * permission steps in order, phone state and then storage; each system prompt's answer re-enters
 * the same routine, and reporting starts once both steps are settled. Two back presses within two
 * seconds exit.
 */
package com.tools.app.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.milavia.report.sdk.FunReportSdk
import com.hnzht.drama.doukan.R
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsScene
import com.kwad.sdk.api.KsTubePage
import com.tools.app.DramaSdkReadyEvent
import com.tools.app.CountDownEvent
import com.tools.app.base.AppPrefs
import com.tools.app.base.BaseActivity
import com.tools.app.common.AdHelper
import com.tools.app.common.VideoInjector
import com.tools.app.common.loadImage
import com.tools.app.common.removeFromParent
import com.tools.app.common.showReward
import com.tools.app.common.showRewardOnBalance
import com.tools.app.common.showToastRes
import com.tools.app.flowbus.FlowBus
import com.tools.app.mvi.CoinRepository
import com.tools.app.mvi.MainViewModel
import com.tools.app.ui.view.TabView
import databinding.ActivityMainBinding
import databinding.PermissionBinding
import kotlinx.coroutines.launch
import model.UserInfo

class MainActivity : BaseActivity() {

    private val binding by lazy { ActivityMainBinding.inflate(layoutInflater) }
    private var permissionBinding: PermissionBinding? = null

    private var phoneStateGranted = false
    private var storageGranted = false

    /**
     * Tab views in display order; selectTab walks this list to mark the matching tag selected.
     */
    private val tabs = mutableListOf<TabView>()
    private var currentTag = ""
    /**
     * HOME starts in the set, so showing HOME never triggers the first-visit interstitial. Every
     * other tag shows one the first time it appears, including a tab opened at launch through the
     * TAB extra.
     */
    private val visitedTags = mutableSetOf("HOME")


    /**
     * Zero until the first back press, so that press always falls outside the two-second window.
     */
    private var lastBackPressTime = 0L

    private val viewModel: MainViewModel by viewModels()

    /**
     * Stays null when ks_tube_id is empty or the SDK returns no load manager.
     */
    private var tubePage: KsTubePage? = null

    companion object {
        /**
         * One request code serves both permission steps; the result handler tells them apart by
         * the permission names returned.
         */
        private const val PERMISSION_REQUEST_CODE = 0x100

        /**
         * Opens the screen with the given URI as intent data and no TAB extra, so it lands on
         * HOME.
         */
        fun start(context: Context, uri: Uri?) {
            Intent().apply {
                setClass(context, MainActivity::class.java)
                data = uri
                context.startActivity(this)
            }
        }

        @JvmStatic
        fun startWithTab(context: Context?, tag: String) {
            if (context == null) return
            val intent = Intent(context, MainActivity::class.java).apply {
                putExtra("TAB", tag)
                // Starting an activity from a non-Activity context, such as an application or
                // service, requires a new-task flag or Android throws.
                if (context !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    override fun immersiveStatusBar() = true
    override fun isEdgeToEdge() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.navigationBarColor = ContextCompat.getColor(this, R.color.white)
        setContentView(binding.root)

        binding.balance.applyLightStyle()
        // Tabs must exist before selectTab below, which marks the matching one selected by walking
        // the list.
        setupTabs()

        // initData loads tubePage first, so a start on the KS tab shows its page.
        initData()

        val initialTab = intent.getStringExtra("TAB") ?: "HOME"
        selectTab(initialTab)
        requestPermissions()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replacing the stored intent keeps later getIntent reads in step with the tab just
        // chosen; a new intent without TAB goes back to HOME.
        setIntent(intent)
        selectTab(intent?.getStringExtra("TAB") ?: "HOME")
    }

    override fun onDestroy() {
        AdHelper.release()
        super.onDestroy()
    }

    /**
     * 数据初始化、数据订阅，异步处理部分逻辑
     */
    private fun initData() {
        // 奖励动画
        FlowBus.observe(this, CountDownEvent) {
            (it as? Long)?.let { reward ->
                if (binding.balance.visibility == View.VISIBLE)
                    // A Long payload is animated onto the balance view while that view is visible
                    // and is otherwise shown through showReward; payloads of any other type are
                    // ignored.
                    showRewardOnBalance(this, reward, binding.balance)
                else
                    showReward(reward)
            }
        }

        FlowBus.observe(this, DramaSdkReadyEvent, immediate = true) {
            // Starts the view model's initial jobs when the drama SDK reports it is ready.
            viewModel.launchInitialJobs()
        }

        CoinRepository.userLiveData.observe(this) { bindUser(it) }
        // 短剧id
        val id = getString(R.string.ks_tube_id)
        if (id.isNotEmpty()) {
            // A non-numeric id becomes page id 0 rather than failing.
            val pageId = id.toLongOrNull() ?: 0L
            tubePage = KsAdSDK.getLoadManager()?.loadTubePage(KsScene.Builder(pageId).build(), false)
            tubePage?.setVideoListener(VideoInjector.videoListener)
            tubePage?.setPageListener(VideoInjector.pageListener)
        }

        lifecycleScope.launch {
            // Runs in the lifecycle scope, so the fetch is cancelled if the activity is destroyed
            // first; the calls after it start without waiting for it.
            CoinRepository.fetchTransactions()
        }

        CoinRepository.fetchConfig()
        AdHelper.loadInterstitial()
        AdHelper.loadRewardVideo()
        AdHelper.preloadNative()
    }

    /**
     * 初始化TAB
     */
    private fun setupTabs() {
        // Clearing both the views and the list lets this run again without duplicate tabs. With
        // the KS tab there are five tabs, otherwise four.
        binding.tabContainer.removeAllViews()
        tabs.clear()

        tabs.add(createTab("FOLLOW", R.string.tab_favor, R.drawable.sel_tab_favor))
        tabs.add(createTab("HOME", R.string.tab_home, R.drawable.sel_tab_home))
        // The KS tab exists only when ks_tube_id is non-empty, which is the same condition under
        // which initData loads tubePage.
        if (getString(R.string.ks_tube_id).isNotEmpty())
            tabs.add(createTab("KS", R.string.tab_ks, R.drawable.sel_tab_ks))
        tabs.add(createTab("CATEGORY", R.string.tab_cate, R.drawable.sel_tab_cate))
        tabs.add(createTab("WITHDRAWAL", R.string.withdrawal, R.drawable.sel_tab_me))

        for (tab in tabs) {
            binding.tabContainer.addView(tab)
        }
    }

    /**
     * 创建TAB视图
     */
    private fun createTab(tag: String, @StringRes nameRes: Int, @DrawableRes iconRes: Int): TabView {
        val tab = TabView(this)
        tab.id = View.generateViewId()
        // The string tag is the key shared by the click listener, selectTab and the fragment
        // manager.
        tab.tag = tag
        tab.setData(nameRes, iconRes)
        // Zero width with weight 1 splits the container's width equally among all tabs.
        val params = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT)
        params.weight = 1f
        tab.layoutParams = params
        tab.setOnClickListener(tabClickListener)
        return tab
    }

    /**
     * 创建TAB监听器
     */
    private val tabClickListener = View.OnClickListener { selectTab(it.tag as String) }

    /**
     * 选中TAB
     */
    private fun selectTab(tag: String) {
        // Only the withdrawal page hides the title bar.
        binding.titleGroup.visibility = if (tag != "WITHDRAWAL") View.VISIBLE else View.GONE
        for (tab in tabs) {
            // A tag with no tab, such as ME, leaves every tab unselected.
            tab.setTabSelected(tab.tag == tag)
        }
        showFragment(tag)
    }

    /**
     * 显示fragment
     */
    private fun showFragment(tag: String) {
        // Each tag's fragment is created once and then reused. Switching hides and shows fragments
        // instead of replacing them, so each tab keeps its state.
        var fragment = supportFragmentManager.findFragmentByTag(tag)
        val transaction = supportFragmentManager.beginTransaction()

        if (fragment == null) {
            // KS falls back to an empty Fragment when tubePage is null. An unknown tag throws, so
            // startWithTab callers must pass one of these tags.
            fragment = when (tag) {
                "FOLLOW" -> FollowFragment()
                "HOME" -> HomeFragment()
                "CATEGORY" -> CategoryFragment()
                "KS" -> tubePage?.fragment ?: Fragment()
                "WITHDRAWAL" -> WithdrawalFragment()
                "ME" -> MeFragment()
                else -> throw IllegalArgumentException()
            }
            transaction.add(R.id.fragment_container, fragment, tag)
        }

        val fragments = supportFragmentManager.fragments
        for (it in fragments) {
            if (it == fragment) {
                transaction.show(it)
                // Only the shown fragment may reach RESUMED. Hidden ones are held at STARTED, so
                // they pause while their views stay alive.
                transaction.setMaxLifecycle(it, Lifecycle.State.RESUMED)
            } else {
                transaction.hide(it)
                transaction.setMaxLifecycle(it, Lifecycle.State.STARTED)
            }
        }

        // Committing now makes a new fragment findable by tag on the next selection. Allowing
        // state loss lets a tab switch from onNewIntent go through after state has been saved.
        transaction.commitNowAllowingStateLoss()
        currentTag = tag

        // Show an interstitial ad on the first visit of each tab
        if (!visitedTags.contains(tag)) {
            visitedTags.add(tag)
            AdHelper.showInterstitial(this)
        }
    }

    /**
     * 绑定用户数据
     */
    private fun bindUser(user: UserInfo?) {
        if (user != null) {
            binding.userName.text = user.nickname
            // A null avatar is passed on as an empty string.
            binding.appIcon.loadImage(user.avatar ?: "")
        } else {
            binding.userName.text = ""
            binding.appIcon.setImageResource(R.drawable.ic_avatar_default)
        }
    }

    /**
     * 请求权限
     */
    private fun requestPermissions() {
        // 1. Read Phone State
        if (!phoneStateGranted) {
            // A grant recorded in AppPrefs on an earlier run skips the system check entirely.
            if (AppPrefs.isGranted("READ_PHONE_STATE")) {
                phoneStateGranted = true
            } else {
                val phState = android.Manifest.permission.READ_PHONE_STATE
                if (ContextCompat.checkSelfPermission(this, phState) != PackageManager.PERMISSION_GRANTED) {
                    // A ViewStub can be inflated only once, so the overlay is inflated on first
                    // need and its binding is reused by the storage step.
                    if (permissionBinding == null) {
                        binding.permissionStub.inflate()
                        permissionBinding = PermissionBinding.bind(findViewById(R.id.permission_root))
                    }
                    permissionBinding?.permissionDesc?.setText(R.string.permission_apply_phone_state)

                    ActivityCompat.requestPermissions(this, arrayOf(phState), PERMISSION_REQUEST_CODE)
                    // Returning stops the chain here. The next step resumes from
                    // onRequestPermissionsResult, which calls back into this method.
                    return
                } else {
                    phoneStateGranted = true
                }
            }
        }

        // 2. External Storage
        if (!storageGranted) {
            if (AppPrefs.isGranted("EXTERNAL_STORAGE")) {
                storageGranted = true
            } else {
                val writeStorage = android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                val readStorage = android.Manifest.permission.READ_EXTERNAL_STORAGE
                // If either storage permission is missing, both are requested together.
                if (ContextCompat.checkSelfPermission(this, writeStorage) != PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(this, readStorage) != PackageManager.PERMISSION_GRANTED) {

                    if (permissionBinding == null) {
                        binding.permissionStub.inflate()
                        permissionBinding = PermissionBinding.bind(findViewById(R.id.permission_root))
                    }
                    permissionBinding?.permissionDesc?.setText(R.string.permission_apply_external_storage)

                    val permissions = arrayOf(writeStorage, readStorage)
                    ActivityCompat.requestPermissions(this, permissions, PERMISSION_REQUEST_CODE)
                    return
                } else {
                    storageGranted = true
                }
            }
        }

        // Reached when no step needs a prompt, for example on a later launch with both grants
        // stored in AppPrefs; the overlay is removed only if it was shown.
        if (phoneStateGranted && storageGranted) {
            permissionBinding?.root?.removeFromParent()
            onPermissionsGranted()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // A step counts as answered either way; AppPrefs records it only when granted.
            val granted = grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }
            permissions.forEach {
                if (it == android.Manifest.permission.READ_PHONE_STATE) {
                    if (granted) AppPrefs.setGranted("READ_PHONE_STATE")
                    phoneStateGranted = true
                }
                if (it == android.Manifest.permission.WRITE_EXTERNAL_STORAGE || it == android.Manifest.permission.READ_EXTERNAL_STORAGE) {
                    if (granted) AppPrefs.setGranted("EXTERNAL_STORAGE")
                    storageGranted = true
                }
            }
            // Both flags become true once each step is answered, so this branch also runs after
            // denials; onPermissionsGranted therefore means both prompts were settled, not that
            // both were granted.
            if (phoneStateGranted && storageGranted) {
                permissionBinding?.root?.removeFromParent()
                onPermissionsGranted()
            } else {
                // If not all granted, retry the logic
                requestPermissions()
            }
        }
    }

    /**
     * 权限获取成功
     */
    private fun onPermissionsGranted() {
        // 开启Fun Report SDK获取数据逻辑
        FunReportSdk.getInstance().a()
        // Called from requestPermissions or from the result handler, whichever first finds both
        // steps settled.
        viewModel.readHumeChannel()
    }

    override fun onBackPressed() {
        // Example: a press at 10000 ms shows the toast. A press at 11500 ms is 1500 ms later and
        // exits. A press at 12500 ms instead is 2500 ms later and shows the toast again.
        if (System.currentTimeMillis() - lastBackPressTime > 2000) {
            showToastRes(R.string.click_again_to_exit)
            lastBackPressTime = System.currentTimeMillis()
        } else super.onBackPressed()
    }
}
