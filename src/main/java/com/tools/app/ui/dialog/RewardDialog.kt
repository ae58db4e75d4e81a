/*
 * Shows a full-screen, non-cancelable offer to earn a reward by watching a rewarded video ad. When
 * the dialog appears, it notifies AdSessionManager and loads a native ad into the card; the
 * hierarchy listener pins the content to the top once that ad view is attached. Close reports a
 * failure with message "close". After the ad closes, the reward is requested only if the session
 * counts as rewarded. On a response the dialog dismisses and either opens RewardResultDialog,
 * which takes over the callback, or reports the amount directly. Otherwise it reports "no_reward"
 * and shows a toast.
 */
package com.tools.app.ui.dialog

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
import com.tools.app.base.BaseDialog
import com.tools.app.common.AdHelper
import com.tools.app.common.AdReporter
import com.tools.app.common.AdRewardSession
import com.tools.app.common.AdSessionManager
import com.tools.app.common.findFragmentActivity
import com.tools.app.common.isFastClick
import com.tools.app.common.requestReward
import com.tools.app.common.showToastRes
import databinding.RewardDialogBinding
import kotlinx.coroutines.launch
import java.io.IOException

@SuppressLint("SetTextI18n")
class RewardDialog(
    private val context: Context,
    private val callback: ((Result<Long>) -> Unit)?
) : BaseDialog(context) {

    private val binding = RewardDialogBinding.inflate(LayoutInflater.from(context))

    init {
        setContentView(binding.root)
        // Fixed text, not derived from any reward value.
        binding.rewardText.text = "+20000"
        binding.close.setOnClickListener { onCloseClicked(it) }
        binding.watchAd.setOnClickListener { onRewardClicked(it) }
        // Keep the content at the top once an ad view is attached to the card.
        binding.cardView.setOnHierarchyChangeListener(object : ViewGroup.OnHierarchyChangeListener {
            override fun onChildViewAdded(parent: View?, child: View?) {
                val lp = binding.contentLayout.layoutParams as ConstraintLayout.LayoutParams
                lp.verticalBias = 0f
                binding.contentLayout.layoutParams = lp
            }

            override fun onChildViewRemoved(parent: View?, child: View?) {}
        })
        // Back presses and outside taps are disabled, so only the close button or the ad flow can
        // end the dialog. No cancel path here would ever reach the callback.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        window?.run {
            // An empty ColorDrawable makes the window background transparent, and with
            // MATCH_PARENT the layout controls the whole screen.
            setBackgroundDrawable(ColorDrawable())
            setGravity(Gravity.CENTER)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        setOnShowListener {
            onDialogShown(it)
        }
    }

    private fun onCloseClicked(view: View) {
        callback?.invoke(Result.failure(IOException("close")))
        dismiss()
    }

    private fun onRewardClicked(view: View) {
        // Ignores repeated quick taps so that one tap cannot start two ad sessions.
        if (view.isFastClick()) {
            return
        }
        // With no FragmentActivity reachable from the context, the tap does nothing.
        val activity = context.findFragmentActivity() ?: return
        AdHelper.showRewardVideo(activity, object : AdRewardSession() {
            override fun onCloseAndRewardedSimple() {
                super.onCloseAndRewardedSimple()
                dialogScope().launch {
                    // If the ad was closed without earning (isRewarded false), the request is
                    // skipped and handled like a failed request.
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
                        // Dismisses before any follow-up so two dialogs never stack. For example,
                        // a reward of 500 opens RewardResultDialog starting at 500, while a reward
                        // of 0 reports success(0) straight away.
                        dismiss()
                        if (reward > 0) {
                            val dialog = RewardResultDialog(context, reward, callback)
                            dialog.show()
                        } else {
                            callback?.invoke(Result.success(reward))
                        }
                    } else {
                        dismiss()
                        callback?.invoke(Result.failure(IOException("no_reward")))
                        showToastRes(R.string.failed_to_receive)
                    }
                }
            }
        })
    }

    private fun onDialogShown(di: DialogInterface) {
        AdSessionManager.getInstance().onRewardShown()
        AdHelper.loadAndShowNative(binding.cardView)
    }
}
