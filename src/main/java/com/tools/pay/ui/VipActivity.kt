/*
 * Shows the VIP plans in a three-column grid, lets the user pick one plan and a pay channel, and
 * passes both to PaySdk.payVip once the agreement box is ticked. The plans load once in a
 * coroutine at creation. The pay button reads two pieces of state: the adapter's selected position
 * and selectedChannel. The pay button's label is rebuilt from the selected plan's price after
 * loading and after each tap on a card. PaySdk.payState drives the VIP badge, the cancel-renewal
 * link and the description, so they follow that state as it changes.
 */
package com.tools.pay.ui

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.pay.ui.AccountBinding
import app.pay.ui.PayItemBinding
import app.pay.ui.PaySdkVipBinding
import com.tools.pay.PaySdk
import com.tools.pay.R
import com.tools.pay.common.Storage
import com.tools.pay.net.PayApi
import com.tools.pay.net.dispAmount
import com.tools.pay.net.setViewVisible
import com.tools.pay.net.visibleOrGone
import com.tools.pay.utils.SpanUtils
import com.tools.pay.utils.ToastUtil
import kotlinx.coroutines.launch
import model.VipItem

/**
 * 会员中心: the VIP plans, the pay channel, the agreements and the pay button; also the account
 * form (find an account by name and password) and the note on cancelling the renewal.
 */
class VipActivity : BaseActivity() {

    companion object {
        fun start(context: Context) {
            val starter = Intent(context, VipActivity::class.java)
            // A start from outside an Activity has no task to join, so Android requires
            // FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) {
                starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(starter)
        }
    }

    inner class ItemViewHolder(val binding: PayItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Keeps the plans and the selected position. The position starts at 0, so the first plan is
     * selected once items arrive, and getSelectedItem gives null while the list is empty.
     */
    inner class VipAdapter : RecyclerView.Adapter<ItemViewHolder>() {
        private val items = mutableListOf<VipItem>()
        private var selectedPosition = 0

        @SuppressLint("NotifyDataSetChanged")
        fun setItems(value: List<VipItem>) {
            items.clear()
            items.addAll(value)
            notifyDataSetChanged()
        }

        fun getSelectedItem() = items.getOrNull(selectedPosition)

        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder =
            ItemViewHolder(PayItemBinding.inflate(LayoutInflater.from(this@VipActivity), parent, false))

        @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            val item = items[position]
            // Only the card at selectedPosition is marked. A tap rebinds every card, so the old
            // mark clears.
            holder.binding.card.isSelected = selectedPosition == position
            holder.binding.name.text = item.name
            holder.binding.price.text =
                SpanUtils().append("\uFFE5").setFontSize(13, true).append(item.price.dispAmount()).create()
            holder.binding.price2.text = "\uFFE5" + item.originalPrice.dispAmount()
            // The or keeps the other paint flags and adds the strike-through that crosses out the
            // original price.
            holder.binding.price2.paintFlags = holder.binding.price2.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            holder.binding.newTag.visibleOrGone(item.isNewUser)
            holder.itemView.setOnClickListener {
                // adapterPosition is read at tap time rather than taken from the bound position,
                // so it matches the card's place when tapped.
                selectedPosition = holder.adapterPosition
                notifyDataSetChanged()
                // The pay button label then shows the newly chosen plan's price.
                refreshPayAmount()
            }
        }
    }

    private lateinit var mBinding: PaySdkVipBinding
    private val adapter = VipAdapter()
    /**
     * The default is 1, and selectChannel(1) in onCreate makes the marks match it.
     */
    private var selectedChannel = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = PaySdkVipBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        mBinding.back.setOnClickListener { onBackPressed() }
        mBinding.recyclerView.layoutManager = GridLayoutManager(this, 3)
        mBinding.recyclerView.adapter = adapter
        mBinding.alipay.setOnClickListener { selectChannel(1) }
        mBinding.wechat.setOnClickListener { selectChannel(0) }
        mBinding.vipUserAgreement.setOnClickListener { PaySdk.payConfig.navigator?.invoke("vip_terms") }
        mBinding.renewalAgreement.setOnClickListener { PaySdk.payConfig.navigator?.invoke("vip_renewal") }
        mBinding.findAccount.setOnClickListener { showAccountDialog() }
        mBinding.cancelSub.setOnClickListener { showCancelRenewal() }
        mBinding.payBtn.setOnClickListener { onPayClick() }
        selectChannel(1)
        // Runs in lifecycleScope, so loading stops if the activity is destroyed. A null result
        // gives an empty grid, and refreshPayAmount then leaves the button text unchanged.
        lifecycleScope.launch {
            adapter.setItems(PaySdk.loadVipItems() ?: emptyList())
            refreshPayAmount()
        }
        PaySdk.payState.observe(this) {
            // A null state counts as not VIP.
            val vip = it?.isVip() == true
            // The badge keeps its space when hidden, while the cancel link is removed from the
            // layout.
            mBinding.vipBadge.setViewVisible(vip)
            mBinding.cancelSub.visibleOrGone(vip)
            mBinding.vipDesc.setText(if (vip) R.string.pay_sdk_welcome_vip else R.string.pay_sdk_vip_desc)
        }
    }

    override fun isTransparentStatusBar() = true

    override fun isLightStatusBar() = false

    // 1 Alipay, 0 WeChat: the chosen row's mark shows selected
    private fun selectChannel(channel: Int) {
        selectedChannel = channel
        mBinding.alipaySel.isSelected = channel == 1
        mBinding.wechatSel.isSelected = channel == 0
    }

    private fun onPayClick() {
        // With no plan loaded, a tap does nothing.
        val item = adapter.getSelectedItem() ?: return
        if (!mBinding.checkbox.isChecked) {
            ToastUtil.show(getString(R.string.pay_sdk_please_agree_pay_user_agreement))
            // Shakes the agreement row left and right over 500 ms, ending at 0 so it returns to
            // its place.
            ObjectAnimator.ofFloat(mBinding.agreeLayer, View.TRANSLATION_X, -30f, 30f, -30f, 30f, 0f).apply {
                duration = 500
                start()
            }
            return
        }
        // The selected plan and the channel code from selectedChannel go to PaySdk.payVip.
        PaySdk.payVip(this, item, selectedChannel)
    }

    private fun refreshPayAmount() {
        // The label is the prefix string and the price, with the price at 22 dp; 600 cents gives
        // the prefix followed by 6.
        val item = adapter.getSelectedItem() ?: return
        mBinding.payBtn.text = SpanUtils().append(getString(R.string.pay_sdk_vip_now_money))
            .append(item.price.dispAmount()).setFontSize(22, true).create()
    }

    /**
     * The account form: a known name and password make this user a VIP by exchange (the server
     * grants it), then the user is reloaded.
     */
    private fun showAccountDialog() {
        // A plain Dialog over the account layout, with a transparent window so that only the
        // layout's own background shows.
        val binding = AccountBinding.inflate(layoutInflater)
        val dialog = Dialog(this)
        dialog.setContentView(binding.root)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding.close.setOnClickListener { dialog.dismiss() }
        binding.cancel.setOnClickListener { dialog.dismiss() }
        binding.privacy.setOnClickListener { PaySdk.payConfig.navigator?.invoke("privacy") }
        binding.userAgreement.setOnClickListener { PaySdk.payConfig.navigator?.invoke("user_agreement") }
        binding.ok.setOnClickListener {
            // The agreement box gates the lookup as it gates payment.
            if (!binding.checkbox.isChecked) {
                ToastUtil.show(R.string.pay_sdk_plz_agree_privacy)
                return@setOnClickListener
            }
            lifecycleScope.launch {
                // checkAudit suspends inside lifecycleScope. On success the exchange flag is
                // stored before the user info is reloaded; on failure the dialog stays open and a
                // toast explains.
                if (PayApi.checkAudit(binding.account.text.toString(), binding.password.text.toString())) {
                    Storage.isExchangeVip = true
                    dialog.dismiss()
                    PaySdk.fetchUserInfo()
                } else {
                    ToastUtil.show(R.string.pay_sdk_failed_to_find_account)
                }
            }
        }
        dialog.show()
    }

    /**
     * PayApi has no cancel request: the renewal is an Alipay deduction agreement, which the user
     * ends in Alipay; the dialog says where. A VIP by exchange has no renewal.
     */
    private fun showCancelRenewal() {
        if (Storage.isExchangeVip) {
            ToastUtil.show(R.string.pay_sdk_exchange_vip_can_not_cancel_renewal)
            return
        }
        MessageDialog(this).setTitle(getString(R.string.pay_sdk_tip_title))
            .setMessage(getString(R.string.pay_sdk_cancel_renewal_dialog_content))
            .setButton(getString(R.string.ok))
            .show()
    }
}
