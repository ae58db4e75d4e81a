/*
 * Runs in-app payment through WeChat or Alipay and turns each attempt into an integer result code.
 * initData loads the channel config and the user in the background. pay asks PayApi for a signed
 * order, and callPay starts the chosen channel and then suspends on payResultFlow until a code
 * arrives. Each launch function replaces payResultFlow before callPay collects from it. Alipay SDK
 * results are emitted from inside this object, while WeChat results arrive from outside through
 * onPayResponse.
 */
package com.tools.pay

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.alipay.sdk.app.PayTask
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tools.pay.common.Storage
import com.tools.pay.net.PayApi
import com.tools.pay.ui.ChannelSelectDialog
import com.tools.pay.utils.AppLogger
import com.tools.pay.utils.AppUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import model.PayChannelConfig
import model.PayOrder
import model.UserInfo

internal object PayCore {

    /**
     * MainScope runs on the main dispatcher under a SupervisorJob, so a failure in one launched
     * job does not cancel the other.
     */
    private val scope = MainScope()

    /**
     * Built on first access, which registers the app id once. It reads PaySdk.payConfig and
     * PaySdk.context, so those must be ready before anything touches wxApi.
     */
    val wxApi: IWXAPI by lazy {
        val appId = PaySdk.payConfig.wxAppId
        val api = WXAPIFactory.createWXAPI(PaySdk.context, appId)
        api.registerApp(appId)
        api
    }
    /**
     * Written with setValue by queryUser, which therefore has to run on the main thread.
     */
    val userLiveData = MutableLiveData<UserInfo>()

    /**
     * 等待支付结果Flow
     */
    private var payResultFlow: MutableSharedFlow<Int?>? = null


    /**
     * 初始化数据
     */
    fun initData() {
        // The config load and the user query run as separate coroutines, so neither waits for the
        // other.
        scope.launch {
            PayApi.getPayChannelConfig()?.let {
                Storage.savePayChannelConfig(it)
            }
        }
        scope.launch {
            queryUser()
        }
    }

    /**
     * 根据商品id进行支付
     * @receiver 支付主界面
     * @param payOrderId 支付商品id
     * @param channel 支付渠道 0微信 1支付宝
     * @param isTrial 是否是试用商品
     * @param isSub 是否是续费商品
     * @return 支付结果：200成功 201未获取到订单信息 202失败 203取消 204未安装
     */
    suspend fun FragmentActivity.pay(payOrderId: String, channel: Int, isTrial: Boolean, isSub: Boolean): Int {
        // Stays 202 if the activity's lifecycleScope is cancelled before the job assigns a result,
        // because join then returns early.
        var payResult = 202
        lifecycleScope.launch {
            val payOrder = PayApi.getSignInfo(payOrderId, channel, isTrial, isSub)
            // A null signed order skips every SDK call and yields 201.
            payResult = payOrder?.let {
                callPay(it,channel)
            } ?: 201
            cancel()
        }.join()
        return payResult
    }

    /**
     * 主动调用查询用户
     * @return UserInfo？
     */
    suspend fun queryUser(): UserInfo? =
        PayApi.getUserInfo()?.also {
            userLiveData.value = it
            Storage.isVip = it.isVip()
        } ?: kotlin.run {
            // A failed or empty user query resets the stored VIP flag to false.
            Storage.isVip = false
            null
        }

    /**
     * 选择支付渠道
     * @receiver FragmentActivity
     * @return Int
     */
    suspend fun FragmentActivity.selectPayChannel(): Int {
        val payChannelConfig = Storage.loadPayChannelConfig()
        // The dialog appears only when both channels are available. With only WeChat available the
        // result is 0, and in every other case it is 1.
        if (payChannelConfig.isWeChatAvailable() && payChannelConfig.isAliAvailable()) {
            // extraBufferCapacity lets the dialog callback's non-suspending tryEmit succeed
            // without waiting for the collector.
            val flow = MutableSharedFlow<Int?>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
            ChannelSelectDialog(this) {
                flow.tryEmit(it)
            }.show()
            // Stays -1 if the activity's scope is cancelled before a choice arrives.
            var channel = -1
            lifecycleScope.launch {
                flow.collectLatest {
                    // A null choice falls back to WeChat. Cancelling after the first value ends
                    // collectLatest, which lets join return.
                    channel = it ?: 0
                    cancel()
                }
            }.join()
            return channel
        } else if (payChannelConfig.isWeChatAvailable()) {
            return 0
        } else {
            return 1
        }
    }

    /**
     * 拉取支付
     * @receiver FragmentActivity
     * @param payOrder PayOrder
     * @param channel Int
     * @return Int
     */
    suspend fun FragmentActivity.callPay(payOrder: PayOrder, channel: Int): Int {
        when (channel) {
            0 -> {
                if (wxApi.isWXAppInstalled) {
                    payByWeChat(payOrder)
                } else {
                    return 204
                }
            }
            1 -> {
                val data = payOrder.aliPayParams
                // An order that is a full Alipay gateway URL is opened as a sign page in the
                // Alipay app. Any other string goes to the Alipay SDK.
                if (data.startsWith("https://openapi.alipay.com/gateway.do?")) {
                    if (AppUtils.isAppInstalled(PaySdk.context, "com.eg.android.AlipayGphone")) {
                        openAliCyclePaySignPage(data)
                    } else {
                        return 204
                    }
                } else {
                    payByAli(payOrder.aliPayParams)
                }
            }
            else -> {
                return 202
            }
        }
        var payResult = 202
        // Every branch that reaches this point has just created a flow with replay 1, so a result
        // emitted before collection starts is still delivered.
        if (payResultFlow != null) {
            lifecycleScope.launch {
                payResultFlow?.collectLatest {
                    payResult = it ?: 202
                    // Cancelling after the first result makes join return, so each call consumes
                    // exactly one code.
                    cancel()
                }
            }.join()
        }
        return payResult
    }

    /**
     * 发起支付宝支付
     * @receiver FragmentActivity
     * @param orderInfo String
     */
    private fun FragmentActivity.payByAli(orderInfo: String) {
        // Replay 1 keeps the result even if it is emitted before callPay begins collecting.
        payResultFlow = MutableSharedFlow(replay = 1, extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
        lifecycleScope.launch {
            var resultStatus = ""
            // payV2 blocks, so it runs on IO. If it throws, runCatching leaves resultStatus empty,
            // which maps to 202.
            withContext(Dispatchers.IO) {
                runCatching {
                    val aliPayTask = PayTask(this@payByAli)
                    val payResult = aliPayTask.payV2(orderInfo, true)
                    AppLogger.log("aliPay result $payResult")
                    resultStatus = payResult["resultStatus"] ?: ""
                }
            }
            withContext(Dispatchers.Main) {
                // For example, "9000" becomes 200, "6001" becomes 203, and "4000" becomes 202.
                payResultFlow?.tryEmit(when(resultStatus){
                    "9000"->200
                    "6001"->203
                    else->202
                })
            }
        }
    }

    /**
     * 跳转支付宝支付
     * @param orderInfo String
     */
    private fun FragmentActivity.openAliCyclePaySignPage(orderInfo: String) {
        payResultFlow = MutableSharedFlow(replay = 1, extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
        try {
            // Removing the gateway prefix leaves only the query string, which is passed on as
            // sign_params.
            val payScheme = orderInfo.removePrefix("https://openapi.alipay.com/gateway.do?")
            val aliPayIntent = Intent(Intent.ACTION_VIEW, Uri.parse("alipays://platformapi/startapp?appId=60000157&appClearTop=false&startMultApp=YES&sign_params=${payScheme}"))
            startActivity(aliPayIntent)
            // This path emits 202 once the activity is resumed after returning from Alipay. It
            // does not read the sign outcome.
            lifecycleScope.launchWhenResumed {
                payResultFlow?.emit(202)
            }
        } catch (e: Exception) {
            // If starting the activity throws, 202 is emitted immediately, and replay holds it for
            // the collector.
            payResultFlow?.tryEmit(202)
        }
    }

    /**
     * 发起微信支付
     * @param payOrder PayOrder
     */
    private fun payByWeChat(payOrder: PayOrder) {
        payResultFlow = MutableSharedFlow(replay = 1, extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
        val req = PayReq()
        req.appId = payOrder.appId
        req.partnerId = payOrder.partnerId
        req.prepayId = payOrder.prepayId
        req.packageValue = payOrder.packageValue
        req.nonceStr = payOrder.nonceStr
        req.timeStamp = payOrder.timeStamp
        req.sign = payOrder.sign
        // sendReq hands the request to the WeChat app. The outcome comes back later through
        // onPayResponse.
        wxApi.sendReq(req)
    }

    /**
     * 接收微信支付回调
     * @param resp BaseResp
     */
    fun onPayResponse(resp: BaseResp) {
        // Only pay responses are mapped by their error code. Any other response type emits 202.
        if (resp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            payResultFlow?.tryEmit(
                when (resp.errCode) {
                    BaseResp.ErrCode.ERR_OK -> 200
                    BaseResp.ErrCode.ERR_USER_CANCEL -> 203
                    else -> 202
                }
            )
        } else {
            payResultFlow?.tryEmit(202)
        }
    }



}
