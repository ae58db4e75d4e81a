/*
 * Shows the coin balance, formatted as yuan, inside a padded pill, and animates the number when
 * the repository balance changes. Construction seeds the text and displayedBalance from
 * CoinRepository.getBalance. It also builds one ValueAnimator that rewrites the text on every
 * frame. While the view is attached to a window, it observes CoinRepository.balanceLiveData
 * through its view-tree lifecycle owner and stops observing on detach. The withdraw button opens
 * the main screen on its withdrawal tab.
 */
package com.tools.app.ui.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.hnzht.drama.doukan.R
import com.tools.app.common.dpToPxFloat
import com.tools.app.common.dpToPxInt
import com.tools.app.common.formatCoinToYuan
import com.tools.app.mvi.CoinRepository
import com.tools.app.ui.MainActivity
import databinding.BalanceViewBinding
import kotlin.jvm.JvmOverloads

class BalanceView @JvmOverloads constructor(context: Context, attrs: AttributeSet?= null)
    : ConstraintLayout(context, attrs) {

    val binding: BalanceViewBinding = BalanceViewBinding.inflate(LayoutInflater.from(context), this)

    private var displayedBalance = 0  // 当前显示的数字（用于动画增长）
    private lateinit var animator: ValueAnimator

    /**
     * The animation runs from the value currently shown to the new one, and the new value then
     * becomes the start of the next run. For example, with 500 shown and 800 arriving, the text
     * counts up from 500 to 800 over one second.
     */
    private val balanceObserver = Observer<Long> { newValue ->
        // 启动动画更新 displayedBalance
        animator.setIntValues(displayedBalance, newValue.toInt())
        animator.start()
        displayedBalance = newValue.toInt()
    }

    init {
        // The animator is created in init; the observer above reads it only when invoked, which
        // happens after init has run.
        animator =ValueAnimator.ofInt(0, 0).apply {
            addUpdateListener {
                // The same formatCoinToYuan text with 元 that init shows.
                binding.balance.text = "${(it.animatedValue as Int).toLong().formatCoinToYuan()}元"
            }
            duration = 1000
        }
        val hPadding = 14.dpToPxInt
        // The 4.5 dp value is converted as a float and then truncated to whole pixels.
        val vPadding = 4.5f.dpToPxFloat.toInt()
        setPadding(hPadding, vPadding, hPadding, vPadding)
        setBackgroundResource(R.drawable.bg_balance_trans)
        binding.balance.text = "${CoinRepository.getBalance().formatCoinToYuan()}元"
        binding.balance.setTextColor(Color.WHITE)
        displayedBalance = CoinRepository.getBalance().toInt()
        binding.withdraw.setOnClickListener {
            openWithdrawal(context, it)
        }
    }

    /**
     * Switches to a white rounded background with black text. Nothing here switches back, so the
     * light style stays once applied.
     */
    fun applyLightStyle() {
        // 设置背景为白色圆角
        this.setBackgroundResource(R.drawable.bg_white_round)
        binding.balance.setTextColor(Color.BLACK)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        CoinRepository.ensureUser()
        // 先移除避免重复观察
        CoinRepository.balanceLiveData.removeObserver(balanceObserver)
        // If the view tree has no lifecycle owner, no observer is added and the text keeps the
        // balance read at construction.
        findViewTreeLifecycleOwner()?.let { lifecycle ->
            CoinRepository.balanceLiveData.observe(lifecycle, balanceObserver)
        }

    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        CoinRepository.balanceLiveData.removeObserver(balanceObserver)
    }

    private fun openWithdrawal(context: Context, view: View) {
        MainActivity.startWithTab(context, "WITHDRAWAL")
    }
}
