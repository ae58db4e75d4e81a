package com.tools.pay.ui

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.ProgressBar

/**
 * A spinner over the screen while a request or payment runs; the caller dismisses it.
 */
class LoadingDialog(activity: Activity) : Dialog(activity) {
    init {
        setOwnerActivity(activity)
        setContentView(ProgressBar(activity))
        setCancelable(false)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
