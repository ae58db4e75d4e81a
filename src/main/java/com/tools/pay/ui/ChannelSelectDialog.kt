package com.tools.pay.ui

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.tools.pay.R

/**
 * Lets the user pick the pay channel: onResult gets 0 (WeChat) or 1 (Alipay), or null when the
 * dialog is closed without a choice.
 */
class ChannelSelectDialog(activity: FragmentActivity, onResult: (Int?) -> Unit) : Dialog(activity) {
    private var channel: Int? = null

    init {
        setContentView(R.layout.pay_sdk_dialog_channel)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        findViewById<View>(R.id.wechat).setOnClickListener { choose(0) }
        findViewById<View>(R.id.alipay).setOnClickListener { choose(1) }
        findViewById<View>(R.id.close).setOnClickListener { dismiss() }
        setOnDismissListener { onResult(channel) }
    }

    private fun choose(value: Int) {
        channel = value
        dismiss()
    }
}
