/*
 * Wraps one image carousel as a single list row. setBanners and setLifecycleOwner each store state
 * and request a rebind. The carousel is configured on bind only after a lifecycle owner has been
 * set, so banners supplied earlier do not appear until setLifecycleOwner is called. Each bind
 * gives the carousel a new BannerItemAdapter over the banners list, and tapping an image opens the
 * drama with that banner's id.
 */
package com.tools.app.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.tools.app.base.BaseViewHolderWithBinding
import com.tools.app.common.dpToPxFloat
import com.tools.app.common.dpToPxInt
import com.tools.app.common.loadImage
import com.tools.app.common.openDramaById
import com.tools.app.mvi.BannerData
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.RectangleIndicator
import databinding.BannerBinding

class BannerAdapter : RecyclerView.Adapter<BaseViewHolderWithBinding<BannerBinding>>() {
    private val banners = mutableListOf<BannerData>()
    /**
     * Null until setLifecycleOwner is called; while it is null, a bind leaves the carousel
     * untouched.
     */
    private var lifecycleOwner: LifecycleOwner? = null
    override fun getItemCount(): Int = 1
    override fun onBindViewHolder(
        holder: BaseViewHolderWithBinding<BannerBinding>,
        position: Int
    ) {
        lifecycleOwner?.let { lifecycle ->
            holder.binding.banner.apply {
                // Every rebind registers the observer again and replaces the adapter and
                // indicator, because each notifyDataSetChanged call reruns this block.
                addBannerLifecycleObserver(lifecycle)
                setAdapter(BannerItemAdapter(banners))
                setIndicator(RectangleIndicator(context))
                setIndicatorGravity(IndicatorConfig.Direction.RIGHT)
                // Margins are given in dp and converted to pixels: 15 on the right and 5 at the
                // bottom; the corner radius below is 8dp.
                indicatorConfig.margins.apply {
                    rightMargin = 15.dpToPxInt
                    bottomMargin = 5.dpToPxInt
                    setIndicatorMargins(this)
                }
                setBannerRound(8f.dpToPxFloat)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolderWithBinding<BannerBinding> =
        BaseViewHolderWithBinding(
            BannerBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    fun setBanners(list: List<BannerData>?) {
        banners.clear()
        // A null list is treated as empty, which clears the carousel on the next bind.
        banners.addAll(list.orEmpty())
        notifyDataSetChanged()
    }

    fun setLifecycleOwner(owner: LifecycleOwner) {
        lifecycleOwner = owner
        notifyDataSetChanged()
    }

    class BannerItemAdapter(list: List<BannerData>) :
        BannerImageAdapter<BannerData>(list) {
        override fun onBindView(
            holder: BannerImageHolder,
            data: BannerData,
            position: Int,
            size: Int
        ) {
            // Center crop fills the frame regardless of the image's aspect ratio.
            holder.imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            holder.imageView.loadImage(data.image)
            // The click opens the drama by the banner's id, not by its position in the carousel.
            holder.imageView.setOnClickListener { openDramaById(holder.imageView.context, data.id) }
        }
    }
}
