package com.tools.app.base

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * A holder for one binding's root; init, when given, runs once on the new binding.
 */
class BaseViewHolderWithBinding<VB : ViewBinding>(val binding: VB, init: ((VB) -> Unit)? = null) :
    RecyclerView.ViewHolder(binding.root) {

    init {
        init?.invoke(binding)
    }
}
