/*
 * Lists withdrawal records in a RecyclerView, one row per record. updateRecords swaps in a whole
 * new list and redraws every row. onBindViewHolder then fills each row: the method key becomes a
 * localized label, the amount is converted from cents, and the reason line is shown only when it
 * has text.
 */
package com.tools.app.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hnzht.drama.doukan.R
import com.tools.app.base.BaseViewHolderWithBinding
import com.tools.app.common.formatCentToYuan
import databinding.ItemWithdrawalRecordBinding
import model.WithdrawalRecord

class WithdrawalRecordAdapter(private val context: Context) :
    RecyclerView.Adapter<BaseViewHolderWithBinding<ItemWithdrawalRecordBinding>>() {

    private val records = ArrayList<WithdrawalRecord>()

    /**
     * Built once from resources at construction. Lookup is case-insensitive because the key is
     * lowercased at bind time; any method other than these two shows an empty label.
     */
    private val paymentMethodNames = mapOf(
        "wechat" to context.resources.getString(R.string.wechat),
        "alipay" to context.resources.getString(R.string.alipay),
    )

    @SuppressLint("NotifyDataSetChanged")
    fun updateRecords(newRecords: List<WithdrawalRecord>) {
        // The adapter keeps its own list and does not hold on to the caller's list. With no diff
        // computed, every row is rebound.
        records.clear()
        records.addAll(newRecords)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolderWithBinding<ItemWithdrawalRecordBinding> {
        val binding = ItemWithdrawalRecordBinding.inflate(LayoutInflater.from(context), parent, false)
        return BaseViewHolderWithBinding(binding)
    }

    override fun onBindViewHolder(
        holder: BaseViewHolderWithBinding<ItemWithdrawalRecordBinding>,
        position: Int
    ) {
        val binding = holder.binding
        val record = records[position]
        binding.method.text = paymentMethodNames[record.method.lowercase()] ?: ""
        binding.account.text = record.account ?: ""
        // The stored amount is in cents and is converted by formatCentToYuan before the yuan
        // character is appended.
        binding.amount.text = record.amount.formatCentToYuan() + "元"
        binding.time.text = record.time
        // Both branches set visibility because holders are recycled. Without the VISIBLE branch, a
        // row that once hid its reason would stay hidden for a record that has one.
        if (record.reason.isNullOrBlank()) {
            binding.reason.visibility = View.GONE
        } else {
            binding.reason.visibility = View.VISIBLE
            binding.reason.text = record.reason
        }
    }

    override fun getItemCount(): Int {
        return records.size
    }
}
