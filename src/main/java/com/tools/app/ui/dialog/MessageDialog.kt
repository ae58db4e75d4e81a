/*
 * Builds a full-screen, centred message dialog from a view binding and lets callers configure it
 * through chained setters that each return the same dialog. The constructor sets the content view,
 * the close button and the window layout. The setters then fill the bound title button and text
 * views.
 */
package com.tools.app.ui.dialog

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.core.view.isVisible
import com.tools.app.base.BaseDialog
import databinding.DialogMessageBinding

class MessageDialog(context: Context) : BaseDialog(context) {

    private val binding = DialogMessageBinding.inflate(LayoutInflater.from(context))

    init {
        setContentView(binding.root)
        // 关闭按钮
        binding.close.setOnClickListener {
            dismiss()
        }
        // 背景透明 + 居中 + 全屏
        window?.apply {
            setBackgroundDrawable(ColorDrawable())
            setGravity(Gravity.CENTER)
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
    }

    fun setPrimaryButton(
        text: String,
        @DrawableRes drawable: Int,
        click: ((MessageDialog) -> Unit)?
    ): MessageDialog {
        binding.button.text = text
        binding.button.setIconResource(drawable)
        binding.button.setOnClickListener {
            // With no callback the button only dismisses the dialog. With a callback, that
            // callback receives this dialog and must call dismiss itself if the dialog should
            // close.
            click?.invoke(this) ?: dismiss()
        }
        return this
    }

    fun setContent(content: CharSequence, gravity: Int = Gravity.CENTER): MessageDialog {
        binding.content.text = content
        binding.content.gravity = gravity
        return this
    }

    fun setSecondaryContent(content: String): MessageDialog {
        // The secondary text view is made visible only here, so it keeps its layout-defined
        // visibility unless this setter is called.
        binding.content2.isVisible = true
        binding.content2.text = content
        return this
    }
}
