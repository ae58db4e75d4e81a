/*
 * Top navigation bar whose background, back icon, title and right-hand text come from the TitleBar
 * XML attributes when the view is built, and can be changed afterwards through the setters.
 * Pressing the back icon calls onBackPressed on the hosting Activity.
 */
package com.tools.app.view

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.tools.app.base.R
import databinding.TitleBarBinding

/**
 * 通用的顶部导航条
 */
class TitleBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: TitleBarBinding = TitleBarBinding.inflate(LayoutInflater.from(context), this)

    init {
        applyAttributes(context, attrs, defStyleAttr)
    }

    private fun applyAttributes(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        // An absent attribute falls back to a white background, the common_back icon and black
        // text, while a missing title or right text leaves that text empty.
        val array = context.obtainStyledAttributes(attrs, R.styleable.TitleBar, defStyleAttr, 0)
        setBackgroundColor(array.getColor(R.styleable.TitleBar_bg_color, ContextCompat.getColor(context, R.color.white)))
        binding.ivBack.setImageResource(array.getResourceId(R.styleable.TitleBar_left_icon, R.drawable.common_back))
        binding.tvTitle.text = array.getString(R.styleable.TitleBar_title)
        binding.tvRight.text = array.getString(R.styleable.TitleBar_right_text)
        binding.tvRight.setTextColor(array.getColor(R.styleable.TitleBar_right_text_color, ContextCompat.getColor(context, R.color.black)))
        binding.tvTitle.setTextColor(array.getColor(R.styleable.TitleBar_title_text_color, ContextCompat.getColor(context, R.color.black)))
        // Recycled only after every attribute has been read, so the array must not be used past
        // this point.
        array.recycle()
        binding.ivBack.setOnClickListener { onBackClicked(context) }
    }

    private fun onBackClicked(context: Context) {
        // Only a context that is itself an Activity works here; a wrapped context makes the back
        // icon do nothing.
        if (context is Activity) {
            context.onBackPressed()
        }
    }

    fun setRightTextColor(color: Int) {
        // Wraps the single color in a ColorStateList so that every state uses it.
        binding.tvRight.setTextColor(ColorStateList.valueOf(color))
    }

    fun setTitle(resId: Int) {
        binding.tvTitle.setText(resId)
    }

    fun setTitle(string: String) {
        binding.tvTitle.text = string
    }

    fun setRightText(string: String) {
        binding.tvRight.text = string
    }

    fun setRightTextClick(listener: View.OnClickListener) {
        binding.tvRight.setOnClickListener(listener)
    }
}
