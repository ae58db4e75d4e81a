/*
 * Lets the user pick an episode of one Drama from a three-column grid split into pages of up to
 * pageCount episodes. The constructor builds one radio button per page and records each page's
 * offset and size. The group's change listener feeds those values into EpisodeAdapter, which
 * numbers cells from that offset. Tapping a cell passes the 1-based episode number to onSelected
 * and hides the dialog; the drag layout can also hide it through ScrollCloseListener.
 */
package com.tools.app.ui.dialog

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.RadioButton
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hnzht.drama.doukan.R
import com.tools.app.AppContextHolder
import com.tools.app.base.BaseDialog
import com.tools.app.base.BaseViewHolderWithBinding
import com.tools.app.common.loadImage
import com.tools.app.common.dpToPxInt
import com.tools.app.db.Drama
import com.tools.app.ui.view.TouchMoveLayout
import databinding.EpisodeChooseBinding
import databinding.ItemChooseBinding
import kotlin.math.min

class EpisodeChooseDialog(
    private val context: Context,
    private var drama: Drama,
    private val onSelected: (episode: Int) -> Unit
) : BaseDialog(context) {
    private val pageCount = 30
    private val vb = EpisodeChooseBinding.inflate(LayoutInflater.from(context))
    private val adapter = EpisodeAdapter()

    init {
        setContentView(vb.root)
        vb.close.setOnClickListener { hide() }
        val layoutManager = GridLayoutManager(context, 3)
        vb.list.run {
            this.layoutManager = layoutManager
            adapter = this@EpisodeChooseDialog.adapter
        }
        vb.scroll.setOnMoveListener(ScrollCloseListener(layoutManager, this))

        vb.title.text = drama.title
        vb.count.text = context.getString(R.string.drama_count, drama.episodeCount)

        // Ceiling division: 65 episodes give 3 groups, 60 give 2. drama.episodeCount must be at least 1,
        // because chooseIds[0] is checked below.
        val groupCount = if (drama.episodeCount % pageCount == 0) drama.episodeCount / pageCount else drama.episodeCount / pageCount + 1
        vb.group.removeAllViews()
        val chooseIds = mutableListOf<Int>() // 第n个选中的id
        val indexes = mutableListOf<Pair<Int, Int>>() // itemOffset, itemCount
        var count = 0
        var offset = 0
        while (count < groupCount) {
            // Every page but the last holds pageCount items, and the last gets the remainder; for
            // example, 65 episodes give the pairs (0,30), (30,30) and (60,5).
            indexes.add(
                if (count == groupCount - 1) Pair(offset, drama.episodeCount - pageCount * count)
                else Pair(offset, pageCount)
            )
            offset += pageCount

            val rb = RadioButton(context)
            rb.id = View.generateViewId()
            chooseIds.add(rb.id)
            rb.setPadding(10.dpToPxInt, 0, 10.dpToPxInt, 0)
            rb.setButtonDrawable(0)
            val colors = ContextCompat.getColorStateList(rb.context, R.color.sel_radio_color)
            rb.setTextColor(colors)
            // count is incremented inside this expression, so it both labels the button and
            // advances the loop. With 65 episodes the third label is 61-65, because min caps the
            // upper end at episodeCount.
            rb.text = (pageCount * count + 1).toString() + "-" + min(pageCount * ++count, drama.episodeCount)
            vb.group.addView(rb)
        }
        vb.group.setOnCheckedChangeListener { _, checkedId ->
            vb.list.scrollToPosition(0)
            val chooseIndex = chooseIds.indexOf(checkedId)
            adapter.pageOffset = indexes[chooseIndex].first
            adapter.episodeCount = indexes[chooseIndex].second
            adapter.notifyDataSetChanged()
        }
        // Checking the first button fires the listener above, so the adapter shows episodes 1 to
        // 30, or fewer, before the dialog is first shown.
        vb.group.check(chooseIds[0])

        this.window?.run {
            setBackgroundDrawable(ColorDrawable())
            setWindowAnimations(R.style.BottomInAndOutStyle)

            val wl = attributes
            wl.width = WindowManager.LayoutParams.MATCH_PARENT
            // The window is a full-width 500dp panel anchored to the bottom of the screen, with a
            // transparent background.
            wl.height = 500.dpToPxInt
            wl.gravity = Gravity.BOTTOM
            attributes = wl
        }
    }

    override fun show() {
        super.show()
        // Each show resets the drag layout and rebinds every cell, so the lock icons reflect the
        // drama's current isLocked state.
        vb.scroll.reset()
        adapter.notifyDataSetChanged()
    }

    inner class EpisodeAdapter : RecyclerView.Adapter<BaseViewHolderWithBinding<ItemChooseBinding>>() {
        var pageOffset = 0
        var episodeCount = 0

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = BaseViewHolderWithBinding<ItemChooseBinding>(
            ItemChooseBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

        override fun getItemCount(): Int = episodeCount

        override fun onBindViewHolder(holder: BaseViewHolderWithBinding<ItemChooseBinding>, position: Int) {
            // position is relative to the current page, so adding pageOffset and 1 gives the
            // episode number; position 4 on the 31-60 page is episode 35.
            val number = position + pageOffset + 1
            val vb = holder.binding
            vb.cover.loadImage(drama.coverUrl)
            vb.title.text = AppContextHolder.getContext().getString(R.string.drama_index, number)
            vb.lock.visibility = if (drama.isLocked(number)) View.VISIBLE else View.GONE

            holder.itemView.setOnClickListener {
                onSelected(number)
                hide()
            }
        }
    }

    class ScrollCloseListener(private val manager: GridLayoutManager, private val dialog: EpisodeChooseDialog) :
        TouchMoveLayout.ScrollEdgeListener {
        /**
         * The drag layout is told the list is at its top only while item 0 of the current page is
         * fully visible.
         */
        override fun isAtTop(): Boolean = manager.findFirstCompletelyVisibleItemPosition() == 0
        override fun onClose() {
            dialog.hide()
        }
    }
}
