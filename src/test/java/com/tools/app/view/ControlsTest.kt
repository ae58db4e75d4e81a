/*
 * Tests the shared base controls and helpers: TitleBar attributes and back button, EmptyView texts
 * and retry, the fast-click guard, money formatting and the custom toast. Views are built on a
 * bare Activity, and each test stands alone.
 */
package com.tools.app.view

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.tools.app.AppContextHolder
import com.tools.app.base.R
import com.tools.app.common.coinToCent
import com.tools.app.common.formatCentToYuan
import com.tools.app.common.formatCoinToYuan
import com.tools.app.common.isFastClick
import com.tools.app.common.showToast
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ControlsTest {

    @Test
    fun titleBarAppliesAttributesAndBackFinishesActivity() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The attributes are built in code, the color as an ARGB string.
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.title, "Settings")
            .addAttribute(R.attr.right_text, "Done")
            .addAttribute(R.attr.right_text_color, "#FFFF0000")
            .build()
        val bar = TitleBar(activity, attrs)
        activity.setContentView(bar)

        assertEquals("Settings", bar.findViewById<TextView>(R.id.tv_title).text.toString())
        val right = bar.findViewById<TextView>(R.id.tv_right)
        assertEquals("Done", right.text.toString())
        assertEquals(0xFFFF0000.toInt(), right.currentTextColor)
        // The title has no color attribute, so it stays black.
        assertEquals(0xFF000000.toInt(), bar.findViewById<TextView>(R.id.tv_title).currentTextColor)

        bar.findViewById<ImageView>(R.id.iv_back).performClick()
        // Back finishes the host activity.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun emptyViewShowsTipsAndButtonAndCallsRetry() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val empty = EmptyView(activity)
        activity.setContentView(empty)
        var retried = 0
        empty.setTips("Nothing here")
        empty.setButtonText("Reload")
        // Tapped before any listener is set, so this tap must not count.
        empty.findViewById<TextView>(R.id.btn_retry).performClick()
        empty.setOnRetryListener { retried++ }
        empty.findViewById<TextView>(R.id.btn_retry).performClick()

        assertEquals("Nothing here", empty.findViewById<TextView>(R.id.tv_tips).text.toString())
        assertEquals("Reload", empty.findViewById<TextView>(R.id.btn_retry).text.toString())
        // Only the tap after setOnRetryListener counted.
        assertEquals(1, retried)
        empty.setButtonVisible(false)
        assertEquals(View.GONE, empty.findViewById<TextView>(R.id.btn_retry).visibility)
    }

    @Test
    fun fastClickRejectsATapWithinHalfASecond() {
        val view = View(ApplicationProvider.getApplicationContext())
        // The first call passes and records the time.
        assertFalse(view.isFastClick())
        // A second call right away is inside the window and rejected.
        assertTrue(view.isFastClick())
        // 600 ms is past the half-second window.
        Thread.sleep(600)
        assertFalse(view.isFastClick())
    }

    @Test
    fun moneyFormatsTruncate() {
        // 12345 cents is 123.45 yuan; 1000 cents prints "10" with no trailing zeros.
        assertEquals("123.45", 12345L.formatCentToYuan())
        assertEquals("10", 1000L.formatCentToYuan())
        // 100 coins per cent, truncated: 12345 coins is 123 cents, "1.23" yuan.
        assertEquals("1.23", 12345L.formatCoinToYuan())
        // 250 coins is 2.5 cents, truncated to 2.
        assertEquals(2L, 250L.coinToCent())
    }

    @Test
    fun showToastUsesTheCustomView() {
        // showToast takes its context from AppContextHolder, so that is set first.
        AppContextHolder.init(ApplicationProvider.getApplicationContext())
        showToast("Saved")
        // The toast carries the custom view whose toast_content holds the text.
        val view = ShadowToast.getLatestToast().view!!
        assertEquals("Saved", view.findViewById<TextView>(R.id.toast_content).text.toString())
    }
}
