/*
 * Lists price options, each with a daily-availability badge, and keeps one of them selected.
 * Selection changes in three ways: setItems preselects a row, selectPosition selects one from
 * code, and a tap selects one from the user. Each path stores the index, reports the item through
 * itemSelected and redraws every row, so only the selected row has isSelected set.
 */
package com.tools.app.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hnzht.drama.doukan.R
import com.tools.app.base.BaseViewHolderWithBinding
import com.tools.app.common.formatCentToYuan
import databinding.ItemAmountBinding
import model.AmountItem

class AmountAdapter(
    private val context: Context,
    private val itemSelected: (AmountItem) -> Unit
) : RecyclerView.Adapter<BaseViewHolderWithBinding<ItemAmountBinding>>() {
    private val items = mutableListOf<AmountItem>()
    /**
     * -1 means nothing is selected yet; an empty list passed to setItems leaves the old value in
     * place, but no rows are bound then.
     */
    private var selectedPosition: Int = -1
    override fun getItemCount(): Int = items.size
    override fun onBindViewHolder(
        holder: BaseViewHolderWithBinding<ItemAmountBinding>,
        position: Int
    ) {
        val binding = holder.binding
        val item = items[position]
        binding.root.isSelected = selectedPosition == position
        // Example: todayLeftCount 3 shows the left-count text on a red badge; 0 or a negative
        // value shows the do-tomorrow text on a grey badge.
        if (item.todayLeftCount > 0) {
            binding.badgeText.text = context.getString(R.string.today_left_count, item.todayLeftCount)
            binding.badgeText.setBackgroundResource(R.drawable.bg_red_badge)
        } else {
            binding.badgeText.setText(R.string.do_tomorrow)
            binding.badgeText.setBackgroundResource(R.drawable.bg_grey_badge)
        }
        // The price is held in cents and turned into display text by formatCentToYuan.
        binding.priceText.text = item.priceCent.formatCentToYuan()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolderWithBinding<ItemAmountBinding> {
        val holder = BaseViewHolderWithBinding(
            ItemAmountBinding.inflate(
                LayoutInflater.from(context), parent, false
            )
        )
        holder.binding.root.setOnClickListener {
            // bindingAdapterPosition is negative while the row is being removed or not yet laid
            // out, so taps in that state are ignored.
            val adapterPosition = holder.bindingAdapterPosition
            if (adapterPosition >= 0) {
                val item = items[adapterPosition]
                selectedPosition = adapterPosition
                itemSelected(item)
                // A full redraw is used because both the previously selected row and the newly
                // selected row change state.
                notifyDataSetChanged()
            }
        }
        return holder
    }

    fun selectPosition(pos: Int) {
        // Out-of-range positions return silently without calling itemSelected or changing the
        // selection.
        if (items.isEmpty() || pos < 0 || pos >= items.size) return
        val item = items[pos]
        selectedPosition = pos
        itemSelected(item)
        notifyDataSetChanged()
    }

    fun setItems(list: List<AmountItem>?): AmountItem? {
        items.clear()
        items.addAll(list ?: emptyList())
        var selectedItem: AmountItem? = null
        if (items.isNotEmpty()) {
            // Preselect the first item still available today, otherwise the first one
            selectedItem = items.find { it.todayLeftCount > 0 } ?: items[0]
            // Example: with todayLeftCount values [0, 2, 5], index 1 is selected; with all zeros,
            // index 0 is selected.
            selectedPosition = items.indexOf(selectedItem)
            itemSelected(selectedItem)
        }
        notifyDataSetChanged()
        // Returns null for a null or empty list, and itemSelected is not called in that case.
        return selectedItem
    }
}
