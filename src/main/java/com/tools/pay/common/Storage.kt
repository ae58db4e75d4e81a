/*
 * Keeps payment state in the pay_sdk SharedPreferences: the login token and VIP flags through pref
 * delegates, and the payment channel config as Gson JSON.
 */
package com.tools.pay.common

import android.content.Context
import android.content.SharedPreferences
import com.tools.pay.PaySdk
import com.tools.pay.net.gson.gson
import model.PayChannelConfig

/**
 * 存储支付相关
 */
internal object Storage {

    val sp: SharedPreferences by lazy { PaySdk.context.getSharedPreferences("pay_sdk", Context.MODE_PRIVATE) }
    /**
     * Built when the object initializes, which forces sp at once, so PaySdk.context must be ready
     * before Storage is first used.
     */
    private val editor = sp.edit()

    // 用户登录的信息
    var accessToken by stringPref("k_acctk")

    var isVip by booleanPref("k_isvpi")

    var isExchangeVip by booleanPref("k_isexchvp")

    // 支付渠道接入配置
    fun loadPayChannelConfig(): PayChannelConfig {
        val configString = sp.getString("k_paymentcof", "")
        var config: PayChannelConfig? = null
        if (!configString.isNullOrEmpty()) {
            config = gson.fromJson(configString, PayChannelConfig::class.java)
        }
        // A missing or empty entry yields the default config.
        return config ?: PayChannelConfig.defaultConfig()
    }

    // 支付渠道接入配置
    fun savePayChannelConfig(payChannelConfig: PayChannelConfig) {
        editor.putString("k_paymentcof", gson.toJson(payChannelConfig)).apply()
    }
}
