/*
 * Shows a non-cancellable, full-screen modal that offers a rewarded video, and loads a native ad
 * into cardView each time it is shown. Cancel dismisses the dialog and reports false. Confirm
 * plays the reward video; once the ad closes, the dialog requests the reward and posts any
 * positive coin amount as a CountDownEvent. It then reports the reward, dismisses itself and
 * passes on whether the ad rewarded.
 */
package com.tools.app.ui.dialog

import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import com.tools.app.CountDownEvent
import com.tools.app.base.BaseDialog
import com.tools.app.common.AdHelper
import com.tools.app.common.AdReporter
import com.tools.app.common.AdRewardSession
import com.tools.app.common.AdSessionManager
import com.tools.app.common.findFragmentActivity
import com.tools.app.common.isFastClick
import com.tools.app.common.requestReward
import com.tools.app.common.setRoundCorner
import com.tools.app.flowbus.FlowBus
import databinding.UnlockRewardDialogBinding
import kotlinx.coroutines.launch

class UnlockRewardDialog(
    private val context: Context,
    private val callback: (accept: Boolean) -> Unit
) : BaseDialog(context) {
    private val vb: UnlockRewardDialogBinding = UnlockRewardDialogBinding.inflate(LayoutInflater.from(context))

    init {
        setContentView(vb.root)
        vb.content.setRoundCorner(10f)
        vb.amount.text = "+20000"
        vb.cancel.setOnClickListener(::onCancelClick)
        vb.confirm.setOnClickListener(::onConfirmClick)
        // When the native ad view is added to cardView, content's vertical bias drops to 0, which
        // moves content to the top of its constrained space.
        vb.cardView.setOnHierarchyChangeListener(object : ViewGroup.OnHierarchyChangeListener {
            override fun onChildViewAdded(parent: View?, child: View?) {
                val lp = vb.content.layoutParams as ConstraintLayout.LayoutParams
                lp.verticalBias = 0f
                vb.content.layoutParams = lp
            }

            override fun onChildViewRemoved(parent: View?, child: View?) {
            }
        })
        // Neither back nor an outside tap closes the dialog, so callback runs only from the cancel
        // button or from the finished ad flow.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        this.window?.run {
            setBackgroundDrawable(ColorDrawable())
            setGravity(Gravity.CENTER)
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        }
        setOnShowListener(::onDialogShow)
    }

    fun setDialogTitle(title: String) = vb.title.setText(title)

    private fun onCancelClick(v: View) {
        dismiss()
        callback(false)
    }

    private fun onConfirmClick(v: View) {
        // Repeated quick taps are dropped. Without a FragmentActivity behind the context nothing
        // happens, and callback is not called.
        if (v.isFastClick()) return
        val activity = context.findFragmentActivity() ?: return
        AdHelper.showRewardVideo(activity, object : AdRewardSession() {
            override fun onCloseAndRewardedSimple() {
                super.onCloseAndRewardedSimple()
                dialogScope().launch {
                    // The reward request is made only for a rewarded session; otherwise report is
                    // null and all reporting is skipped.
                    val report = if (isRewarded()) requestReward(reportData) else null

                    if (report != null) {
                        val coin = report.reward
                        // A zero or negative reward is still passed to the three AdReporter calls
                        // but is not posted on FlowBus.
                        if (coin > 0L) {
                            FlowBus.post(CountDownEvent, coin)
                        }
                        AdReporter.trackReward(coin)
                        AdReporter.logReward(coin)
                        AdReporter.recordReward(coin)
                    }

                    // The caller gets true only when the ad was watched to its reward, after the
                    // dialog is dismissed.
                    dismiss()
                    callback(isRewarded())
                }
            }
        })
    }

    private fun onDialogShow(di: DialogInterface) {
        AdSessionManager.getInstance().onPopupShown()
        AdHelper.loadAndShowNative(vb.cardView)
    }
}
