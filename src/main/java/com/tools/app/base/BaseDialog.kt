package com.tools.app.base

import android.app.Dialog
import android.content.Context
import android.view.Window
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

/**
 * Base of the app's dialogs: no title, and a coroutine scope that lives until the dialog is
 * dismissed.
 */
open class BaseDialog(context: Context) : Dialog(context) {

    private var scope: CoroutineScope? = null

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
    }

    /** Main-thread scope, cancelled when the dialog is dismissed (a later call makes a new one). */
    fun dialogScope(): CoroutineScope = scope ?: MainScope().also { scope = it }

    override fun onStop() {
        super.onStop()
        scope?.cancel()
        scope = null
    }
}
