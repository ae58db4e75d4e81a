/*
 * Shared top-level UI helpers for views, lists, images, toasts and money formatting. A single
 * module-level toast is replaced on every showToast, so only the latest message stays on screen.
 * Click debouncing keeps its state in a view tag rather than in a field, so each view has its own
 * timer. Image loading binds Glide to a lifecycle owner when one can be found, and otherwise falls
 * back to the application context. The money formatters share one truncating DecimalFormat.
 */
package com.tools.app.common

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Outline
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.graphics.drawable.toBitmap
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewTreeLifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.tools.app.AppContextHolder
import com.tools.app.base.R
import com.tools.app.utils.DensityUtils
import java.math.RoundingMode
import java.text.DecimalFormat
import kotlin.math.abs

/**
 * Holds only the most recent toast so the next call can cancel it.
 */
private var toast: Toast? = null

/**  扩展Adapter  */

fun RecyclerView.Adapter<*>.isAdapterEmpty() = itemCount == 0

/**
 * Hides a row by zeroing its height as well as its visibility; showing it restores WRAP_CONTENT,
 * which replaces any fixed height. Expects itemView to already have layout params.
 */
fun RecyclerView.ViewHolder.setHolderVisible(visible: Boolean) {
    val params = itemView.layoutParams
    if (visible) {
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
    } else {
        params.height = 0
    }
    itemView.layoutParams = params
    itemView.isVisible = visible
}

fun View.removeFromParent() {
    val viewParent = parent
    if (viewParent is ViewGroup) {
        viewParent.removeView(this)
    }
}

/**
 * Null entries are skipped and every view shares the same listener.
 */
fun setClickListeners(views: Array<out View?>, listener: (View) -> Unit) {
    views.forEach { it?.setOnClickListener { v -> listener(v) } }
}

fun setLongClickListeners(views: Array<out View?>, listener: (View) -> Boolean) {
    views.forEach { it?.setOnLongClickListener { v -> listener(v) } }
}


/**
 * Example: clicks at 1000 and 1300 ms differ by 300 < 500, so the second is fast. The first click
 * reads 0 and is never fast. The time is stored even on fast clicks, so taps every 400 ms keep
 * returning true.
 */
fun View.isFastClick(): Boolean {
    val lastTime = getTag(R.id.tag_last_click_time) as? Long ?: 0L
    val now = System.currentTimeMillis()
    val isFast = abs(now - lastTime) < 500
    setTag(R.id.tag_last_click_time, now)
    return isFast
}

/** Dimen  */

inline val Float.dpToPxFloat: Float
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this,
        Resources.getSystem().displayMetrics,
    )

/**
 * Uses the system display metrics and truncates: at density 1.5, 3 dp gives 4.5, which becomes 4
 * px.
 */
inline val Int.dpToPxInt: Int
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this.toFloat(),
        Resources.getSystem().displayMetrics,
    ).toInt()

inline val Int.pxToDp: Int
    get() = DensityUtils.px2dp(this)

/**
 * reified lets T::class.java name the target Activity without a class argument.
 */
inline fun <reified T : Activity> Activity.startActivity() =
    startActivity(Intent(this, T::class.java))


/** 处理Activity  */

tailrec fun Context?.findFragmentActivity(): FragmentActivity? =
    when (this) {
        is FragmentActivity -> this
        is ContextThemeWrapper -> baseContext.findFragmentActivity()
        is android.view.ContextThemeWrapper -> baseContext.findFragmentActivity()
        else -> null
    }

fun View.findActivityOfView(): FragmentActivity? {
    return this.context.findFragmentActivity()
}




/** Image  */

fun View.findBackground(): Drawable? {
    // Walks up the parents until one has a background, returning null past the root.
    return this.background ?: (parent as? ViewGroup)?.findBackground()
}

fun View.isLightBackground(): Boolean {
    val drawable = findBackground() ?: return false

    // Scales to 10x10 and samples the centre pixel (5,5); recycling is fine afterwards because the
    // colour is already copied into an Int.
    val bitmap = drawable.toBitmap(10, 10)

    val color = bitmap.getPixel(bitmap.width / 2, bitmap.height / 2)

    runCatching {
        bitmap.recycle()
    }

    val redValue = Color.red(color)
    val blueValue = Color.blue(color)
    val greenValue = Color.green(color)
    // Example: (200 + 100 + 160) / 3 = 153, which is at least 150, so light. Alpha is ignored.
    val brightness = (redValue + blueValue + greenValue) / 3

    return brightness >= 150
}

fun ImageView.loadImage(
    url: String?,
    @DrawableRes placeholder: Int = 0,
    lifecycleOwner: LifecycleOwner? = null,
) {
    // Priority: the explicit owner, then the view-tree owner, then the hosting activity.
    val owner =
        lifecycleOwner
            ?: ViewTreeLifecycleOwner.get(this)
            ?: findActivityOfView() as? LifecycleOwner
    // 判断 是否连接到 activity 生命周期
    val isResumed = owner?.lifecycle?.currentState?.isAtLeast(Lifecycle.State.CREATED) == true

    val requestManager =
        if (isResumed) {
            Glide.with(this)
        } else {
            Glide.with(AppContextHolder.appContext)
        }

    requestManager
        .load(url)
        .placeholder(placeholder)
        .into(this)
}

/** Layout  */

fun View.setRoundCorner(radius: Float) {
    // clipToOutline makes the outline clip the content; the outline reads the current size and
    // converts the dp radius each time it is computed.
    clipToOutline = true
    outlineProvider =
        object : ViewOutlineProvider() {
            override fun getOutline(
                view: View?,
                outline: Outline?,
            ) {
                outline?.setRoundRect(
                    0,
                    0,
                    this@setRoundCorner.width,
                    this@setRoundCorner.height,
                    radius.dpToPxFloat,
                )
            }
        }
}

/** Toast  */

fun showToast(
    content: CharSequence,
    textGravity: Int = Gravity.LEFT,
) {
    // Cancelling first stops toasts from queueing behind one another.
    toast?.cancel()
    toast = Toast.makeText(AppContextHolder.appContext, content, Toast.LENGTH_LONG)

    val view = LayoutInflater.from(AppContextHolder.appContext).inflate(R.layout.view_toast, null)
    val textView = view.findViewById<TextView>(R.id.toast_content)
    textView.text = content
    textView.gravity = textGravity
    toast?.view = view
    // textGravity aligns text inside the toast, while the toast itself is always centred on
    // screen.
    toast?.setGravity(Gravity.CENTER, 0, 0)
    toast?.show()
}

fun showToastRes(
    @StringRes stringResId: Int,
    textGravity: Int = Gravity.LEFT,
) {
    val content = AppContextHolder.appContext.getString(stringResId)
    showToast(content, textGravity)
}

/**
 * The "#.##" pattern with DOWN truncates and drops trailing zeros: 12999 cents gives "129.99", and
 * 1000 gives "10". One instance is shared by both formatters.
 */
private val priceFormat = DecimalFormat("#.##").apply {
    roundingMode = RoundingMode.DOWN
}

fun Long.formatCentToYuan(): String {
    return priceFormat.format(this / 100.0)
}

/**
 * Uses integer division at 100 coins per cent, so 199 coins gives 1.
 */
fun Long.coinToCent():Long{
    return this / 100L
}

fun Long.formatCoinToYuan(): String {
    // 10000 coins make a yuan; 19999 coins gives 1.9999, which truncates to "1.99".
    return priceFormat.format(this / 10000.0)
}
