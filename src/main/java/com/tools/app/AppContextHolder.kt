package com.tools.app

import android.content.Context
import android.os.Handler
import android.os.Looper

/**
 * Holds the application context from App.attachBaseContext on, and a handler on the main looper.
 */
object AppContextHolder {

    lateinit var appContext: Context
        private set

    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    fun init(context: Context) {
        appContext = context.applicationContext ?: context
    }

    fun context(): Context = appContext

    fun getContext(): Context = appContext

    fun mainHandler(): Handler = mainHandler

    fun handler(): Handler = mainHandler
}
