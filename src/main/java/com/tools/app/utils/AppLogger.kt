package com.tools.app.utils

import android.app.Activity
import android.util.Log

/**
 * The app's log, under one tag.
 */
object AppLogger {

    private const val TAG = "App"

    fun log(message: String) {
        Log.d(TAG, message)
    }

    fun logError(message: String) {
        Log.e(TAG, message)
    }

    /** Logs message with the activity's class name, e.g. "onActivityCreated MainActivity". */
    fun logEvent(message: String, activity: Activity) {
        Log.d(TAG, "$message ${activity.javaClass.simpleName}")
    }
}
