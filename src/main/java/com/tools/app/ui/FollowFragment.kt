/*
 * Shows the followed dramas from the activity's MainViewModel in a three-column grid, with an
 * EmptyView stacked over it in one FrameLayout. Each state emission refills the adapter and shows
 * either the list or the empty view. Unfollowing from the long-press sheet only writes the drama
 * to the database and never edits the adapter directly.
 */
package com.tools.app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tools.app.base.BaseFragment
import com.tools.app.db.AppDatabase
import com.tools.app.mvi.MainViewModel
import com.tools.app.ui.adapter.DramaGridAdapter
import com.tools.app.ui.dialog.DramaOptionsSheet
import com.tools.app.view.EmptyView

/**
 * The FOLLOW tab: the followed dramas, or the empty view when there are none. A long press opens
 * the options sheet, whose delete unfollows the drama.
 */
class FollowFragment : BaseFragment() {

    private val viewModel: MainViewModel by activityViewModels()
    /**
     * Created with the fragment, so it outlives each view; onCreateView attaches it to the new
     * RecyclerView.
     */
    private val adapter = DramaGridAdapter().setGridPadding(true)
    private lateinit var list: RecyclerView
    private lateinit var empty: EmptyView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        list = RecyclerView(context).apply {
            layoutManager = GridLayoutManager(context, 3)
            adapter = this@FollowFragment.adapter
        }
        // Without its button the empty view is a plain message.
        empty = EmptyView(context).apply { setButtonVisible(false) }
        return FrameLayout(context).apply {
            addView(list)
            addView(empty)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter.setLongClickListener { drama ->
            DramaOptionsSheet(requireContext(), drama) {
                // The drama is saved with isFollowed false rather than deleted, so its progress,
                // unlocks and playTime stay in the table.
                drama.isFollowed = false
                AppDatabase.getInstance().dramaDao().save(drama)
            }.show()
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.state.collect { state ->
                adapter.setDramas(state.followData)
                // Exactly one of the two is visible: the empty view for an empty list, the grid
                // otherwise.
                empty.isVisible = state.followData.isEmpty()
                list.isVisible = state.followData.isNotEmpty()
            }
        }
    }
}
