/*
 * Process-wide holder of the signed-in user's coin data, fed by CoinSdk callbacks. Fetch results
 * go into LiveData for user, balance and transactions, which the UI observes. The withdrawal
 * config goes into a private field instead. fetchTransactions also returns its list by suspending
 * until a callback resumes it. logout and showErrorDialog both clear the SDK session, and logout
 * also resets user and balance. Values are set with LiveData.setValue, so callers and callbacks
 * must run on the main thread.
 */
package com.tools.app.mvi

import android.text.TextUtils

import androidx.lifecycle.MutableLiveData

import com.milavia.report.sdk.FunReportSdk
import com.hnzht.drama.doukan.R
import com.lorsalin.coin.sdk.CoinSdk
import com.tools.app.App
import com.tools.app.common.ActivityTracker
import com.tools.app.ui.ForbiddenDialog
import com.tools.app.ui.LoginActivity

import kotlin.comparisons.compareValues
import kotlin.coroutines.resume

import kotlinx.coroutines.suspendCancellableCoroutine

import model.AmountItem
import model.TransactionList
import model.UserInfo
import model.WithdrawalConfig

import callback.Callback2

import message.ApiResult

object CoinRepository {
    private val balance = MutableLiveData<Long>()
    private val user = MutableLiveData<UserInfo>()
    private val transactions = MutableLiveData<List<AmountItem>>()
    private var config: WithdrawalConfig? = null

    val userLiveData: MutableLiveData<UserInfo>
        get() = user

    val balanceLiveData: MutableLiveData<Long>
        get() = balance

    /**
     * Fetches only when no user is cached; a failed fetch sets the value back to null, so the next
     * call tries again.
     */
    fun ensureUser() {
        if (user.value == null) {
            fetchUser()
        }
    }

    /**
     * The session is cleared before the dialog opens. A token-invalid result offers re-login and
     * any other result offers exit. Without a current activity the application context is used.
     */
    fun showErrorDialog(message: ApiResult) {
        val app = App.instance
        CoinSdk.getInstance().clearSession()
        val needReLogin = message.isTokenInvalid()
        ForbiddenDialog.show(
            app.getCurrentActivity() ?: app,
            app.getString(R.string.tip_title),
            if (!message.clientMessage.isNullOrEmpty()) message.clientMessage
            else app.getString(R.string.failed_to_connect_server),
            app.getString(R.string.version_need_upgrade_tips),
            app.getString(if (needReLogin) R.string.login_retry else R.string.exit_app),
            needReLogin
        )
    }

    /**
     * The report user id and SDK session are cleared before the LiveData reset, and the login
     * screen opens last, only when asked.
     */
    fun logout(showLogin:Boolean = false) {
        FunReportSdk.getInstance().setUserId("")
        CoinSdk.getInstance().clearSession()
        user.value = null
        balance.value = 0L
        ActivityTracker.clear()
        if (showLogin) LoginActivity.start(App.instance)
    }

    /**
     * Errors and messages are ignored, so config keeps its last value, which is null until a first
     * success.
     */
    fun fetchConfig() {
        CoinSdk.getInstance().fetchWithdrawalConfig(object : Callback2<WithdrawalConfig> {
            override fun onSuccess(config: WithdrawalConfig) {
                CoinRepository.config = config
            }

            override fun onError(error: ApiResult?) {}

            override fun onMessage(message: String?) {}
        })
    }

    /**
     * onSuccess and onError resume the coroutine; onMessage (which follows every success, and
     * comes alone when the result is not an object) resumes it with an empty list if nothing did.
     */
    suspend fun fetchTransactions(): List<AmountItem> = suspendCancellableCoroutine { cont ->
        CoinSdk.getInstance().fetchWithdrawal(object : Callback2<TransactionList> {
            override fun onSuccess(result: TransactionList) {
                // Sorted ascending by order; a null list leaves the LiveData null and returns an
                // empty list.
                val list = result.list?.sortedWith(Comparator { o1, o2 ->
                    compareValues(o1.order, o2.order)
                })?.toMutableList()
                transactionsLiveData.value = list
                cont.resume(list?.toList() ?: listOf())
            }

            override fun onError(error: ApiResult?) {
                transactionsLiveData.value = null
                cont.resume(listOf())
            }

            // The isActive check stops a second resume after onSuccess or onError, which would
            // otherwise throw IllegalStateException.
            override fun onMessage(message: String?) { if (cont.isActive) cont.resume(listOf()) }
        })
    }

    /**
     * An unset balance counts as zero, so addBalance(50) on a fresh start gives 50.
     */
    fun getBalance(): Long {
        return balance.value ?: 0
    }

    fun addBalance(amount: Long) {
        balance.value = getBalance() + amount
    }

    val transactionsLiveData: MutableLiveData<List<AmountItem>>
        get() = transactions

    fun isLoggedIn(): Boolean {
        // Logged in means the SDK holds a non-empty access token; a null token counts as empty.
        return !TextUtils.isEmpty(CoinSdk.getInstance().getAccessToken())
    }

    fun fetchUser() {
        CoinSdk.getInstance().fetchUsers(UserCallback())
    }

    /**
     * Success sets user and balance together, while failure clears only the user and leaves the
     * balance as it was.
     */
    private class UserCallback : Callback2<UserInfo> {
        override fun onSuccess(user: UserInfo) {
            userLiveData.value = user
            balanceLiveData.value = user.balance
        }

        override fun onError(error: ApiResult?) {
            userLiveData.value = null
        }

        override fun onMessage(message: String?) {}
    }
}
