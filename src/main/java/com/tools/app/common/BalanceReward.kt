/*
 * Adds a short-lived label to the activity's decor view at a balance view's window position, and
 * lets a view animation move, fade and detach it.
 */
package com.tools.app.common

import android.app.Activity
import android.graphics.Color
import android.graphics.Typeface
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.tools.app.ui.view.BalanceView

/**
 * Shows the coins just earned as "+reward" rising out of the balance view and fading; the balance
 * view animates its own number.
 */
fun showRewardOnBalance(activity: Activity, reward: Long, view: BalanceView) {
    // Without a ViewGroup decor there is nowhere to add the label, so nothing shows.
    val decor = activity.window.decorView as? ViewGroup ?: return
    val location = IntArray(2)
    view.getLocationInWindow(location)
    val text = TextView(activity).apply {
        text = "+$reward"
        setTextColor(Color.parseColor("#FFD890"))
        textSize = 18f
        typeface = Typeface.DEFAULT_BOLD
    }
    val params = FrameLayout.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
    ).apply {
        leftMargin = location[0]
        // Starts just below the view: a view at y=300 with height 60 puts the label at 360.
        topMargin = location[1] + view.height
    }
    decor.addView(text, params)
    // Rises one view height, to the view's top, over one second; the end action detaches it so
    // labels don't pile up.
    text.animate()
        .translationY(-view.height.toFloat())
        .alpha(0f)
        .setDuration(1000L)
        .withEndAction { text.removeFromParent() }
        .start()
}
