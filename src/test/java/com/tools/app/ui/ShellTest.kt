/*
 * Tests the app shell: splash with its two-step privacy consent, WeChat login, the main tabs, the
 * ME entries, logout, a refused session, permission prompts and back-to-exit. Each test starts a
 * local server and clears the shared user in CoinRepository so no user carries over. Started
 * activities are read through nextStarted, which consumes the application's queue in order, so
 * tests also use it to prove nothing more was started. loggedIn feeds LoginActivity a successful
 * WeChat answer and drops the intent that follows; main builds MainActivity from the intent
 * startWithTab produces.
 */
package com.tools.app.ui

import adsdk.AdActivity
import android.Manifest
import android.content.ClipboardManager
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import app.ads.PrefsStore
import com.hnzht.drama.doukan.R
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tools.app.App
import com.tools.app.TestEnv
import com.tools.app.base.AppPrefs
import com.tools.app.mvi.CoinRepository
import com.tools.app.ui.dialog.PrivacyStep1Dialog
import com.tools.app.ui.dialog.PrivacyStep2Dialog
import localserver.LocalServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ShellTest {
    private lateinit var server: LocalServer
    private val app get() = TestEnv.app

    @Before
    fun setUp() {
        server = TestEnv.startServer()
        // Clears the user value shared through CoinRepository.userLiveData before each test.
        CoinRepository.userLiveData.value = null
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Returns null once the queue is empty, which the assertNull checks rely on.
     */
    private fun nextStarted() = shadowOf(app).nextStartedActivity

    /** Logs in on the server as the WeChat code names and keeps the session, as login does. */
    private fun loggedIn() {
        TestEnv.startSdks()
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // Calls onResp directly with a successful answer and code "c1", as WeChat's callback
        // would.
        login.onResp(SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_OK; code = "c1" })
        TestEnv.waitFor { CoinRepository.isLoggedIn() }
        // Drops the screen that login opens so later nextStarted calls see only what the test
        // causes.
        nextStarted()
    }

    /**
     * With a tab, startWithTab starts MainActivity and the queued intent is taken back to build
     * it, so the tab travels exactly as startWithTab encodes it; without one, a default intent is
     * used.
     */
    private fun main(tab: String? = null) =
        Robolectric.buildActivity(MainActivity::class.java, tab?.let {
            MainActivity.startWithTab(app, it)
            nextStarted()
        }).setup().get()

    @Test
    fun firstLaunchAsksForPrivacyAndDecliningAsksAgain() {
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        // The splash shows the first privacy step at once on a first launch.
        val step1 = ShadowDialog.getLatestDialog()
        assertTrue(step1 is PrivacyStep1Dialog && step1.isShowing)
        step1.findViewById<View>(R.id.reject).performClick()
        val step2 = ShadowDialog.getLatestDialog()
        assertTrue(step2 is PrivacyStep2Dialog && step2.isShowing)
        // Declining only leads to the second step and leaves the SDKs uninitialized.
        assertFalse(App.instance.isInitialized())
    }

    @Test
    fun agreeingStartsTheSdksAndEndsOnLogin() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.accept).performClick()
        assertTrue(App.instance.isInitialized() && AppPrefs.isPrivacyAgreed())
        // After 1 s the splash shows its ad.
        TestEnv.idle(1000)
        assertEquals(listOf("Ad (tap to skip)"), TestEnv.texts(splash.findViewById(R.id.ad_container)))
        // 5 s more and the splash has moved on to login.
        TestEnv.idle(5000)
        assertEquals(LoginActivity::class.java.name, nextStarted().component!!.className)
        // Login is the only screen started.
        assertNull(nextStarted())
        assertTrue(splash.isFinishing)
    }

    @Test
    fun loginNeedsTheAgreement() {
        TestEnv.startSdks()
        TestEnv.installWeChat()
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // The agreement box is left unchecked.
        login.findViewById<View>(R.id.login).performClick()
        assertEquals(app.getString(R.string.login_agree_first), ShadowToast.getTextOfLatestToast())
        // Neither WeChat nor any other screen is started.
        assertNull(nextStarted())
    }

    @Test
    fun weChatLoginReachesMainWithTheServersUser() {
        TestEnv.startSdks()
        TestEnv.installWeChat()
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // Checked in code, as the user would tick it.
        login.findViewById<CheckBox>(R.id.agree).isChecked = true
        login.findViewById<View>(R.id.login).performClick()
        // The login tap hands over to the WeChat app.
        assertEquals("com.tencent.mm", nextStarted().component!!.packageName)

        // Delivers the answer through the app's WXEntryActivity, as WeChat would.
        TestEnv.answerFromWeChat(SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_OK; code = "c7" }, "WXEntryActivity")
        TestEnv.waitFor { CoinRepository.isLoggedIn() }
        // The server logs each request as "METHOD path", so a prefix match finds the login call.
        assertTrue(server.requests().any { it.startsWith("POST /api/v1/users/login") })
        val next = nextStarted()
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        // The name shown is the one the server returned for this user.
        TestEnv.waitFor { main.findViewById<TextView>(R.id.user_name).text == "微信用户" }
    }

    @Test
    fun loggedInLaunchGoesStraightToMain() {
        loggedIn()
        // Already logged in, the splash skips the first privacy step.
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        assertFalse(ShadowDialog.getLatestDialog() is PrivacyStep1Dialog)
        // 6 s covers the 1 s plus 5 s the splash waited in agreeingStartsTheSdksAndEndsOnLogin.
        TestEnv.idle(6000)
        assertEquals(MainActivity::class.java.name, nextStarted().component!!.className)
        assertNull(nextStarted())
    }

    @Test
    fun tabsShowTheirFragments() {
        loggedIn()
        val main = main()
        // mapOf keeps this order, so the tabs are visited FOLLOW, HOME, CATEGORY, WITHDRAWAL.
        val tabs = mapOf("FOLLOW" to FollowFragment::class.java, "HOME" to HomeFragment::class.java,
            "CATEGORY" to CategoryFragment::class.java, "WITHDRAWAL" to WithdrawalFragment::class.java)
        val started = tabs.mapValues { (tag, type) ->
            main.findViewById<View>(R.id.tab_container).findViewWithTag<View>(tag).performClick()
            TestEnv.idle(100)
            // Exactly one visible fragment, of the expected class, after each tap.
            val shown = main.supportFragmentManager.fragments.filter { it.isVisible }
            assertEquals(listOf(type), shown.map { it.javaClass })
            // Records the class of any screen the tap started, or null.
            nextStarted()?.component?.className
        }
        // an interstitial on the first visit of a tab; HOME was visited on start
        assertEquals(AdActivity::class.java.name, started["FOLLOW"])
        // HOME was already current, so tapping it starts nothing.
        assertNull(started["HOME"])
    }

    @Test
    fun startWithTabMeShowsTheMeFragmentWhoseEntriesWork() {
        loggedIn()
        // The tag passed to startWithTab is also the fragment's tag.
        val me = main("ME").supportFragmentManager.findFragmentByTag("ME")!!
        assertTrue(me is MeFragment && me.isVisible)
        // Each entry opens its screen; substringAfterLast('.') keeps the simple class name for the
        // comparison.
        val opened = listOf(R.id.vip_entry, R.id.coin_entry, R.id.pay_orders_entry, R.id.about_entry).map {
            me.requireView().findViewById<View>(it).performClick()
            nextStarted().component!!.className.substringAfterLast('.')
        }
        assertEquals(listOf("VipActivity", "RechargeActivity", "PayRecordsActivity", "AboutActivity"), opened)

        me.requireView().findViewById<View>(R.id.contact_entry).performClick()
        // Confirming the contact dialog copies the email string to the clipboard.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_dialog_btn_one).performClick()
        val clipboard = app.getSystemService(ClipboardManager::class.java)
        assertEquals(app.getString(R.string.email), clipboard.primaryClip!!.getItemAt(0).text)

        // unregistering signs out and opens the login screen
        me.requireView().findViewById<View>(R.id.unregister_entry).performClick()
        // Confirming unregistration.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_dialog_btn_one).performClick()
        // Lets the sign-out run before the checks.
        TestEnv.idle(100)
        assertFalse(CoinRepository.isLoggedIn())
        assertEquals(LoginActivity::class.java.name, nextStarted().component!!.className)
    }

    @Test
    fun logoutFromSettingsReturnsToLogin() {
        loggedIn()
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        settings.findViewById<View>(R.id.logout_entry).performClick()
        // Confirms the logout dialog.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_dialog_btn_one).performClick()
        TestEnv.idle(100)
        assertFalse(CoinRepository.isLoggedIn())
        assertEquals(LoginActivity::class.java.name, nextStarted().component!!.className)
        // The settings screen closes as login opens.
        assertTrue(settings.isFinishing)
    }

    @Test
    fun aRefusedSessionOffersToLogInAgain() {
        loggedIn()
        val main = main()
        // Replaces the stored token so the next user request is refused by the server.
        PrefsStore.getDefault().prefs.edit().putString("lck_acctk", "expired").commit()
        CoinRepository.fetchUser()
        // Peeks rather than takes, so the intent is still queued for the next line.
        TestEnv.waitFor { shadowOf(app).peekNextStartedActivity()?.component?.className == ForbiddenDialog::class.java.name }
        // ForbiddenDialog is an activity, built from the intent the app started.
        val dialog = Robolectric.buildActivity(ForbiddenDialog::class.java, nextStarted()).setup().get()
        val button = dialog.findViewById<TextView>(R.id.button)
        assertEquals(app.getString(R.string.login_retry), button.text)
        button.performClick()
        assertEquals(LoginActivity::class.java.name, nextStarted().component!!.className)
        // Retrying login closes both the main screen and the dialog.
        assertTrue(main.isFinishing && dialog.isFinishing)
    }

    @Test
    fun aDeniedPermissionIsNotRecordedAsGranted() {
        loggedIn()
        val main = main()
        // Main asks for phone state first.
        assertEquals(Manifest.permission.READ_PHONE_STATE, shadowOf(main).lastRequestedPermission.requestedPermissions[0])
        // Denies the prompt.
        TestEnv.answerPermissions(main, false)
        // The denial is stored as not granted.
        assertFalse(AppPrefs.isGranted("READ_PHONE_STATE"))
        // the storage prompt follows
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(main).lastRequestedPermission.requestedPermissions[0])
    }

    @Test
    fun backTwiceExits() {
        loggedIn()
        val main = main()
        // The first back only shows the toast.
        main.onBackPressed()
        assertEquals(app.getString(R.string.click_again_to_exit), ShadowToast.getTextOfLatestToast())
        assertFalse(main.isFinishing)
        // A second back right after closes main.
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }
}
