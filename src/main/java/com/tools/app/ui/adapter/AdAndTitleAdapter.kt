/*
 * Shows a single row that holds a native ad container and an optional feed title. The adapter
 * remembers the last ad container it bound, so it requests an ad only when a different container
 * is bound. setTitleVisible rebinds the row and also asks for a fresh ad in the remembered
 * container.
 */
package com.tools.app.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.tools.app.base.BaseViewHolderWithBinding
import com.tools.app.common.AdHelper
import com.tools.app.common.setRoundCorner
import databinding.AdAndTitleBinding

class AdAndTitleAdapter :
    RecyclerView.Adapter<BaseViewHolderWithBinding<AdAndTitleBinding>>() {
    private var titleVisible = false
    /**
     * Last container an ad was requested into; it stays null until the first bind, so refreshAd
     * does nothing before then.
     */
    private var adView: FrameLayout? = null
    override fun getItemCount(): Int = 1
    override fun onBindViewHolder(
        holder: BaseViewHolderWithBinding<AdAndTitleBinding>,
        position: Int
    ) {
        // A new container gets an ad; a rebind of the same one keeps it.
        if (adView !== holder.binding.adView) {
            adView = holder.binding.adView
            refreshAd()
        }
        holder.binding.feedTitle.visibility = if (titleVisible) View.VISIBLE else View.GONE
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolderWithBinding<AdAndTitleBinding> {
        return BaseViewHolderWithBinding(AdAndTitleBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )) {
            // Rounding is applied once per created holder, not on every bind.
            it.adView.setRoundCorner(10f)
        }
    }

    fun setTitleVisible(visible: Boolean) {
        this.titleVisible = visible
        notifyDataSetChanged()
        // Runs even when the title state did not change, so every call requests a new ad.
        refreshAd()
    }
    fun refreshAd() {
        adView?.let {
            AdHelper.loadAndShowNative(it)
        }
    }
}
