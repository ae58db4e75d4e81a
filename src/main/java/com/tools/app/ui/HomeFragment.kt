package com.tools.app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tools.app.DramaSdkReadyEvent
import com.tools.app.base.BaseFragment
import com.tools.app.common.openDramaDetail
import com.tools.app.flowbus.FlowBus
import com.tools.app.mvi.MainUiState
import com.tools.app.mvi.MainViewModel
import com.tools.app.ui.adapter.AdAndTitleAdapter
import com.tools.app.ui.adapter.BannerAdapter
import com.tools.app.ui.adapter.DramaGridAdapter
import com.tools.app.ui.adapter.HomeRecommendAdapter

/**
 * The HOME tab: banners, three recommendations with the recently watched drama, a native ad
 * with the feed title, and the drama grid, all from MainViewModel.state.
 */
class HomeFragment : BaseFragment() {

    private val viewModel: MainViewModel by activityViewModels()
    private val bannerAdapter = BannerAdapter()
    private val recommendAdapter = HomeRecommendAdapter { drama ->
        // null comes from the refresh button, a drama from the recently watched entry.
        if (drama == null) viewModel.changeRecommend() else openDramaDetail(requireContext(), drama)
    }
    private val adAdapter = AdAndTitleAdapter()
    private val gridAdapter = DramaGridAdapter()
    private var shownPage = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).apply {
            val concat = ConcatAdapter(bannerAdapter, recommendAdapter, adAdapter, gridAdapter)
            layoutManager = GridLayoutManager(context, 3).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    // Grid cells take one of three columns, every other row the whole width.
                    override fun getSpanSize(position: Int) =
                        if (position >= concat.itemCount - gridAdapter.itemCount) 1 else 3
                }
            }
            adapter = concat
            // A scroll that reaches the end of the list loads the grid's next page.
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    if (dy > 0 && !recyclerView.canScrollVertically(1)) viewModel.loadHomeData(false)
                }
            })
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bannerAdapter.setLifecycleOwner(viewLifecycleOwner)
        adAdapter.setTitleVisible(true)
        // The catalogue can be read once the drama SDK is up.
        FlowBus.observe(viewLifecycleOwner, DramaSdkReadyEvent, immediate = true) { viewModel.loadHomeData(true) }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.state.collect { render(it) }
        }
    }

    private fun render(state: MainUiState) {
        bannerAdapter.setBanners(state.bannerData)
        recommendAdapter.setDramas(state.recommendData)
        recommendAdapter.setRecentDrama(state.recentlyData.firstOrNull())
        // dramaData holds one page; it is taken once per page loaded.
        if (state.loading != shownPage) {
            shownPage = state.loading
            if (state.loading <= 1) gridAdapter.setDramas(state.dramaData) else gridAdapter.appendDramas(state.dramaData)
        }
    }
}
