package com.tools.pay.utils

import android.util.Log

/**
 * The pay module's log; PaySdk.init turns it on from PayConfig.logEnable.
 */
object AppLogger {
    var enabled = false

    fun log(msg: String) {
        if (enabled) {
            Log.d("PaySdk", msg)
        }
    }
}

fun log(msg: String?) {
    AppLogger.log(msg.toString())
}
