package com.tools.app.base

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.tools.pay.ui.LoadingDialog

/**
 * Base of the app's activities: the window style each screen asks for, and a loading dialog.
 */
open class BaseActivity : AppCompatActivity() {

    private val loadingDialog by lazy { LoadingDialog(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val controller = WindowInsetsControllerCompat(window, window.decorView)
        if (isSplash() || isFullScreen()) {
            // Status and navigation bars hidden; a swipe shows them for a moment.
            controller.hide(WindowInsetsCompat.Type.systemBars())
            controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        } else if (immersiveStatusBar()) {
            // Content runs under a transparent status bar with dark icons.
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            window.statusBarColor = Color.TRANSPARENT
            controller.isAppearanceLightStatusBars = true
        }
        if (isEdgeToEdge()) {
            WindowCompat.setDecorFitsSystemWindows(window, false)
        }
    }

    /** The launch screen: full screen like [isFullScreen]. */
    open fun isSplash(): Boolean = false

    /** Content under a transparent status bar. */
    open fun immersiveStatusBar(): Boolean = false

    /** Content laid out behind the system bars. */
    open fun isEdgeToEdge(): Boolean = false

    /** Status and navigation bars hidden. */
    open fun isFullScreen(): Boolean = false

    /** Shows the loading dialog; the pay module's dialog has no text, so message is not shown. */
    fun showLoading(message: String? = null) {
        if (!isFinishing) loadingDialog.show()
    }

    fun hideLoading() {
        loadingDialog.dismiss()
    }
}
