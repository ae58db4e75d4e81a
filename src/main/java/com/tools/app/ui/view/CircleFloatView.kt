/*
 * Runs a floating circular progress widget that fills while the shared countdown ticks. Once the
 * circle has been filled maxCount times, the user can claim a reward dialog. CountDownManager
 * drives it: onStartCounting registers the view as a listener, and each onTick advances progress
 * by a fixed step of 1000 / durationMillis regardless of interval. onStopCounting unregisters it.
 * When the final circle fills, onCircleFull loops an animation and opens the reward at once if the
 * activity has focus; otherwise a tap or tryShowReward opens it. After a successful reward, the
 * end of the reward animation resets the count and progress.
 */
package com.tools.app.ui.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.hnzht.drama.doukan.R
import com.tools.app.BalanceEvent
import com.tools.app.CountDownManager
import com.tools.app.common.dpToPxFloat
import com.tools.app.common.removeFromParent
import com.tools.app.common.showToast
import com.tools.app.flowbus.FlowBus
import com.tools.app.ui.dialog.RewardDialog
import databinding.CircleFloatBinding
import floatwindow.FloatingWindowView
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class CircleFloatView(context: Context) : FloatingWindowView(context),
    CountDownManager.CountDownListener {

    private var fullCount = 0 // 圈满次数
    private val maxCount = 1
    /**
     * With 10_000 ms each tick adds 1000 / 10000 = 0.1, so a circle fills in about ten ticks, and
     * a later tick counts it.
     */
    private var durationMillis: Long = 10_000L
    private var progress = 0f  // [0～1]

    private val binding= CircleFloatBinding.inflate(LayoutInflater.from(context))
    private var tipView: TextView? = null
    private var iconView: ImageView? = null

    /**
     * This flag is set once the final circle is full. While it is true, onTick returns early, so
     * progress and count stay frozen until the reward flow clears it.
     */
    private var rewardReady = false

    init {
        setContentView(binding.root)
        binding.progressView.setProgressColor(Color.parseColor("#FFD890"))
        binding.progressView.setStrokeWidth(3f.dpToPxFloat.toInt())
        setEdgeMargin(5f.dpToPxFloat.toInt())
        val listener = object : FloatingWindowView.FloatingViewListener() {
            // Any layout change of the floating window removes the tip and icon views.
            override fun onLayoutChanged(params: WindowManager.LayoutParams?) {
                tipView?.removeFromParent()
                iconView?.removeFromParent()
            }
        }
        listener.attach(this)
        setFloatingViewListener(listener)
        updateCountText()
        binding.root.setOnClickListener {
            // Before the count reaches maxCount, a tap only shows a toast, with maxCount passed as
            // the format argument.
            if (fullCount >= maxCount) {
                onFullCircleClicked()
            } else {
                showToast(mContext.getString(R.string.circle_not_full_click_tip, maxCount))
            }
        }
    }

    override fun getPreferredHeight(): Int {
        // The preferred height is half the display height in pixels, for example 1200 on a screen
        // 2400 pixels tall.
        return mContext.resources.displayMetrics.heightPixels / 2
    }

    override fun onStartCounting() {
        CountDownManager.listeners.add(this)
        // A circle left full from an earlier run restarts at zero, while partial progress carries
        // over.
        if (progress >= 1f) {
            progress = 0f
        }
        binding.progressView.progress = progress
        updateCountText()
    }

    override fun onStopCounting() {
        CountDownManager.listeners.remove(this)
        tipView?.removeFromParent()
        iconView?.removeFromParent()
        // A full count keeps rewardReady, so the pending reward survives a stop; otherwise the
        // flag is cleared.
        if (!isFull()) {
            rewardReady = false
        }
    }

    override fun onTick(interval: Long) {
        if (rewardReady) {
            return
        }
        tipView?.removeFromParent()
        // 当前圈满了就增加计数
        if (binding.progressView.progress >= 1f) {
            // 未到最大次数：只递增计数
            if (fullCount < maxCount - 1) {
                fullCount++
                updateCountText()
            } else {
                // With maxCount 1, fullCount < 0 never holds, so the first full circle always
                // comes straight here.
                onCircleFull()
            }
        } else {
            // 推进进度
            progress = (binding.progressView.progress + (1000f / durationMillis)).coerceAtMost(1f)
            binding.progressView.progress = progress
        }

    }

    private fun onCircleFull() {
        rewardReady = true
        fullCount++
        updateCountText()
        binding.animationView.apply {
            setImageAssetsFolder("circle_full")
            setAnimation("circle_full.json")
            repeatCount = ValueAnimator.INFINITE
            playAnimation()
        }
        // Enables the root so the click handler and tryShowReward can open the reward.
        binding.root.isEnabled = true
        (mContext as? Activity)?.let {
            // The reward opens immediately only when mContext is an Activity that has window
            // focus; in any other case the user must tap.
            if (it.hasWindowFocus()) {
                onFullCircleClicked()
            }
        }
    }

    fun tryShowReward() {
        // This needs both a full count and an enabled root, so it does nothing while a reward
        // dialog is open.
        if (isFull()&& binding.root.isEnabled) {
            onFullCircleClicked()
        }
    }

    fun isFull() = fullCount>=maxCount

    /**
     * The activity's lifecycleScope is used when available, so the launch is cancelled with that
     * activity; otherwise a new MainScope is created.
     */
    private fun resolveScope() = (mContext as? FragmentActivity)?.lifecycleScope
        ?: MainScope()

    fun onFullCircleClicked() {
        tipView?.removeFromParent()
        iconView?.removeFromParent()
        // Disabling the root blocks repeated taps until the dialog callback enables it again.
        binding.root.isEnabled = false
        resolveScope().launch{
            RewardDialog(mContext) {
                binding.root.isEnabled = true
                if (it.isSuccess) {
                    binding.animationView.apply {
                        setImageAssetsFolder("circle_reward")
                        setAnimation("circle_reward.json")
                        repeatCount = 0
                        playAnimation()
                        addAnimatorListener(object : AnimatorListenerAdapter() {
                            // The one-shot reward animation removes its own listener when it ends.
                            // It then restores the red-bag image and clears count, flag and
                            // progress view for the next cycle. The progress field is not reset
                            // here, but onTick reads the view instead.
                            override fun onAnimationEnd(animation: Animator, isReverse: Boolean) {
                                super.onAnimationEnd(animation, isReverse)
                                removeAllAnimatorListeners()
                                setImageResource(R.drawable.circle_red_bag)
                                fullCount = 0
                                rewardReady = false
                                binding.progressView.progress = 0f
                                updateCountText()
                            }
                        })
                    }
                }
                // BalanceEvent is posted with true whenever the dialog reports back, whether or
                // not it succeeded. The post with false below runs right after the dialog is
                // shown.
                FlowBus.post(BalanceEvent, true)
            }.show()
            FlowBus.post(BalanceEvent, false)
        }
    }

    private fun updateCountText() {
        // The count is capped at maxCount, so the text reads 1/1 even if fullCount went higher.
        binding.countText.text = "${fullCount.coerceAtMost(maxCount)}/$maxCount"
    }
}
