/*
 * Collapses long text to a fixed line count with a coloured, tappable suffix. setOriginalText
 * stores the text and starts collapsed, and each tap flips expanded; both then call render. render
 * lays the text out with StaticLayout at collapsedWidth, or the view's width, to decide whether
 * collapsing is needed at all.
 */
package com.tools.app.ui.view

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.StaticLayout
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Text that shows maxLines lines (measured at collapsedWidth) with an "展开" suffix when it is
 * longer; a tap shows it all with a "收起" suffix, another tap collapses it again.
 */
class ExpandableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs) {

    /**
     * The width used to measure lines; 0 means the view's current width, and if that is also 0 the
     * text is shown whole.
     */
    var collapsedWidth = 0
    var openSuffixColor = Color.WHITE
    var closeSuffixColor = Color.WHITE

    private var originalText: CharSequence = ""
    private var expanded = false
    private var collapsedLines = 0

    init {
        setOnClickListener {
            expanded = !expanded
            render()
        }
    }

    fun setOriginalText(text: CharSequence) {
        originalText = text
        expanded = false
        // Only the first call captures maxLines, because expanding sets maxLines to Int.MAX_VALUE
        // and would otherwise lose the collapsed count.
        if (collapsedLines == 0) collapsedLines = maxLines
        render()
    }

    private fun render() {
        val lines = collapsedLines
        val width = if (collapsedWidth > 0) collapsedWidth else width
        val full = if (width > 0) StaticLayout.Builder.obtain(originalText, 0, originalText.length, paint, width).build() else null
        if (full == null || lines <= 0 || full.lineCount <= lines) {
            text = originalText
            return
        }
        if (expanded) {
            maxLines = Int.MAX_VALUE
            text = withSuffix(originalText, " 收起", closeSuffixColor)
        } else {
            maxLines = lines
            val suffix = "... 展开"
            // Starts at the end of the last allowed line and drops one character at a time until
            // the text plus "... 展开" fits in that many lines. With 2 lines, it trims until the
            // suffix no longer wraps to a third.
            var end = full.getLineEnd(lines - 1)
            while (end > 0 && fits(originalText.subSequence(0, end), suffix, width, lines).not()) end--
            text = withSuffix(originalText.subSequence(0, end), suffix, openSuffixColor)
        }
    }

    private fun fits(text: CharSequence, suffix: String, width: Int, lines: Int): Boolean {
        val all = withSuffix(text, suffix, openSuffixColor)
        return StaticLayout.Builder.obtain(all, 0, all.length, paint, width).build().lineCount <= lines
    }

    private fun withSuffix(text: CharSequence, suffix: String, color: Int) =
        SpannableStringBuilder(text).apply {
            append(suffix)
            setSpan(ForegroundColorSpan(color), length - suffix.length, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
}
