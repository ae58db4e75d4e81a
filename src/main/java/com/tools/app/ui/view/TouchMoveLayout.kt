package com.tools.app.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

/**
 * Holds one scrolling child. A downward drag that starts while the child is at its top moves the
 * content down with the finger; released past a quarter of the height it closes, else it springs
 * back.
 */
class TouchMoveLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    interface ScrollEdgeListener {
        fun isAtTop(): Boolean
        fun onClose()
    }

    private var listener: ScrollEdgeListener? = null
    private var downY = 0f
    private var dragging = false

    fun setOnMoveListener(listener: ScrollEdgeListener) {
        this.listener = listener
    }

    /** Puts the content back at its place. */
    fun reset() {
        dragging = false
        translationY = 0f
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> downY = ev.rawY
            MotionEvent.ACTION_MOVE ->
                if (ev.rawY - downY > 0 && listener?.isAtTop() == true) dragging = true
        }
        return dragging
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_MOVE -> translationY = (event.rawY - downY).coerceAtLeast(0f)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                val close = translationY > height / 4f
                reset()
                if (close) listener?.onClose()
            }
        }
        return true
    }
}
