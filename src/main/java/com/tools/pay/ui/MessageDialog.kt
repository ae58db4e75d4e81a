/*
 * Builds a message dialog by chained setters on one layout: each setter fills a view in
 * pay_sdk_dialog_message and returns the dialog, so calls can follow one another before show. The
 * title and the buttons are made visible only when their setter is called.
 */
package com.tools.pay.ui

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.widget.TextView
import com.tools.pay.R
import com.tools.pay.net.visibleOrGone

/**
 * A message with an optional title and either one button (setButton) or two (setNegativeButton on
 * the left, setPositiveButton on the right). Every button closes the dialog after its action.
 */
class MessageDialog(activity: Activity) : Dialog(activity) {
    /**
     * Both views are found in init after setContentView, because Dialog.findViewById searches only
     * the content set there.
     */
    private val title: TextView
    private val content: TextView

    init {
        setContentView(R.layout.pay_sdk_dialog_message)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        title = findViewById(R.id.tv_title)
        content = findViewById(R.id.tv_content)
    }

    fun setTitle(text: String): MessageDialog {
        title.text = text
        // Only a dialog that calls setTitle has its title view made visible here.
        title.visibleOrGone(true)
        return this
    }

    /** textSize is in sp. */
    fun setMessage(message: String, gravity: Int = Gravity.CENTER, textSize: Float = 15f): MessageDialog {
        content.text = message
        content.gravity = gravity
        content.textSize = textSize
        return this
    }

    fun setButton(text: String, onClick: (() -> Unit)? = null) = button(R.id.tv_dialog_btn_one, text, onClick)

    fun setPositiveButton(text: String, onClick: (() -> Unit)? = null) = button(R.id.tv_dialog_btn_right, text, onClick)

    fun setNegativeButton(text: String, onClick: (() -> Unit)? = null) = button(R.id.tv_dialog_btn_left, text, onClick)

    /**
     * Calling the same setter twice replaces the button's text and its click action, since a view
     * keeps one click listener.
     */
    private fun button(id: Int, text: String, onClick: (() -> Unit)?): MessageDialog {
        val button = findViewById<TextView>(id)
        button.text = text
        button.visibleOrGone(true)
        button.setOnClickListener {
            // dismiss comes first, so the action runs with the dialog already closing.
            dismiss()
            onClick?.invoke()
        }
        return this
    }
}
