/*
 * Shows an empty-state panel of icon, tip text and retry button, inflated into this layout and
 * configured through the setters. A button click is forwarded to whichever retry callback was
 * registered last. The tip color is reset on every attach, so a color from setTipsColor lasts only
 * until the view is next attached.
 */
package com.tools.app.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.tools.app.base.R
import com.tools.app.common.isLightBackground
import databinding.EmptyViewBinding

class EmptyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: EmptyViewBinding = EmptyViewBinding.inflate(LayoutInflater.from(context), this)
    private var retryListener: (() -> Unit)? = null

    init {
        // Wired once here, but the listener reads retryListener at click time, so the callback may
        // be set later.
        binding.btnRetry.setOnClickListener(::onRetryClicked)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        binding.tvTips.setTextColor(
            if (isLightBackground()) ContextCompat.getColor(context, R.color.black_60)
            else  ContextCompat.getColor(context, R.color.white)
        )
    }

    private fun onRetryClicked(view: View) {
        // Does nothing if no retry callback has been set.
        retryListener?.invoke()
    }

    fun setButtonText(str: String) {
        binding.btnRetry.text = str
    }

    fun setButtonVisible(visible: Boolean) {
        binding.btnRetry.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setIcon(resId: Int) {
        binding.ivIcon.setImageResource(resId)
    }

    fun setOnRetryListener(listener: (() -> Unit)) {
        retryListener = listener
    }

    fun setTips(str: String) {
        binding.tvTips.text = str
    }

    fun setTipsColor(color: Int) {
        binding.tvTips.setTextColor(color)
    }
}
