package com.tools.app.ui

import adsdk.AdActivity
import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ads.PrefsStore
import com.hnzht.drama.doukan.R
import com.tools.app.TestEnv
import com.tools.app.TestEnv.app
import com.tools.app.TestEnv.idle
import com.tools.app.TestEnv.texts
import com.tools.app.TestEnv.waitFor
import com.tools.app.db.Drama
import com.tools.app.mvi.CoinRepository
import com.tools.app.ui.dialog.RewardDialog
import com.tools.app.ui.dialog.RewardResultDialog
import com.tools.app.ui.dialog.WithdrawSuccessDialog
import com.tools.app.ui.view.BalanceView
import com.tools.app.ui.view.CircleProgressView
import com.tools.app.ui.dialog.MessageDialog
import localserver.LocalServer
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL

/** The watch reward, the withdrawal tab and the withdrawal records against the local server. */
@RunWith(RobolectricTestRunner::class)
class CoinJobsTest {
    private lateinit var server: LocalServer

    @Before
    fun setUp() {
        server = TestEnv.startServer()
        TestEnv.startSdks()
        CoinRepository.logout() // no user left from an earlier test
        TestEnv.login()
    }

    @After
    fun tearDown() = server.stop()

    /** The coin server's result for the logged-in user (as another client of the server). */
    private fun serverCall(method: String, path: String, body: String? = null): Any {
        val conn = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        conn.requestMethod = method
        conn.setRequestProperty("accessToken", PrefsStore.getDefault().prefs.getString("lck_acctk", ""))
        if (body != null) conn.apply { doOutput = true }.outputStream.use { it.write(body.toByteArray()) }
        return JSONObject(conn.inputStream.bufferedReader().readText()).get("result")
    }

    private fun serverBalance() = (serverCall("GET", "/api/v1/users") as JSONObject).getLong("balance")

    private inline fun <reified T> latestDialog(): T {
        waitFor { ShadowDialog.getLatestDialog().let { it is T && it.isShowing } }
        return ShadowDialog.getLatestDialog() as T
    }

    /** Watches the reward ad the app opened to its end ("Close" on the ad screen). */
    private fun watchRewardAd() {
        waitFor { shadowOf(app).peekNextStartedActivity()?.component?.className == AdActivity::class.java.name }
        val ad = Robolectric.buildActivity(AdActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        ad.window.decorView.findViewWithText("Close").performClick()
    }

    private fun View.findViewWithText(text: String): View =
        ArrayList<View>().also { findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.first()

    private fun withdrawalTab(): MainActivity {
        val intent = Intent(app, MainActivity::class.java).putExtra("TAB", "WITHDRAWAL")
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        waitFor { activity.findViewById<RecyclerView>(R.id.coin_recycler_view).childCount == 5 }
        return activity
    }

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun circleFillsWhileVideoPlaysAndTheRewardAdAddsTheServerReward() {
        val drama = Drama(id = 1001, title = "Drama One", episodeCount = 30, freeCount = 5)
        val intent = Intent(app, DramaDetailActivity::class.java).putExtra("data", drama)
        // the window manager gives the player's window the focus, as on a device
        val controller = Robolectric.buildActivity(DramaDetailActivity::class.java, intent).setup().windowFocusChanged(true)
        val activity = controller.get()
        val circle = activity.window.decorView.findViewById<CircleProgressView>(R.id.progress_view)
        // a tenth a second while the video plays
        val start = circle.progress
        idle(3_000)
        assertEquals(start + 0.3f, circle.progress, 0.01f)
        idle(10_000)
        latestDialog<RewardDialog>().findViewById<View>(R.id.watch_ad).performClick()
        watchRewardAd()
        val result = latestDialog<RewardResultDialog>()
        idle(1_100)
        assertEquals("+20000", result.findViewById<TextView>(R.id.reward_text).text.toString())
        result.findViewById<View>(R.id.collect).performClick()
        idle(1_100)
        assertEquals(23_000L, serverBalance())
        assertEquals("2.3元", activity.findViewById<BalanceView>(R.id.balance).binding.balance.text.toString())
        controller.pause() // the circle stops listening to the countdown, as when the screen is left
    }

    @Test
    fun withdrawalWithinTheBalanceSucceeds() {
        val activity = withdrawalTab()
        val grid = activity.findViewById<RecyclerView>(R.id.coin_recycler_view)
        assertEquals(listOf("0.3", "元", "今日剩1次"), texts(grid.getChildAt(0)))
        assertEquals(listOf("0.3", "1", "5", "20", "50"), (0 until 5).map { grid.getChildAt(it).findViewById<TextView>(R.id.price_text).text.toString() })
        waitFor { activity.text(R.id.coin_balance) == "3000" }
        // the customer-service contact copies itself
        val qq = activity.findViewById<TextView>(R.id.qq)
        (qq.text as Spanned).getSpans(0, qq.text.length, ClickableSpan::class.java).single().onClick(qq)
        assertEquals("800100301", app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text)
        activity.findViewById<View>(R.id.settings_button).performClick()
        assertEquals(SettingActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        activity.findViewById<View>(R.id.withdraw_button).performClick()
        latestDialog<WithdrawSuccessDialog>()
        waitFor { activity.text(R.id.coin_balance) == "0" }
        assertEquals(0L, serverBalance())
        activity.findViewById<View>(R.id.record_button).performClick()
        val records = Robolectric.buildActivity(WithdrawalRecordActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val list = records.findViewById<RecyclerView>(R.id.recycler_view)
        waitFor { list.findViewById<TextView>(R.id.amount) != null }
        assertEquals("0.3元", records.text(R.id.amount))
        assertEquals(1, (serverCall("GET", "/api/v1/task/withdrawal/record") as JSONArray).length())
    }

    @Test
    fun withdrawalAboveTheBalanceAsksToWatchAnAd() {
        val activity = withdrawalTab()
        activity.findViewById<RecyclerView>(R.id.coin_recycler_view).getChildAt(1).performClick()
        activity.findViewById<View>(R.id.withdraw_button).performClick()
        val dialog = latestDialog<MessageDialog>()
        assertEquals("金币不足1元，看视频赚更多金币吧", dialog.findViewById<TextView>(R.id.content).text.toString())
        dialog.findViewById<View>(R.id.button).performClick()
        watchRewardAd()
        latestDialog<RewardResultDialog>().findViewById<View>(R.id.close).performClick()
        assertEquals("23000", activity.text(R.id.coin_balance))
        assertEquals(23_000L, serverBalance())
    }

    @Test
    fun withdrawalTheServerRefusesShowsItsMessage() {
        val activity = withdrawalTab()
        // the first amount is withdrawn elsewhere (the tab still offers it)
        serverCall("POST", "/api/v1/task/withdrawal", "{\"code\":\"W0030\",\"channel\":0}")
        activity.findViewById<View>(R.id.withdraw_button).performClick()
        assertEquals("今日提现次数已达上限", latestDialog<MessageDialog>().findViewById<TextView>(R.id.content).text.toString())
    }

    @Test
    fun recordsScreenShowsTheEmptyStateWithoutRecords() {
        val records = Robolectric.buildActivity(WithdrawalRecordActivity::class.java).setup().get()
        waitFor { records.findViewById<View>(R.id.tv_tips) != null }
        assertEquals("暂无数据", records.text(R.id.tv_tips))
    }
}
