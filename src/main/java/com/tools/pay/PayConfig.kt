package com.tools.pay

/**
 * 支付 SDK 的配置信息
 */
data class PayConfig(val wxAppId: String, val logEnable: Boolean, val navigator: ((url: String) -> Unit)?)
