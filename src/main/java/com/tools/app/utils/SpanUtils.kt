package com.tools.app.utils

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt

/**
 * Builds styled text piece by piece: each setter styles the piece appended last.
 * `SpanUtils.of(textView)` also makes the text view pass taps to clickable pieces.
 */
class SpanUtils private constructor(private val textView: TextView?) {

    private val builder = SpannableStringBuilder()
    private var start = 0

    constructor() : this(null)

    fun append(text: CharSequence): SpanUtils {
        start = builder.length
        builder.append(text)
        return this
    }

    fun setForegroundColor(@ColorInt color: Int): SpanUtils = span(ForegroundColorSpan(color))

    /** size in dp when isSp (scaled like sp by AbsoluteSizeSpan), else in px. */
    fun setFontSize(size: Int, isSp: Boolean): SpanUtils = span(AbsoluteSizeSpan(size, isSp))

    /** The last piece drawn in color (underlined if asked) calls onClick when tapped. */
    fun setClickable(@ColorInt color: Int, underline: Boolean, onClick: (View) -> Unit): SpanUtils {
        textView?.movementMethod = LinkMovementMethod.getInstance()
        return span(object : ClickableSpan() {
            override fun onClick(widget: View) = onClick(widget)

            override fun updateDrawState(ds: TextPaint) {
                ds.color = color
                ds.isUnderlineText = underline
            }
        })
    }

    fun build(): SpannableStringBuilder = builder

    private fun span(what: Any): SpanUtils {
        builder.setSpan(what, start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return this
    }

    companion object {
        @JvmStatic
        fun of(textView: TextView): SpanUtils = SpanUtils(textView)
    }
}
