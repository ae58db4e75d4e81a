/*
 * Runs a recharge screen where the user picks one loaded package from a two-column grid, picks a
 * payment channel, ticks the agreement and pays. RechargeAdapter keeps the package list and the
 * selected index; a tap moves the index, rebinds every row and calls refreshPayAmount so the pay
 * button shows that package's price. initData loads the packages in a coroutine on lifecycleScope
 * and observes PaySdk.payState to fill the VIP badge and the coin line. onPayClick passes the
 * selected package and selectedChannel to PaySdk.recharge only when a package exists and the
 * checkbox is ticked.
 */
package com.tools.pay.ui

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.milavia.report.sdk.FunReportSdk
import com.tools.pay.PaySdk
import com.tools.pay.R
import com.tools.pay.net.dispAmount
import com.tools.pay.net.dp2px
import com.tools.pay.net.setViewVisible
import com.tools.pay.utils.SpanUtils
import com.tools.pay.utils.ToastUtil
import app.pay.ui.PaySdkRechargeBinding
import app.pay.ui.RechargeItemBinding
import kotlinx.coroutines.launch
import model.RechargeItem

internal class RechargeActivity: BaseActivity() {
    inner class ItemViewHolder(val binding: RechargeItemBinding): RecyclerView.ViewHolder(binding.root)

    inner class RechargeAdapter: RecyclerView.Adapter<ItemViewHolder>() {
        private val items = mutableListOf<RechargeItem>()
        /**
         * Starts at 0 and setItems does not reset it, so once packages load the first one is
         * preselected.
         */
        private var selectedPosition = 0

        @SuppressLint("NotifyDataSetChanged")
        fun setItems(value: List<RechargeItem>) {
            items.clear()
            items.addAll(value)
            notifyDataSetChanged()
        }

        /**
         * Returns null for an empty list or an index outside it, and both callers stop early on
         * null.
         */
        fun getSelectedItem() = items.getOrNull(selectedPosition)

        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
            val binding = RechargeItemBinding.inflate(LayoutInflater.from(this@RechargeActivity), parent, false)
            return ItemViewHolder(binding)
        }

        @SuppressLint("SetTextI18n")
        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            val item = items[position]
            // Only the row whose position equals selectedPosition is marked selected.
            holder.binding.root.isSelected = selectedPosition == position
            holder.binding.price.text =
                SpanUtils().append("\uFFE5").setFontSize(13, true)
                    .append(item.amount.dispAmount()).create()
            holder.binding.badge.text = getString(R.string.pay_sdk_amount_ext_format, item.extraAmount.dispAmount())
            holder.binding.coin.text = getString(R.string.pay_sdk_coin_format, item.coinAmount)
            holder.binding.coinExt.text = getString(R.string.pay_sdk_coin_ext_format, item.extraCoinAmount)
            holder.itemView.setOnClickListener {
                // adapterPosition is read at click time, not captured at bind time. If it is
                // NO_POSITION (-1), getSelectedItem returns null.
                selectedPosition = holder.adapterPosition
                // The whole list is rebound so the previously selected row also loses its mark.
                notifyDataSetChanged()
                refreshPayAmount()
            }
        }
    }

    private lateinit var mBinding: PaySdkRechargeBinding
    private val adapter = RechargeAdapter()
    /**
     * Reads the flag that Starter.start stores under "extra". It is false when the intent lacks
     * it.
     */
    private val showDramaCost: Boolean by lazy {
        intent.getBooleanExtra("extra", false)
    }
    /**
     * Stays -1 until initData calls selectChannel(1).
     */
    private var selectedChannel = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = PaySdkRechargeBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        initViews()
        initData()
        FunReportSdk.getInstance().f("recharge_show")
    }

    override fun isTransparentStatusBar() = true

    override fun isLightStatusBar() = false

    private fun initViews() {
        mBinding.back.setOnClickListener {
            onBackPressed()
        }
        // Packages are laid out two per row.
        mBinding.recyclerView.layoutManager = GridLayoutManager(this, 2)
        mBinding.recyclerView.adapter = adapter
        mBinding.alipay.setOnClickListener {
            selectChannel(1)
        }
        // The tag holds the tint that markSelected casts back to Int. initViews runs before
        // initData in onCreate, so the tags exist before selectChannel(1) reads them.
        mBinding.alipaySel.tag = Color.parseColor("#00A0EA")
        mBinding.wechat.setOnClickListener {
            selectChannel(0)
        }
        mBinding.wechatSel.tag = Color.parseColor("#6DD661")
        mBinding.vipUserAgreement.paintFlags = mBinding.vipUserAgreement.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        mBinding.vipUserAgreement.setOnClickListener {
            // navigator is nullable; when it is unset the tap does nothing.
            PaySdk.payConfig.navigator?.invoke("user_agreement")
        }
        mBinding.payBtn.setOnClickListener {
            onPayClick()
        }
    }

    private fun initData() {
        lifecycleScope.launch {
            val items = PaySdk.loadRechargeItems()
            // A null result is treated as an empty list. The grid then clears, and
            // refreshPayAmount leaves the button text as it was.
            adapter.setItems((items ?: emptyList()).toMutableList())
            // Called after setItems so that selected index 0 resolves to the first loaded package.
            refreshPayAmount()
        }
        PaySdk.payState.observe(this) {
            // The badge shows only when the state is non-null and isVip() is true.
            mBinding.vipBadge.setViewVisible(it?.isVip() == true)
            if (it != null) {
                mBinding.vipDesc.text = if (isDramaCostShown()) {
                    // The drama-cost variant adds a second label followed by a fixed "30". Both
                    // numbers get the amount colour and size.
                    SpanUtils().append(getString(R.string.pay_sdk_coin_mine)).append("${it.coins}").setForegroundColor(ContextCompat.getColor(this, R.color.amount))
                        .setFontSize(15.dp2px().toInt()).append(getString(R.string.pay_sdk_coin_drama_need)).append("30").setForegroundColor(ContextCompat.getColor(this, R.color.amount))
                        .create()
                } else {
                    SpanUtils().append(getString(R.string.pay_sdk_coin_mine)).append("${it.coins}").setForegroundColor(ContextCompat.getColor(this, R.color.amount)).create()
                }
            } else {
                mBinding.vipDesc.text = ""
            }
        }
        // Channel 1 is the default selection.
        selectChannel(1)
    }

    companion object Starter {
        fun start(context: Context, showDramaCost: Boolean) {
            val intent = Intent(context, RechargeActivity::class.java)
            intent.putExtra("extra", showDramaCost)
            // Starting an activity from a context that is not an Activity needs
            // FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    private fun isDramaCostShown(): Boolean {
        return showDramaCost
    }

    // Channel 1 is Alipay, channel 0 is WeChat; any other value clears both marks
    private fun selectChannel(channel: Int) {
        selectedChannel = channel
        // Selecting tints the icon with the colour kept in its tag, and deselecting removes the
        // tint.
        val markSelected = { view: ImageView, selected: Boolean ->
            if (selected) {
                view.setColorFilter(view.tag as Int)
            } else {
                view.clearColorFilter()
            }
        }
        when(channel) {
            0 -> {
                markSelected(mBinding.alipaySel, false)
                markSelected(mBinding.wechatSel, true)
            }
            1 -> {
                markSelected(mBinding.alipaySel, true)
                markSelected(mBinding.wechatSel, false)
            }
            else -> {
                markSelected(mBinding.alipaySel, false)
                markSelected(mBinding.wechatSel, false)
            }
        }
    }

    private fun onPayClick() {
        FunReportSdk.getInstance().f("recharge_pay_click")
        // The click event is still reported even when no package is selected and the method
        // returns here.
        val rechargeItem = adapter.getSelectedItem() ?: return
        if (!mBinding.checkbox.isChecked) {
            ToastUtil.show(getString(R.string.pay_sdk_please_agree_pay_user_agreement))
            // Shakes the agreement row to -30, 30, -30 and 30 pixels, then back to 0, over 500 ms.
            ObjectAnimator.ofFloat(mBinding.agreeLayer, View.TRANSLATION_X,
                -30f, 30f, -30f, 30f, 0f).apply {
                duration = 500
                start()
            }
            return
        }
        // selectedChannel is 0 or 1 here, because initData has already set it.
        PaySdk.recharge(this, rechargeItem, selectedChannel)
    }

    @SuppressLint("SetTextI18n")
    private fun refreshPayAmount() {
        val builder = SpanUtils()
        // With no selected package the button keeps its current text.
        val item = adapter.getSelectedItem() ?: return
        val text = builder.append(getString(R.string.pay_sdk_recharge_now_money))
            .append(item.amount.dispAmount()).setFontSize(22, true)
            .create()
        mBinding.payBtn.text = text
    }
}
