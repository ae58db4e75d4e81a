/*
 * Builds one tab as a vertical column: a 24dp icon over an 11sp label. setData fills both and
 * resets the tab to unselected. setTabSelected sets the selected state on the tab and its icon, so
 * a state-list drawable switches image, and colours the label colorPrimary or grey.
 */
package com.tools.app.ui.view

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.hnzht.drama.doukan.R
import com.tools.app.common.dpToPxInt

/** One tab of the main screen's bar: a state-list icon over its name; selected tabs are coloured. */
class TabView(context: Context) : LinearLayout(context) {

    private val icon = ImageView(context)
    private val name = TextView(context)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        addView(icon, LayoutParams(24.dpToPxInt, 24.dpToPxInt))
        addView(name, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        name.textSize = 11f
    }

    fun setData(@StringRes nameRes: Int, @DrawableRes iconRes: Int) {
        name.setText(nameRes)
        icon.setImageResource(iconRes)
        setTabSelected(false)
    }

    fun setTabSelected(selected: Boolean) {
        isSelected = selected
        icon.isSelected = selected
        name.setTextColor(if (selected) ContextCompat.getColor(context, R.color.colorPrimary) else Color.GRAY)
    }
}
