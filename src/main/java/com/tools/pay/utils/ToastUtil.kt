/*
 * Shows short toasts through PaySdk.context, so callers need no Context; resource ids resolve
 * first.
 */
package com.tools.pay.utils

import android.widget.Toast
import androidx.annotation.StringRes
import com.tools.pay.PaySdk

object ToastUtil {
    fun show(@StringRes resId: Int) {
        show(PaySdk.context.getString(resId))
    }

    fun show(msg: String) {
        Toast.makeText(PaySdk.context, msg, Toast.LENGTH_SHORT).show()
    }
}
