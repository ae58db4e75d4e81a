/*
 * Tests the pay module against a local server loaded with the catalogue stub: recharge and VIP
 * lists, WeChat and Alipay payments, the agreement check, the loading dialog, pay records, coin
 * spending and PayApi on cut-off answers. Each test starts the server and initializes PaySdk;
 * tearDown stops the server and clears the Alipay stub result. Tests play the pay provider
 * themselves: notifyPaid tells the server an order is paid, and the WeChat answer comes through
 * TestEnv. waitFor pumps the main looper so that UI updates and pay state changes can be awaited.
 */
package com.tools.pay

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.alipay.sdk.app.PayTask
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import com.tools.app.TestEnv
import com.tools.pay.net.PayApi
import com.tools.pay.ui.LoadingDialog
import com.tools.pay.ui.MessageDialog
import com.tools.pay.ui.PayRecordsActivity
import com.tools.pay.ui.RechargeActivity
import com.tools.pay.ui.VipActivity
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import localserver.LocalServer
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.net.InetAddress
import java.net.ServerSocket
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class PayTest {
    private lateinit var server: LocalServer
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        server = LocalServer.start("stubs/localserver/catalogue.json")
        PaySdk.init(app, PayConfig("wx0000000000000000", false, null))
    }

    @After
    fun tearDown() {
        server.stop()
        // Clears the Alipay stub result that vipScreenListsPlansAndOrdersWithAlipay sets;
        // alipayCancelShowsTheFailure runs without one.
        PayTask.setResult(null)
    }

    /**
     * Up to 500 rounds of running the main looper and sleeping 10 ms, about 5 s before failing.
     */
    private fun waitFor(condition: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(10)
        }
        fail("timed out")
    }

    /** Plays the pay provider's server: tells the pay server the order is paid. */
    private fun notifyPaid(payInfo: String) {
        // The body names the order by its payInfo.
        val body = "{\"payInfo\":\"$payInfo\"}".toRequestBody("application/json".toMediaType())
        OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "/api/v1/payment/notify").post(body).build())
            .execute().close()
    }

    private fun <T : Activity> startWithItems(type: Class<T>, count: Int): T {
        val activity = Robolectric.buildActivity(type).setup().get()
        // Counts laid-out rows, not adapter items.
        waitFor { activity.findViewById<RecyclerView>(R.id.recycler_view).childCount == count }
        return activity
    }

    private fun failureMessage(): String {
        // Waits until the latest dialog is a shown MessageDialog, then reads its content.
        waitFor { (ShadowDialog.getLatestDialog() as? MessageDialog)?.isShowing == true }
        return ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_content).text.toString()
    }

    @Test
    fun rechargeListsServerItemsAndPaysWithWeChat() {
        TestEnv.installWeChat()
        val activity = startWithItems(RechargeActivity::class.java, 4)
        val first = activity.findViewById<RecyclerView>(R.id.recycler_view).getChildAt(0)
        // The first recharge item and its bonus line.
        assertEquals("600金币", first.findViewById<TextView>(R.id.coin).text.toString())
        assertEquals("+60金币", first.findViewById<TextView>(R.id.coin_ext).text.toString())
        activity.findViewById<CheckBox>(R.id.checkbox).isChecked = true
        // Selects WeChat as the pay channel.
        activity.findViewById<View>(R.id.wechat).performClick()
        activity.findViewById<View>(R.id.pay_btn).performClick()
        // the app hands the signed order to WeChat
        waitFor { shadowOf(app).nextStartedActivity?.component?.packageName == "com.tencent.mm" }

        // as WeChat: its server notifies the pay server, its app answers through the callback alias
        notifyPaid(server.requests().last { it.startsWith("GET /api/v1/payment/sign/") }.substringAfterLast('/'))
        // The WeChat app's answer arrives through the app's WXPayEntryActivity.
        TestEnv.answerFromWeChat(PayResp().apply { errCode = BaseResp.ErrCode.ERR_OK }, "WXPayEntryActivity")

        // 100 starting coins plus 600 and the 60 bonus gives 760, as the screen shows.
        waitFor { PaySdk.payState.value?.coins == 100L + 660L }
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast())
        assertEquals("我的金币：760", activity.findViewById<TextView>(R.id.vip_desc).text.toString())
    }

    @Test
    fun alipayCancelShowsTheFailure() {
        // Without selecting WeChat and with no Alipay stub result set, the payment ends as
        // cancelled.
        val activity = startWithItems(RechargeActivity::class.java, 4)
        activity.findViewById<CheckBox>(R.id.checkbox).isChecked = true
        activity.findViewById<View>(R.id.pay_btn).performClick()
        assertEquals("支付已取消", failureMessage())
    }

    private fun payOnANewRechargeScreen(): Pair<ActivityController<RechargeActivity>, LoadingDialog> {
        val controller = Robolectric.buildActivity(RechargeActivity::class.java).setup()
        waitFor { controller.get().findViewById<RecyclerView>(R.id.recycler_view).childCount == 4 }
        controller.get().findViewById<CheckBox>(R.id.checkbox).isChecked = true
        controller.get().findViewById<View>(R.id.pay_btn).performClick()
        // The pay tap shows a LoadingDialog, returned with the screen's controller.
        return controller to ShadowDialog.getLatestDialog() as LoadingDialog
    }

    @Test
    fun aPaymentFromANewScreenAfterOneLeftMidwayGetsItsOwnLoadingDialog() {
        val (left, first) = payOnANewRechargeScreen()
        // The first screen is destroyed while its payment is under way.
        left.pause().stop().destroy()
        val (next, second) = payOnANewRechargeScreen()
        // The second payment gets a new dialog owned by the new screen.
        assertNotSame(first, second)
        assertSame(next.get(), second.ownerActivity)
    }

    @Test
    fun aBodyCutOffMidwayEndsEachCallWithNull() {
        // a server whose answers stop after the first bytes of a 100-byte body
        val socket = ServerSocket(0, 50, InetAddress.getLoopbackAddress())
        // A daemon thread serves one connection at a time until the socket is closed.
        thread(isDaemon = true) {
            // Once the socket is closed, accept throws, runCatching yields null and the loop
            // breaks.
            while (true) socket.runCatching { accept() }.getOrNull()?.use {
                val reader = it.getInputStream().bufferedReader()
                // Reads header lines up to the blank line and takes Content-Length, or 0 when
                // there is none.
                val length = generateSequence { reader.readLine()?.takeIf { line -> line.isNotEmpty() } }
                    .firstNotNullOfOrNull { line -> line.substringAfter("Content-Length: ", "").toIntOrNull() } ?: 0
                // Skips the request body so the whole request has been read before answering.
                reader.skip(length.toLong())
                // Announces 100 bytes but sends only 7 before use closes the connection.
                it.getOutputStream().write("HTTP/1.1 200 OK\r\nContent-Length: 100\r\n\r\n{\"data\"".toByteArray())
            } ?: break
        }
        // Points the API at this socket instead of the local server.
        System.setProperty("app.server", "http://127.0.0.1:${socket.localPort}")
        val calls = listOf<suspend () -> Any?>({ PayApi.subscribeVip(1, 0, true, false) }, { PayApi.getVipList() },
            { PayApi.getBuyList() }, { PayApi.getPayChannelConfig() }, { PayApi.getSignInfo("o1", 0, false, false) },
            { PayApi.getUserInfo() }, { PayApi.recharge(1, 0) }, { PayApi.getRechargeList() })
        // The calls run one after another under a shared 20 s limit.
        val results = runBlocking { withTimeout(20_000) { calls.map { it() } } }
        socket.close()
        // Every call returns null.
        assertEquals(List(calls.size) { null }, results)
        // buy returns false instead of null for the same answer.
        assertEquals(false, runBlocking { withTimeout(5_000) { PayApi.buy("ep1", "", "", "", 1) } })
    }

    @Test
    fun uncheckedAgreementStopsPayment() {
        val activity = startWithItems(RechargeActivity::class.java, 4)
        // The agreement box is left unchecked.
        activity.findViewById<View>(R.id.pay_btn).performClick()
        assertEquals("请先阅读并同意协议", ShadowToast.getTextOfLatestToast())
        // No recharge order reaches the server.
        assertFalse(server.requests().contains("POST /api/v1/recharge"))
    }

    /**
     * The stub reads out_trade_no from the order string it is given, notifies the server with it
     * and returns "9000".
     */
    @Test
    fun vipScreenListsPlansAndOrdersWithAlipay() {
        // as Alipay: its server notifies the pay server of the order it was given, its app says paid
        PayTask.setResult { order ->
            notifyPaid(Regex("out_trade_no=(\\w+)").find(order)!!.groupValues[1])
            "9000"
        }
        val activity = startWithItems(VipActivity::class.java, 3)
        val first = activity.findViewById<RecyclerView>(R.id.recycler_view).getChildAt(0)
        assertEquals("周卡", first.findViewById<TextView>(R.id.name).text.toString())
        // The button shows the first plan's price.
        assertEquals("立即开通 ¥9.9", activity.findViewById<TextView>(R.id.pay_btn).text.toString())
        activity.findViewById<CheckBox>(R.id.checkbox).isChecked = true
        activity.findViewById<View>(R.id.pay_btn).performClick()
        waitFor { PaySdk.payState.value?.isVip == true }
        // The VIP badge appears once the pay state says VIP.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.vip_badge).visibility)
    }

    @Test
    fun payRecordsListTheServersBuys() {
        // Spending coins first creates the buy the records screen then lists.
        runBlocking { PaySdk.consumeCoin("ep1", "第1集", "解锁剧集", "", 30) }
        val row = startWithItems(PayRecordsActivity::class.java, 1)
            .findViewById<RecyclerView>(R.id.recycler_view).getChildAt(0)
        assertEquals("第1集", row.findViewById<TextView>(R.id.title).text.toString())
        // The amount is shown as a negative coin count.
        assertEquals("-30", row.findViewById<TextView>(R.id.amount).text.toString())
    }

    @Test
    fun consumeCoinSpendsCoinsAndRefusesWhenShort() {
        // Starting from 100 coins, spending 30 leaves 70.
        assertEquals(true, runBlocking { PaySdk.consumeCoin("ep1", "第1集", "解锁剧集", "", 30) })
        // 71 is more than the 70 left, so it is refused.
        assertEquals(false, runBlocking { PaySdk.consumeCoin("ep2", "第2集", "解锁剧集", "", 71) })
        // Coins stay at 70 after the refusal.
        waitFor { PaySdk.payState.value?.coins == 70L }
    }
}
