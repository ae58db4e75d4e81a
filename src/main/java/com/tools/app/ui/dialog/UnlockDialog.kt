/*
 * A bottom sheet that offers three ways to unlock one drama episode: a rewarded ad, becoming VIP,
 * or spending 30 coins through PaySdk. It reports the result through the success callback. While
 * the sheet is started, it watches the PaySdk coin balance to keep the balance text current. The
 * observer is added in onStart and removed in onStop, so those two steps must stay paired.
 */
package com.tools.app.ui.dialog

import android.app.Activity
import android.view.LayoutInflater
import androidx.lifecycle.Observer
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.hnzht.drama.doukan.R
import com.tools.app.appContext
import com.tools.app.base.AppSettings
import com.tools.app.base.BaseActivity
import com.tools.app.common.AdCallback
import com.tools.app.common.AdHelper
import com.tools.app.common.toast
import com.tools.app.db.Drama
import com.tools.pay.PaySdk
import databinding.DialogUnlockBinding
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import wallet.CoinBalance

class UnlockDialog(
    context: Activity,
    private val drama: Drama,
    private val index: Int,
    success: (Boolean) -> Unit
) : BottomSheetDialog(context) {

    private val activity = context
    private val binding = DialogUnlockBinding.inflate(LayoutInflater.from(context))
    /**
     * A null balance shows as 0. VIP status is checked on every balance emission, so the sheet
     * closes with success once an update arrives after the user has become VIP.
     */
    private val balanceObserver = Observer<CoinBalance?> {
        binding.balanceText.text = activity.getString(R.string.coin_balance, it?.amount ?: 0L)
        if (PaySdk.isVip()) {
            dismiss()
            success.invoke(true)
        }
    }

    init {
        setContentView(binding.root)
        binding.costText.text = context.getString(R.string.cost_coin_to_unlock, 30L)
        // This fires for back presses or outside touches, not for dismiss(), so the close button
        // reports false itself.
        setOnCancelListener {
            success.invoke(false)
        }
        binding.closeButton.setOnClickListener {
            dismiss()
            success.invoke(false)
        }
        binding.episodeText.text = context.getString(R.string.drama_index, index)
        binding.watchAdButton.setOnClickListener {
            AdHelper.showRewardAd(activity, object : AdCallback() {
                override fun onReward() {
                    super.onReward()
                    dismiss()
                    success.invoke(true)
                }

                // A failed load only shows a toast; the sheet stays open and no callback fires.
                override fun onLoadFailed() {
                    super.onLoadFailed()
                    toast(R.string.ad_load_error)
                }
            })
        }
        binding.vipButton.setOnClickListener {
            PaySdk.showVip(activity)
        }
        binding.autoUnlockCheckBox.setOnCheckedChangeListener { _, isChecked ->
            AppSettings.autoUnlock = isChecked
        }
        // The listener is already attached, so restoring the saved state writes the same value
        // back unchanged.
        binding.autoUnlockCheckBox.isChecked = AppSettings.autoUnlock
        binding.unlockButton.setOnClickListener {
            val balance = PaySdk.coinBalance.value?.amount ?: 0L
            // With a balance of 20, for example, the user gets a toast and the recharge screen
            // while the sheet stays open.
            if (balance < 30L) {
                toast(R.string.coin_not_enough)
                PaySdk.showRecharge(activity, true)
                return@setOnClickListener
            }
            MainScope().launch {
                // A loading indicator appears only when the host is a BaseActivity.
                if (activity is BaseActivity) {
                    activity.showLoading(appContext.getString(R.string.unlock_ing))
                }
                val unlock = PaySdk.unlockEpisode(
                    drama.id.toString(), drama.title.orEmpty(), appContext.getString(R.string.drama_index, index), drama.coverUrl.orEmpty(), 30L
                )
                if (activity is BaseActivity) {
                    activity.hideLoading()
                }
                // A null result counts as failure; on failure the sheet stays open but still
                // reports false.
                if (unlock == true) {
                    dismiss()
                    toast(R.string.unlock_success)
                    success.invoke(true)
                } else {
                    toast(R.string.unlock_fail)
                    success.invoke(false)
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // observeForever ignores lifecycles, which is why onStop removes this observer explicitly.
        PaySdk.coinBalance.observeForever(balanceObserver)
    }

    override fun onStop() {
        super.onStop()
        PaySdk.coinBalance.removeObserver(balanceObserver)
    }

}
