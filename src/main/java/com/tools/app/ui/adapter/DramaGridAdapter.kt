/*
 * Shows a grid of drama cards with an optional selection mode. In normal mode, tapping a card
 * opens that drama's detail screen. In selection mode, a tap toggles the drama's id in selectedIds
 * and ticks or clears its checkbox. A long press goes to the registered listener in either mode.
 * setDramas replaces the list, appendDramas adds to the end, and setGridPadding turns on side
 * padding for the outer columns as views attach.
 */
package com.tools.app.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hnzht.drama.doukan.R
import com.tools.app.base.BaseViewHolderWithBinding
import com.tools.app.common.dpToPxInt
import com.tools.app.common.loadImage
import com.tools.app.common.openDramaDetail
import com.tools.app.db.Drama
import databinding.ItemDramaBinding

class DramaGridAdapter : RecyclerView.Adapter<BaseViewHolderWithBinding<ItemDramaBinding>>() {
    private val dramas = mutableListOf<Drama>()
    /**
     * Selection is kept by drama id rather than by position, so appending more dramas does not
     * shift it.
     */
    private val selectedIds = mutableSetOf<Long>()
    private var selectionMode = false
    override fun getItemCount(): Int = dramas.size
    private var longClickListener: ((Drama) -> Unit)? = null
    private var gridPadding = false

    fun appendDramas(list: List<Drama>) {
        val startPos = dramas.size
        dramas.addAll(list)
        // Notifies only the new range so existing rows are not rebound; an empty list notifies a
        // zero-length range.
        notifyItemRangeInserted(startPos, list.size)
    }

    override fun onBindViewHolder(
        holder: BaseViewHolderWithBinding<ItemDramaBinding>,
        position: Int
    ) {
        val drama = dramas[position]
        holder.binding.let {
            it.cover.loadImage(drama.coverUrl)
            it.titleText.text = drama.title
            it.countText.text = it.countText.context.getString(R.string.drama_count, drama.episodeCount)
            it.descText.text = drama.description
            // The checkbox is hidden outside selection mode, and its checked state is refreshed
            // only while it is shown.
            it.checkbox.isGone = !selectionMode
            if (selectionMode) it.checkbox.isChecked = selectedIds.contains(drama.id)
        }
        // Listeners are set again on every bind and capture that bind's drama, so a recycled view
        // always acts on the drama it currently shows.
        holder.itemView.setOnClickListener {
            if (selectionMode) {
                if (selectedIds.contains(drama.id)) {
                    selectedIds.remove(drama.id)
                    // The checkbox is updated directly instead of through a notify, so the row is
                    // not rebound.
                    holder.binding.checkbox.isChecked = false
                } else {
                    selectedIds.add(drama.id)
                    holder.binding.checkbox.isChecked = true
                }
            } else openDramaDetail(holder.binding.root.context, drama)
        }
        holder.itemView.setOnLongClickListener {
            longClickListener?.invoke(drama)
            // Returning true consumes the long press, so no normal click follows it.
            true
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolderWithBinding<ItemDramaBinding> =
        BaseViewHolderWithBinding(
            ItemDramaBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onViewAttachedToWindow(holder: BaseViewHolderWithBinding<ItemDramaBinding>) {
        super.onViewAttachedToWindow(holder)
        if (!gridPadding)
            return
        // Outer columns get extra padding on their outer side
        (holder.itemView.layoutParams as? GridLayoutManager.LayoutParams)?.let {
            val topPadding: Int = holder.binding.root.paddingTop
            when (it.spanIndex) {
                0 -> holder.binding.root.setPadding(10.dpToPxInt, topPadding, 0, topPadding)
                2 -> holder.binding.root.setPadding(0, topPadding, 10.dpToPxInt, topPadding)
                else -> holder.binding.root.setPadding(0, topPadding, 0, topPadding)
            }
        }
    }

    fun setDramas(list: List<Drama>) {
        dramas.clear()
        dramas.addAll(list)
        // selectedIds is not cleared here, so ids selected before a replacement stay selected.
        notifyDataSetChanged()
    }

    /**
     * Returns the adapter for chaining; it takes effect only for views attached afterwards, since
     * onViewAttachedToWindow is the only reader.
     */
    fun setGridPadding(need: Boolean): DramaGridAdapter {
        this.gridPadding = need
        return this
    }

    fun setLongClickListener(call: (Drama) -> Unit) {
        longClickListener = call
    }
}
