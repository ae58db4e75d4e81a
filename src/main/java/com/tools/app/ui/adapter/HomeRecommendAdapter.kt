/*
 * Displays one home block with three recommended dramas and an optional strip for the most
 * recently played drama. setDramas and setRecentDrama store data and rebind the row, and the row
 * hides itself unless exactly three dramas are present. The refresh button and the recent strip
 * both report through the click callback, with null for refresh and the drama for the strip.
 * Tapping a recommendation card opens its detail screen directly.
 */
package com.tools.app.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.hnzht.drama.doukan.R
import com.tools.app.AppContextHolder
import com.tools.app.base.BaseViewHolderWithBinding
import com.tools.app.common.loadImage
import com.tools.app.common.openDramaDetail
import com.tools.app.common.setClickListeners
import com.tools.app.common.setHolderVisible
import com.tools.app.db.Drama
import databinding.ItemDramaBinding
import databinding.HomeRecommendBinding

/**
 * click receives null for a refresh request and the recent drama when its strip is tapped.
 */
class HomeRecommendAdapter(private val click: (Drama?) -> Unit) :
    RecyclerView.Adapter<BaseViewHolderWithBinding<HomeRecommendBinding>>() {
    private val dramas = mutableListOf<Drama>()
    override fun getItemCount(): Int = 1
    private var recentDrama: Drama? = null

    override fun onBindViewHolder(
        holder: BaseViewHolderWithBinding<HomeRecommendBinding>,
        position: Int
    ) {
        // The block is only shown when exactly three recommendations are present
        holder.setHolderVisible(dramas.size == 3)
        // With 2 or 4 dramas the row stays hidden and returns before the recent strip is updated.
        if (dramas.size != 3) return
        val binding = holder.binding
        bindDrama(binding.item1, dramas[0])
        bindDrama(binding.item2, dramas[1])
        bindDrama(binding.item3, dramas[2])
        binding.refreshButton.setOnClickListener {
            click(null)
            // rotationBy adds 360 degrees to the current rotation, so repeated taps keep spinning
            // the icon instead of resetting it.
            binding.refreshIcon.animate().rotationBy(360f).setDuration(500L).start()
        }
        binding.recentlyGroup.isVisible = recentDrama != null
        recentDrama?.let { drama ->
            binding.recentlyTitleText.text = drama.title
            binding.recentlyCountText.text =
                AppContextHolder.getContext().getString(R.string.drama_count, drama.episodeCount) + " | " + drama.description
            binding.recentlyIndexText.text =
                AppContextHolder.getContext().getString(R.string.recently_index, drama.lastPlayIndex)
            // All three strip texts share one listener that reports the recent drama.
            setClickListeners(arrayOf(
                binding.recentlyTitleText,
                binding.recentlyIndexText,
                binding.recentlyCountText
            )) { click(drama) }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolderWithBinding<HomeRecommendBinding> =
        BaseViewHolderWithBinding(
            HomeRecommendBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    fun setDramas(list: List<Drama>?) {
        dramas.clear()
        // A null list clears the recommendations, which hides the whole block on the next bind.
        dramas.addAll(list.orEmpty())
        notifyDataSetChanged()
    }

    fun setRecentDrama(drama: Drama?) {
        recentDrama = drama
        notifyDataSetChanged()
    }

    /**
     * Strings come from the application context, while the detail screen is opened with the card
     * view's own context.
     */
    private fun bindDrama(binding: ItemDramaBinding, drama: Drama) {
        binding.titleText.text = drama.title
        binding.countText.text =
            AppContextHolder.getContext().getString(R.string.drama_count, drama.episodeCount)
        binding.descText.text = drama.description
        binding.cover.loadImage(drama.coverUrl)
        binding.root.setOnClickListener {
            openDramaDetail(binding.root.context, drama)
        }
    }
}
