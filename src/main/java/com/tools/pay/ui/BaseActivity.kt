/*
 * Gives every screen the same status bar setup. onCreate either makes the bar transparent, with
 * content drawn beneath it, or paints it white. It then picks dark or light icons. Subclasses
 * choose through the two open flags. Saved state also drops fragment data, so recreated screens
 * start without restored fragments.
 */
package com.tools.pay.ui

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity

/**
 * Activity基类
 */
@Suppress("DEPRECATION")
open class BaseActivity : AppCompatActivity() {

    private val mLoadingDialog by lazy { LoadingDialog(this) }

    /**
     * 设置状态栏字体颜色
     * @param light true：黑色字体
     */
    protected fun setLightStatusBar(light: Boolean) {
        // The light status bar flag exists only from API 23. On older devices this call changes
        // nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val decorView = window.decorView
            if (light) {
                decorView.systemUiVisibility =
                    decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                // ANDing with the inverted flag clears only the light bit and keeps the other
                // visibility flags.
                decorView.systemUiVisibility =
                    decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            }
        }
    }

    /**
     * 设置状态栏透明(内容延伸到状态栏下方)
     */
    protected fun applyTransparentStatusBar() {
        // This assigns instead of ORing, so earlier flags are replaced. onCreate calls it before
        // setLightStatusBar, which adds its bit on top.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.TRANSPARENT
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (isTransparentStatusBar()) {
            applyTransparentStatusBar()
        } else {
            window.statusBarColor = Color.WHITE
        }

        // 设置亮色或暗色状态栏
        setLightStatusBar(isLightStatusBar())
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // 不保存Fragment状态
        outState.remove("android:support:fragments")
    }

    /**
     * 是否使用亮色状态栏(状态栏字体颜色)
     * 默认true（黑色字体颜色）
     */
    open fun isLightStatusBar(): Boolean = true

    /**
     * 是否使用透明状态栏
     * 默认false
     */
    open fun isTransparentStatusBar(): Boolean = false
}
