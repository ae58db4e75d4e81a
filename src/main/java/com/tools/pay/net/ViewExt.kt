package com.tools.pay.net

import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import java.math.BigDecimal

/** An amount in cents shown in yuan without trailing zeros: 600 gives "6", 990 gives "9.9". */
fun Long.dispAmount(): String = BigDecimal.valueOf(this, 2).stripTrailingZeros().toPlainString()

fun Int.dp2px(): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, toFloat(), Resources.getSystem().displayMetrics)

/** Shows the view or hides it keeping its place. */
fun View.setViewVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.INVISIBLE
}

fun View.visibleOrGone(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}
