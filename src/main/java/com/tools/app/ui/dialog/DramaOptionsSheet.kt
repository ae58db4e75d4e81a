/*
 * Shows a bottom sheet summarising one Drama: cover, title, subtitle, optional script and author
 * lines, and type plus episode count. Close, delete and detail all dismiss the sheet first. Delete
 * then hands control back to the caller through deleteCallback, and detail opens the drama's
 * detail screen with the same context.
 */
package com.tools.app.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.hnzht.drama.doukan.R
import com.tools.app.common.loadImage
import com.tools.app.common.openDramaDetail
import com.tools.app.db.Drama
import databinding.DramaOptionsBinding

class DramaOptionsSheet(
    private val context: Context,
    private val drama: Drama,
    private val deleteCallback: () -> Unit,
) : BottomSheetDialog(context) {
    private val vb: DramaOptionsBinding = DramaOptionsBinding.inflate(LayoutInflater.from(context))

    init {
        setContentView(vb.root)
        vb.close.setOnClickListener(::onCloseClick)
        vb.cover.loadImage(drama.coverUrl)
        vb.title.text = drama.title
        vb.subtitle.text = drama.subtitle
        // A null or empty script hides this line with GONE, so it takes no space instead of
        // showing an empty label; the author line below follows the same rule.
        if (!drama.script.isNullOrEmpty()) {
            vb.scriptName.text = context.getString(R.string.script_from, drama.script)
        } else {
            vb.scriptName.visibility = View.GONE
        }
        if (!drama.author.isNullOrEmpty()) {
            vb.scriptAuthor.text = context.getString(R.string.script_from_author, drama.author)
        } else {
            vb.scriptAuthor.visibility = View.GONE
        }
        vb.info.text = drama.type + "  " + context.getString(R.string.drama_count, drama.episodeCount)
        vb.delete.setOnClickListener(::onDeleteClick)
        vb.detail.setOnClickListener(::onDetailClick)
    }

    /**
     * The sheet is dismissed before deleteCallback runs, so the caller's delete work happens with
     * the sheet already closing.
     */
    private fun onDeleteClick(v: View) {
        dismiss()
        deleteCallback()
    }

    private fun onDetailClick(v: View) {
        dismiss()
        openDramaDetail(context, drama)
    }

    private fun onCloseClick(v: View) {
        dismiss()
    }

}
