/*
 * Runs VIP purchases and coin recharges from one singleton. payVip and recharge each launch on the
 * calling activity's lifecycleScope, show a shared loading dialog and request an order from
 * PayApi. When the chosen channel's parameters are missing, they fetch sign info, then pass the
 * order to PayCore.callPay and branch on its numeric result. Every failure goes through
 * handlePayFailure, which reports an event through FunReportSdk and either calls payFail or shows
 * a MessageDialog. init must run first, because context and payConfig are lateinit and the result
 * branches read strings from context. A successful payment or coin purchase refetches the user
 * through PayCore.queryUser, and payState shares its LiveData instance with PayCore.
 */
package com.tools.pay

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.milavia.report.sdk.FunReportSdk
import com.tools.pay.net.PayApi
import com.tools.pay.ui.LoadingDialog
import com.tools.pay.ui.MessageDialog
import com.tools.pay.ui.PayRecordsActivity
import com.tools.pay.ui.RechargeActivity
import com.tools.pay.ui.VipActivity
import com.tools.pay.utils.AppLogger
import com.tools.pay.utils.ToastUtil
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import model.BuyRecord
import model.PayOrder
import model.RechargeItem
import model.UserInfo
import model.VipItem

/**
 * The object keeps a Context and an activity-bound dialog in static fields; init stores only the
 * application context.
 */
@SuppressLint("StaticFieldLeak")
object PaySdk {

    /**
     * Reading this before init throws UninitializedPropertyAccessException, which also applies to
     * the string lookups in the payVip and recharge result branches.
     */
    lateinit var context: Context

    lateinit var payConfig: PayConfig

    /**
     * At most one dialog is held here at a time; it is cleared by dismissLoadingDialog or by the
     * launch completion handlers when it belongs to the finishing activity.
     */
    private var loadingDialog: LoadingDialog? = null

    /**
     * This is the same object as PayCore.userLiveData, so writes through either name, such as
     * clearPayState, reach observers of payState.
     */
    val payState: MutableLiveData<UserInfo> = PayCore.userLiveData


    /**
     * The field is nulled after dismissing, so the next showLoadingDialog builds a fresh dialog
     * even for the same activity.
     */
    private fun dismissLoadingDialog() {
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    /**
     * 清除支付状态
     */
    fun clearPayState() {
        // This assigns value directly, which LiveData only accepts on the main thread.
        PayCore.userLiveData.value = null
    }

    /**
     * 通知支付成功
     */
    private fun notifyPaySuccess() {
        // This runs only when the caller passed no paySuccess. The user refetch runs on a new
        // MainScope that is tied to no activity.
        ToastUtil.show(R.string.pay_sdk_pay_success)
        //reload user info
        MainScope().launch {
            fetchUserInfo()
        }
    }

    /**
     * T lets the VipItem or RechargeItem go back unchanged to payFail. A given payFail replaces
     * the default message dialog rather than adding to it.
     */
    private fun <T> handlePayFailure(
        activity: Activity,
        payItem: T,
        failMsg: String,
        failReportPoint: String,
        payFail: ((T, String) -> Unit)?
    ) {
        dismissLoadingDialog()
        FunReportSdk.getInstance().f(failReportPoint)
        if (payFail != null) {
            payFail(payItem, failMsg)
        } else {
            MessageDialog(activity).setMessage(failMsg)
                .setButton(activity.getString(R.string.ok))
                .show()
        }
    }

    fun init(context: Context, payConfig: PayConfig) {
        // The application context is kept so that the singleton holds no activity.
        this.context = context.applicationContext
        AppLogger.enabled = payConfig.logEnable
        this.payConfig = payConfig
        // This runs after payConfig is assigned, so payConfig is already set when PayCore.initData
        // runs.
        PayCore.initData()
    }

    /**
     * 获取支付渠道名称
     */
    fun getPayChannelName(payChannel: Int) = when (payChannel) {
        // Codes other than 0 and 1 give an empty name, which then fills the placeholder of the
        // not-installed message.
        0 -> "微信"
        1 -> "支付宝"
        else -> ""
    }

    fun openVip(context: Context) {
        VipActivity.start(context)
    }

    /**
     * 获取vip列表
     */
    suspend fun loadVipItems(): List<VipItem>? {
        return PayApi.getVipList()
    }

    /**
     * 获取购买列表
     */
    suspend fun loadBuyRecords(): List<BuyRecord>? {
        return PayApi.getBuyList()
    }

    /**
     * 支付vip
     * @param activity act实例
     * @param payItem 售卖的item
     * @param payChannel 支付渠道
     * @param paySuccess 支付成功回调
     * @param payFail 支付失败回调
     */
    fun payVip(
        activity: FragmentActivity,
        payItem: VipItem,
        payChannel: Int,
        paySuccess: ((VipItem) -> Unit)? = null,
        payFail: ((VipItem, String) -> Unit)? = null
    ) {
        // lifecycleScope cancels this block if the activity is destroyed while a request or
        // payment is pending; its loading dialog is then let go.
        activity.lifecycleScope.launch {
            showLoadingDialog(activity)
            // Any positive price sends isVip true; a price of 0 sends false.
            val isVip = payItem.price > 0L
            // 渠道 1 为支付宝
            val isSubscription = payChannel == 1
            var payOrder: PayOrder? = PayApi.subscribeVip(payItem.id, payChannel, isVip, isSubscription)
            // When no order came back, this key is empty but is still passed to getSignInfo,
            // because a null order also counts as missing params below.
            val key = payOrder?.payInfo ?: ""
            // Channel 0 checks only payParams and channel 1 only aliPayParams. For example,
            // channel 0 with a null or empty payParams triggers getSignInfo, while channel 2 never
            // does and fails straight away on a null order.
            val needsSignInfo = when (payChannel) {
                0 -> payOrder?.payParams.isNullOrEmpty()
                1 -> payOrder?.aliPayParams.isNullOrEmpty()
                else -> false
            }
            if (needsSignInfo) {
                // This replaces the first order entirely, so a null result here leads to the
                // no-order failure even if subscribeVip returned an order. The flags repeat the
                // isVip and isSubscription expressions.
                payOrder = PayApi.getSignInfo(key, payChannel, payItem.price > 0L, payChannel == 1)
            }
            // Past this check, payOrder is smart-cast to non-null for callPay.
            if (payOrder == null) {
                val failMsg = activity.getString(R.string.pay_sdk_failed_to_pay_no_order)
                val reportReason = "pay_vip_fail_order"
                handlePayFailure(activity, payItem, failMsg, reportReason, payFail)
                return@launch
            }
            // callPay is an Activity extension declared in PayCore, so with(PayCore) brings it
            // into scope.
            val payResult = with(PayCore) { activity.callPay(payOrder, payChannel) }
            when (payResult) {
                // 成功
                200 -> {
                    // Success must dismiss here itself, because only the failure path goes through
                    // handlePayFailure.
                    dismissLoadingDialog()
                    FunReportSdk.getInstance().f("pay_vip_suc")
                    if (paySuccess != null) {
                        paySuccess(payItem)
                    } else {
                        notifyPaySuccess()
                    }
                }

                // 签名错误
                201 -> {
                    val failMsg = context.getString(R.string.pay_sdk_failed_to_pay_sign_error)
                    val reportReason = "pay_vip_fail_sign"
                    handlePayFailure(activity, payItem, failMsg, reportReason, payFail)
                }

                // 用户取消
                203 -> {
                    val failMsg = context.getString(R.string.pay_sdk_failed_to_pay_user_cancel)
                    val reportReason = "pay_vip_fail_cancel"
                    handlePayFailure(activity, payItem, failMsg, reportReason, payFail)
                }

                // 未安装支付应用
                204 -> {
                    val failMsg =
                        context.getString(R.string.pay_sdk_failed_not_install, getPayChannelName(payChannel))
                    // The channel number is appended to the event name, so channel 1 reports
                    // pay_vip_fail_not_install_1.
                    val reportReason = "pay_vip_fail_not_install_" + payChannel
                    handlePayFailure(activity, payItem, failMsg, reportReason, payFail)
                }

                else -> {
                    val failMsg = context.getString(R.string.pay_sdk_failed_to_pay)
                    val reportReason = "pay_vip_fail_other"
                    handlePayFailure(activity, payItem, failMsg, reportReason, payFail)
                }
            }
        }.invokeOnCompletion { if (loadingDialog?.ownerActivity == activity) loadingDialog = null }
    }

    /**
     * 获取用户信息
     */
    suspend fun fetchUserInfo(): UserInfo? {
        // This delegates to PayCore.queryUser, which is the same refetch used after successful
        // payments and coin purchases.
        return PayCore.queryUser()
    }

    /**
     * 消耗金币接口
     */
    suspend fun consumeCoin(
        id: String?,
        title: String?,
        detail: String?,
        url: String?,
        amount: Long,
    ): Boolean? {
        // buy is a nullable Boolean. Only true triggers the user refetch, and false or null is
        // returned to the caller unchanged.
        val buy = PayApi.buy(id, title, detail, url, amount)
        if (buy == true) {
            MainScope().launch {
                //reload user info
                fetchUserInfo()
            }
        }
        return buy
    }

    /**
     * 支付金币
     * @param activity act实例
     * @param rechargeItem 售卖的item
     * @param payChannel 支付渠道
     * @param paySuccess 支付成功回调
     * @param payFail 支付失败回调
     */
    fun recharge(
        activity: FragmentActivity,
        rechargeItem: RechargeItem,
        payChannel: Int,
        paySuccess: ((RechargeItem) -> Unit)? = null,
        payFail: ((RechargeItem, String) -> Unit)? = null
    ) {
        activity.lifecycleScope.launch {
            showLoadingDialog(activity)

            // The recharge order takes only the item id and the channel, unlike subscribeVip's VIP
            // and subscription flags.
            var payOrder: PayOrder? = PayApi.recharge(rechargeItem.id, payChannel)
            val key = payOrder?.payInfo ?: ""
            val needsSignInfo = when (payChannel) {
                0 -> payOrder?.payParams.isNullOrEmpty()
                1 -> payOrder?.aliPayParams.isNullOrEmpty()
                else -> false
            }
            if (needsSignInfo) {
                // The VIP flag is always false for recharges, while the last flag is still true
                // only for channel 1.
                payOrder = PayApi.getSignInfo(key, payChannel, false, payChannel == 1)
            }
            if (payOrder == null) {
                val failMsg = activity.getString(R.string.pay_sdk_failed_to_pay_no_order)
                val reportReason = "recharge_fail_order"
                handlePayFailure(activity, rechargeItem, failMsg, reportReason, payFail)
                return@launch
            }

            // The result codes below map the same way as in payVip, but with recharge_ event
            // names.
            val payResult = with(PayCore) { activity.callPay(payOrder, payChannel) }
            when (payResult) {
                // 成功
                200 -> {
                    dismissLoadingDialog()
                    FunReportSdk.getInstance().f("recharge_suc")
                    if (paySuccess != null) {
                        paySuccess(rechargeItem)
                    } else {
                        notifyPaySuccess()
                    }
                }

                // 签名错误
                201 -> {
                    val failMsg = context.getString(R.string.pay_sdk_failed_to_pay_sign_error)
                    val reportReason = "recharge_fail_sign"
                    handlePayFailure(activity, rechargeItem, failMsg, reportReason, payFail)
                }

                // 用户取消
                203 -> {
                    val failMsg = context.getString(R.string.pay_sdk_failed_to_pay_user_cancel)
                    val reportReason = "recharge_fail_cancel"
                    handlePayFailure(activity, rechargeItem, failMsg, reportReason, payFail)
                }

                // 未安装支付应用
                204 -> {
                    val failMsg =
                        context.getString(R.string.pay_sdk_failed_not_install, getPayChannelName(payChannel))
                    // For example, a missing app on channel 0 reports recharge_fail_not_install_0.
                    val reportReason = "recharge_fail_not_install_" + payChannel
                    handlePayFailure(activity, rechargeItem, failMsg, reportReason, payFail)
                }

                else -> {
                    val failMsg = context.getString(R.string.pay_sdk_failed_to_pay)
                    val reportReason = "recharge_fail_other"
                    handlePayFailure(activity, rechargeItem, failMsg, reportReason, payFail)
                }
            }
        }.invokeOnCompletion { if (loadingDialog?.ownerActivity == activity) loadingDialog = null }
    }

    /**
     * 打开充值页面
     */
    fun openRecharge(context: Context, showDramaCost: Boolean) {
        RechargeActivity.start(context, showDramaCost)
    }

    /**
     * 获取充值列表
     */
    suspend fun loadRechargeItems(): List<RechargeItem>? {
        return PayApi.getRechargeList()
    }

    fun openPayRecords(context: Context) {
        PayRecordsActivity.start(context)
    }

    /**
     * One dialog is reused across calls of the same activity. It is bound to the activity that
     * created it until dismissLoadingDialog clears it.
     */
    private fun showLoadingDialog(activity: Activity) {
        // A null field also fails this equality check, so the first call creates the dialog. A
        // different activity gets its own dialog.
        if (loadingDialog?.ownerActivity != activity) {
            loadingDialog = LoadingDialog(activity)
        }
        loadingDialog?.show()
    }
}
