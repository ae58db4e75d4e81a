/*
 * Shows a consent dialog that cannot be cancelled, whose message contains two tappable links, and
 * reports the user's choice through the callback. The init block inflates the layout and sizes the
 * window. It routes both buttons to one handler. It then assembles the message from three string
 * resources and attaches the link spans at fixed character offsets. Each nested span draws its
 * text in the primary colour and opens a page on tap.
 */
package com.tools.app.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.hnzht.drama.doukan.R
import com.tools.app.common.openPrivacyPolicy
import com.tools.app.common.openUserAgreement

class PrivacyStep1Dialog(context: Context, callback: (Boolean) -> Unit) : Dialog(context) {

    init {
        setContentView(R.layout.dialog_privacy_step1)
        // 弹窗宽度铺满屏幕，高度自适应
        window?.apply {
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setBackgroundDrawable(ColorDrawable())
        }
        // The back key and outside touches are disabled, so the callback fires only through the
        // two buttons.
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        val reject = findViewById<View>(R.id.reject)
        val accept = findViewById<View>(R.id.accept)
        // One handler serves both buttons. It dismisses first, then passes true only when the
        // tapped view is the accept button, compared by identity.
        val handler = { v: View ->
            dismiss()
            callback(v === accept)
        }
        reject.setOnClickListener(handler)
        accept.setOnClickListener(handler)

        // 内容（带可点击跳转的文字）
        val content = findViewById<TextView>(R.id.content)
        val builder = SpannableStringBuilder(
            context.getString(
                R.string.splash_privacy_step1_1,
                context.getString(R.string.app_name)
            )
        )
        // len marks where the second string begins, and both span ranges count from it. For
        // example, len + 1 to len + 5 covers four characters starting one past that point. The
        // ranges therefore depend on the exact wording of that string.
        val len = builder.length
        builder.append(context.getString(R.string.splash_privacy_step1_2))
        // 第一处可点击链接
        builder.setSpan(PolicyLinkSpan(context, this), len + 1, len + 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // 第二处可点击链接
        builder.setSpan(AgreementLinkSpan(context, this), len + 8, len + 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The third string is appended after the spans are set, so none of its text is linked.
        builder.append(context.getString(R.string.splash_privacy_step1_3))
        content.text = builder
        // ClickableSpan only receives taps when the TextView uses LinkMovementMethod; without it
        // the links would draw coloured but do nothing.
        content.setMovementMethod(LinkMovementMethod.getInstance())
    }

    /**
     * This span is placed on the first link range. A tap on it calls openUserAgreement.
     */
    class PolicyLinkSpan(
        private val context: Context,
        private val dialog: PrivacyStep1Dialog
    ) : ClickableSpan() {
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // super applies the default link styling first, then the colour is replaced with
            // colorPrimary resolved from the dialog's context.
            ds.color = ContextCompat.getColor(dialog.context, R.color.colorPrimary)
        }

        override fun onClick(widget: View) {
            openUserAgreement(context)
        }
    }

    /**
     * This span is placed on the second link range and uses the same colouring. A tap on it calls
     * openPrivacyPolicy.
     */
    class AgreementLinkSpan(
        private val context: Context,
        private val dialog: PrivacyStep1Dialog
    ) : ClickableSpan() {
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = ContextCompat.getColor(dialog.context, R.color.colorPrimary)
        }

        override fun onClick(widget: View) {
            openPrivacyPolicy(context)
        }
    }
}
