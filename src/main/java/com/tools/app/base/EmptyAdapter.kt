/*
 * Gives a RecyclerView exactly one row, an EmptyView that fills the list with its button hidden.
 */
package com.tools.app.base

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tools.app.view.EmptyView

/**
 * One row filling the list with an EmptyView ("no data", no retry button).
 */
class EmptyAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Fixed at one, so the empty row is present with no data behind it.
     */
    override fun getItemCount(): Int = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = EmptyView(parent.context).apply {
            setButtonVisible(false)
            // MATCH_PARENT both ways makes the single row cover the whole list area.
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        return object : RecyclerView.ViewHolder(view) {}
    }

    /**
     * Nothing to bind, as the view has no per-position content.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
}
