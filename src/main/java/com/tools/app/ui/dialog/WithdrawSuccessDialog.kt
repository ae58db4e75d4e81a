/*
 * Shows a full-screen confirmation after a coin withdrawal, naming the payout channel in its guide
 * and finish-time texts. The action button hands the dialog itself to onBtnClick and leaves
 * dismissal to the caller, while close just dismisses. The native ad is requested into cardView
 * once, at construction, and onDialogShow only reports the popup to AdSessionManager.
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
import com.hnzht.drama.doukan.R
import com.tools.app.base.BaseDialog
import com.tools.app.common.AdHelper
import com.tools.app.common.AdSessionManager
import databinding.WithdrawSuccessBinding

class WithdrawSuccessDialog(
    context: Context,
    payChannel: Int,
    onBtnClick: (dialog: WithdrawSuccessDialog) -> Unit,
) : BaseDialog(context) {

    init {

        val vb: WithdrawSuccessBinding = WithdrawSuccessBinding.inflate(LayoutInflater.from(context))

        setContentView(vb.root)
        vb.closeButton.setOnClickListener(::onCloseClick)
        vb.actionButton.setOnClickListener { onBtnClick(this) }
        // payChannel 1 selects the alipay string; any other value selects the wechat string.
        val channel = if (payChannel == 1) {
            context.getString(R.string.alipay)
        } else {
            context.getString(R.string.wechat)
        }
        vb.guideText.text = context.getString(R.string.coin_withdrawal_success_guide, channel)
        vb.finishTimeText.text = context.getString(R.string.coin_withdrawal_finish_time, channel)
        // Adding the ad view to cardView sets content's vertical bias to 0, which moves content to
        // the top of its constrained space.
        vb.cardView.setOnHierarchyChangeListener(object : ViewGroup.OnHierarchyChangeListener {
            override fun onChildViewAdded(parent: View, child: View) {
                val lp = vb.content.layoutParams as ConstraintLayout.LayoutParams
                lp.verticalBias = 0f
                vb.content.layoutParams = lp
            }

            override fun onChildViewRemoved(parent: View, child: View) {
            }
        })
        this.window?.run {
            this.setBackgroundDrawable(ColorDrawable())
            this.setGravity(Gravity.CENTER)
            this.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        }
        this.setOnShowListener(::onDialogShow)
        // Loading starts before the dialog is shown, unlike UnlockRewardDialog, which loads its ad
        // on every show.
        AdHelper.loadAndShowNative(vb.cardView)
    }

    private fun onCloseClick(v: View) {
        dismiss()
    }

    private fun onDialogShow(di: DialogInterface) {
        AdSessionManager.getInstance().onPopupShown()
    }

}
