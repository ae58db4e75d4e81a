/*
 * Tests CoinSdk under Robolectric against a local server that serves a stub catalogue. Each test
 * gets a new server and re-initialises the shared SDK with a status listener that records the last
 * error. Tests log in through AdApi where they need a session and store the token in preferences.
 * Each SDK call then goes through await, which pumps the main looper until a callback arrives, so
 * assertions read the server's answers in order.
 */
package com.lorsalin.coin.sdk

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.ads.AdApi
import app.ads.Md5Helper
import app.ads.PrefsStore
import callback.Callback2
import com.lorsalin.coin.sdk.entity.CustomerServiceType
import localserver.LocalServer
import message.ApiResult
import message.DeviceInfo
import message.JsonRequest
import model.AdTask
import model.AdTaskResult
import model.TransactionList
import model.UserInfo
import model.WithdrawalRecord
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

/** CoinSdk against the local server (stubs/localserver). */
@RunWith(RobolectricTestRunner::class)
class CoinSdkTest {
    /**
     * A new server is started in setUp and stopped in tearDown for every test.
     */
    private lateinit var server: LocalServer
    private val sdk get() = CoinSdk.getInstance()
    /**
     * JUnit makes a new test object per test, so this starts as null each time.
     */
    private var heard: ApiResult? = null

    @Before
    fun setUp() {
        server = LocalServer.start("stubs/localserver/catalogue.json")
        sdk.init(ApplicationProvider.getApplicationContext<Application>(),
            CoinConfig.Builder().setChannel("promotion").setStatusListener { heard = it }.build())
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Holds whichever of data or error arrives. A success carrying null looks like no answer to
     * await.
     */
    private class Answer<T> : Callback2<T> {
        var data: Any? = null
        var error: ApiResult? = null
        override fun onSuccess(data: T) { this.data = data }
        override fun onError(error: ApiResult) { this.error = error }
        override fun onMessage(message: String) {}
    }

    /** Runs the call and loops the main looper until its callback came. */
    @Suppress("UNCHECKED_CAST")
    private fun <T> await(call: (Answer<T>) -> Unit): Answer<T> {
        val answer = Answer<T>()
        call(answer)
        // The loop waits up to 10 seconds, sleeping 10 ms and then running the main looper's
        // pending tasks, so callbacks posted to the main thread are delivered.
        val end = System.currentTimeMillis() + 10_000
        while (answer.data == null && answer.error == null && System.currentTimeMillis() < end) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue("no callback", answer.data != null || answer.error != null)
        return answer
    }

    /** Logs in with a WeChat code and stores the session where CoinSdk reads it. */
    private fun login(code: String): String {
        val result = await<Any> { a ->
            AdApi.loginWeChat(code, false, object : JsonRequest.Callback {
                override fun onSuccess(data: Any) = a.onSuccess(data)
                override fun onError(error: ApiResult) = a.onError(error)
            })
        }.data as JSONObject
        // commit writes the token and uid synchronously, so the next SDK request already sees
        // them.
        PrefsStore.getDefault().prefs.edit().putString("lck_acctk", result.getString("accessToken"))
            .putLong("lck_uid", result.getLong("uid")).commit()
        // The uid is returned as a string so it can be compared with UserInfo.getId.
        return result.getLong("uid").toString()
    }

    /**
     * Fetches the user anew on every call, so balances reflect the server after each action.
     */
    private fun user() = await<UserInfo> { sdk.fetchUsers(it) }.data as UserInfo

    @Test
    fun requestsCarryTheStoredSessionsToken() {
        // Two codes give two different uids. The user fetched afterwards is the second one, so
        // requests use the most recently stored token.
        val first = login("wx-a")
        val second = login("wx-b")
        assertNotEquals(first, second)
        assertEquals(second, user().id)
        assertEquals(3000L, user().balance)
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun withdrawalTakesCoinsAndAddsARecord() {
        login("wx-a")
        val items = (await<TransactionList> { sdk.fetchWithdrawal(it) }.data as TransactionList).list
        assertEquals(listOf("W0030", "W0100", "W0500", "W2000", "W5000"), items.map { it.code })
        assertEquals(1, items[0].remainingTime)

        // Withdrawing W0030 takes the balance from 3000 to 0, adds one wechat record of amount 30,
        // and lowers W0030's remainingTime from 1 to 0.
        assertEquals(true, await<Boolean> { sdk.verifyWithdrawal("W0030", 0, it) }.data)
        assertEquals(0L, user().balance)
        val records = await<List<WithdrawalRecord>> { sdk.fetchWithdrawalRecords(it) }.data as List<WithdrawalRecord>
        assertEquals(listOf("wechat" to 30L), records.map { it.method to it.amount })
        val after = (await<TransactionList> { sdk.fetchWithdrawal(it) }.data as TransactionList).list
        assertEquals(0, after[0].remainingTime)
    }

    @Test
    fun refusedWithdrawalReachesTheCallback() {
        login("wx-a")
        // The stub refuses W0100 with code 400 and "H4032". The same result reaches both the
        // callback and the status listener, and the balance stays at 3000.
        val error = await<Boolean> { sdk.verifyWithdrawal("W0100", 0, it) }.error!!
        assertEquals(400, error.code)
        assertEquals("H4032", error.messageInfo)
        assertEquals("H4032", heard?.messageInfo)
        assertEquals(3000L, user().balance)
    }

    @Test
    fun rewardReportAddsCoins() {
        login("wx-a")
        val task = AdTask.RewardRequest().apply { baseAmount = 500 }
        val result = await<AdTaskResult> { sdk.requestCaptcha(task, it) }.data as AdTaskResult
        // The report is sent with baseAmount 500 and earns 20500, so the balance goes from 3000 to
        // 23500.
        assertEquals(20500L, result.reward)
        assertEquals(23500L, user().balance)
    }

    @Test
    fun customerServiceIsPickedFromTheListAndCached() {
        var first = ""
        await<String> { a -> sdk.getCustomerService(CustomerServiceType.OUT) { first = it; a.data = it } }
        assertTrue(first in listOf("800100201", "800100202", "800100203"))
        var second = ""
        // This second call is not awaited, so its callback must run before the call returns. Only
        // one customer_service.json request is recorded.
        sdk.getCustomerService(CustomerServiceType.OUT) { second = it }
        assertEquals(first, second)
        assertEquals(1, server.requests().count { it == "GET /config/customer_service.json" })
    }

    @Test
    fun customerServiceTheServerLacksAnswersEmpty() {
        // Points the SDK at a path the server does not serve; the lookup then answers with an
        // empty string.
        System.setProperty("app.server", server.baseUrl() + "/missing")
        assertEquals("", await<String> { a -> sdk.getCustomerService(CustomerServiceType.OUT) { a.data = it } }.data)
    }

    @Test
    fun deviceFlagsAndVendorNameOnAPlainConnectedDevice() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        assertFalse(sdk.isVirtualEnv())
        assertEquals("f", DeviceInfo.collectParams(context)["vpn"])
        // a host app without meta-data (a new SDK object: the shared one keeps the name it read)
        shadowOf(context.packageManager).getInternalMutablePackageInfo(context.packageName).applicationInfo!!.metaData = null
        // A new instance is built by reflection because the shared one keeps the vendor name it
        // already read.
        val fresh = ReflectionHelpers.callConstructor(CoinSdk::class.java).apply { setAppContext(context) }
        assertNull(fresh.vendorName)
    }

    @Test
    fun md5OfAValueLongerThan32Returns() = assertEquals(33, Md5Helper.md5("x".repeat(33)).length)

    @Test
    fun noTokenGivesLoginRequiredWithoutARequest() {
        // No login happens here, so no token is stored. The call fails as token-invalid with
        // "H4016" and sends no users request.
        val error = await<UserInfo> { sdk.fetchUsers(it) }.error!!
        assertTrue(error.isTokenInvalid)
        assertEquals("H4016", error.messageInfo)
        assertTrue(server.requests().none { it.startsWith("GET /api/v1/users") })
    }
}
