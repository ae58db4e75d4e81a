package com.tools.app.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.hnzht.drama.doukan.R

/**
 * Second consent dialog, shown after the first was declined. The callback receives true when the
 * accept view is tapped, false for reject.
 */
class PrivacyStep2Dialog(context: Context, callback: (Boolean) -> Unit) : Dialog(context) {

    init {
        setContentView(R.layout.dialog_privacy_step2)
        window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setBackgroundDrawable(ColorDrawable())
        }
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        val accept = findViewById<View>(R.id.accept)
        val handler = { v: View ->
            dismiss()
            callback(v === accept)
        }
        findViewById<View>(R.id.reject).setOnClickListener(handler)
        accept.setOnClickListener(handler)
        findViewById<TextView>(R.id.content).setText(R.string.splash_privacy_step2)
    }
}
