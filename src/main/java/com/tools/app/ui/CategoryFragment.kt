/*
 * Shows every category as a title row followed by its dramas, all in one three-column RecyclerView
 * fed by a ConcatAdapter. Each state from the activity's MainViewModel empties the ConcatAdapter
 * and adds a TitleAdapter and a DramaGridAdapter per category. The span lookup walks those
 * adapters to give title rows the full width and drama cells one column.
 */
package com.tools.app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hnzht.drama.doukan.R
import com.tools.app.base.BaseFragment
import com.tools.app.common.dpToPxInt
import com.tools.app.mvi.MainViewModel
import com.tools.app.ui.adapter.DramaGridAdapter

/** The CATEGORY tab: one titled grid per drama type (MainUiState.categories). */
class CategoryFragment : BaseFragment() {

    /**
     * Scoped to the activity, so this tab reads the same state as the other tabs that use
     * activityViewModels.
     */
    private val viewModel: MainViewModel by activityViewModels()
    /**
     * Kept on the fragment, so the span lookup and the list always read the same sequence of
     * adapters.
     */
    private val concat = ConcatAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).apply {
            layoutManager = GridLayoutManager(context, 3).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // Adds up item counts adapter by adapter until the position falls inside
                        // one. With title(1), grid(4), title(1), position 5 sees start 1, then 5,
                        // then 6, so it lands in the second title and spans 3.
                        var start = 0
                        for (adapter in concat.adapters) {
                            start += adapter.itemCount
                            if (position < start) return if (adapter is DramaGridAdapter) 1 else 3
                        }
                        // A position past every adapter falls back to the full width.
                        return 3
                    }
                }
            }
            adapter = concat
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // Each emission removes all adapters before adding new ones, so the categories are
            // replaced, not appended.
            viewModel.state.collect { state ->
                concat.adapters.toList().forEach { concat.removeAdapter(it) }
                state.categories.forEach { (type, dramas) ->
                    concat.addAdapter(TitleAdapter(type))
                    // A fresh grid per category, so its item count is exactly that category's
                    // dramas, which the span lookup depends on.
                    concat.addAdapter(DramaGridAdapter().setGridPadding(true).apply { setDramas(dramas) })
                }
            }
        }
    }

    /** One row with a category's name. */
    private class TitleAdapter(private val title: String) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * Always one row, so each title takes exactly one position in the span lookup.
         */
        override fun getItemCount() = 1

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(TextView(parent.context).apply {
                textSize = 17f
                setTextColor(ContextCompat.getColor(parent.context, R.color.text_primary))
                setPadding(12.dpToPxInt, 16.dpToPxInt, 12.dpToPxInt, 8.dpToPxInt)
            }) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as TextView).text = title
        }
    }
}
