package floatwindow

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout

/**
 * A view that floats over its activity's content, at the right edge and getPreferredHeight() from
 * the top. Subclasses count while it is resumed: onStartCounting on resume/refresh, onStopCounting
 * on pause.
 */
open class FloatingWindowView(context: Context) : FrameLayout(context) {

    protected val mContext: Context = context
    private var edgeMargin = 0
    private var listener: FloatingViewListener? = null
    private var counting = false

    open class FloatingViewListener {
        private var view: FloatingWindowView? = null

        open fun onLayoutChanged(params: WindowManager.LayoutParams?) {
        }

        fun attach(view: FloatingWindowView) {
            this.view = view
        }
    }

    fun setContentView(view: View) {
        removeAllViews()
        addView(view)
    }

    fun setEdgeMargin(margin: Int) {
        edgeMargin = margin
    }

    fun setFloatingViewListener(l: FloatingViewListener) {
        listener = l
    }

    open fun getPreferredHeight(): Int = 0

    open fun onStartCounting() {
    }

    open fun onStopCounting() {
    }

    /** Puts the view over the activity's content if it is not there yet. */
    fun show() {
        if (parent != null) return
        val decor = (mContext as? Activity)?.window?.decorView as? ViewGroup ?: return
        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
            Gravity.END or Gravity.TOP
        )
        params.topMargin = getPreferredHeight()
        params.rightMargin = edgeMargin
        decor.addView(this, params)
        listener?.onLayoutChanged(null)
    }

    /** Shows the view and counts again, e.g. when its activity comes back. */
    fun refresh() {
        show()
        resume()
    }

    fun pause() {
        if (!counting) return
        counting = false
        onStopCounting()
    }

    fun resume() {
        show()
        if (counting) return
        counting = true
        onStartCounting()
    }
}
