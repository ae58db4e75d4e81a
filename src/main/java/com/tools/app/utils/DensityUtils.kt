package com.tools.app.utils

import android.content.res.Resources

object DensityUtils {

    /** Rounds to the nearest dp, e.g. 5 px at density 2.75 gives 2. */
    fun px2dp(px: Int): Int = (px / Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}
