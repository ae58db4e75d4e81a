/*
 * Shows a reward that counts up, lets the user raise it by watching more rewarded ads, and credits
 * the total when the dialog ends. redValue holds the running total and displayedValue the figure
 * last animated to; playRewardAnimation animates between them. That animation runs once on show
 * and again after each extra reward, and each run also reloads a native ad into the card. Close
 * and collect both add redValue to CoinRepository, post it as a CountDownEvent, pass it to the
 * callback and dismiss. Once shown, the dialog also requests an interstitial ad.
 */
package com.tools.app.ui.dialog

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.hnzht.drama.doukan.R
import com.tools.app.CountDownEvent
import com.tools.app.base.BaseDialog
import com.tools.app.common.AdHelper
import com.tools.app.common.AdReporter
import com.tools.app.common.AdRewardSession
import com.tools.app.common.AdSessionManager
import com.tools.app.common.findFragmentActivity
import com.tools.app.common.isFastClick
import com.tools.app.common.requestReward
import com.tools.app.common.setClickListeners
import com.tools.app.common.showToastRes
import com.tools.app.flowbus.FlowBus
import com.tools.app.mvi.CoinRepository
import databinding.RewardResultBinding
import kotlinx.coroutines.launch

@SuppressLint("SetTextI18n")
class RewardResultDialog(
    private val context: Context,
    private var redValue: Long,
    private val callback: ((Result<Long>) -> Unit)?
) : BaseDialog(context) {

    private val binding = RewardResultBinding.inflate(LayoutInflater.from(context))

    /**
     * playRewardAnimation resets the range before every start, and each run lasts 1000 ms.
     */
    private val animator = ValueAnimator.ofInt(0, 0).apply {
        addUpdateListener(::onAnimationUpdate)
        duration = 1000
    }

    /**
     * Lets the next animation start from the previous total instead of from zero.
     */
    private var displayedValue = 0

    private var onDismissCallback: (() -> Unit)? = null

    init {
        setContentView(binding.root)
        // Close and collect share one handler, so closing still credits the full amount and
        // completes the callback.
        setClickListeners(arrayOf(binding.close, binding.collect)) {
            CoinRepository.addBalance(redValue)
            FlowBus.post(CountDownEvent, redValue)
            callback?.invoke(Result.success(redValue))
            dismiss()
        }
        binding.watchAd.setOnClickListener { onWatchAdClicked(it) }
        // Keep the content at the top once an ad view is attached to the card.
        binding.cardView.setOnHierarchyChangeListener(object : ViewGroup.OnHierarchyChangeListener {
            override fun onChildViewAdded(parent: View?, child: View?) {
                val lp = binding.contentLayout.layoutParams as ConstraintLayout.LayoutParams
                lp.verticalBias = 0f
                binding.contentLayout.layoutParams = lp
            }

            override fun onChildViewRemoved(parent: View?, child: View?) {}
        })
        window?.run {
            setBackgroundDrawable(ColorDrawable())
            setGravity(Gravity.CENTER)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        setOnShowListener(::onShown)
    }

    private fun onWatchAdClicked(view: View) {
        if (view.isFastClick()) {
            return
        }
        val activity = context.findFragmentActivity() ?: return
        AdHelper.showRewardVideo(activity, object : AdRewardSession() {

            // On load failure the dialog stays open; the callback gets the collected amount later
            // on close or collect.
            override fun onAdFailed(sid: String?) {
                super.onAdFailed(sid)
                showToastRes(R.string.failed_to_load_ad)
            }

            override fun onCloseAndRewardedSimple() {
                super.onCloseAndRewardedSimple()
                dialogScope().launch {
                    // If the ad was closed without earning, no request is made and the total stays
                    // unchanged.
                    val resp = if (isRewarded()) {
                        requestReward(reportData)
                    } else {
                        null
                    }
                    if (resp != null) {
                        val reward = resp.reward
                        AdReporter.trackReward(reward)
                        AdReporter.logReward(reward)
                        AdReporter.recordReward(reward)
                        // Example: a total of 500 plus a reward of 300 becomes 800, and the text
                        // counts up from 500 to 800.
                        redValue += reward
                        playRewardAnimation()
                    } else {
                        // On failure the dialog stays open with its old total, which is still
                        // credited on close or collect.
                        showToastRes(R.string.failed_to_receive)
                    }
                }
            }
        })
    }

    private fun onShown(di: DialogInterface) {
        onDismissCallback?.invoke()
        context.findFragmentActivity()?.run {
            AdHelper.showInterstitial(this)
        }
    }

    private fun onAnimationUpdate(animation: ValueAnimator) {
        // The cast holds because the animator only ever receives int values.
        binding.rewardText.text = "+${animation.animatedValue as Int}"
    }

    private fun playRewardAnimation() {
        AdSessionManager.getInstance().onRewardShown()
        animator.setIntValues(displayedValue, redValue.toInt())
        animator.start()
        // Set as soon as the animation starts, not when it ends, so a reward arriving mid-run
        // animates from the new target.
        displayedValue = redValue.toInt()
        // Each call reloads the native ad; the hierarchy listener keeps the content at the top
        // once the ad view is attached.
        AdHelper.loadAndShowNative(binding.cardView)
    }

    override fun show() {
        super.show()
        // The first count-up runs from 0 to the initial redValue when the dialog is shown.
        playRewardAnimation()
    }
}
