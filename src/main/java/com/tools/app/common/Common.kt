package com.tools.app.common

import android.os.SystemClock
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.google.gson.Gson
import com.tools.app.AppContextHolder
import com.tools.app.base.R
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

private val sharedGson = Gson()

/** The app's one Gson. */
fun gson(): Gson = sharedGson

/** The type List<elementType>, for Gson. */
class ListType(private val elementType: Type) : ParameterizedType {
    override fun getRawType(): Type = List::class.java
    override fun getActualTypeArguments(): Array<Type> = arrayOf(elementType)
    override fun getOwnerType(): Type? = null
}

private var bigToast: Toast? = null

/** A centred toast in large text; it replaces the previous big toast. */
fun showBigToast(content: CharSequence) {
    bigToast?.cancel()
    val context = AppContextHolder.appContext
    val view = LayoutInflater.from(context).inflate(R.layout.view_toast, null)
    view.findViewById<TextView>(R.id.toast_content).apply {
        text = content
        gravity = Gravity.CENTER
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
    }
    bigToast = Toast(context).apply {
        this.view = view
        duration = Toast.LENGTH_LONG
        setGravity(Gravity.CENTER, 0, 0)
        show()
    }
}

/** Shows the coins just earned ("+reward") where no balance view is on screen. */
fun showReward(reward: Long) {
    showBigToast("+$reward")
}

/** Sends view a tap (down and up) at its centre, as a finger would. */
fun simulateTap(view: View) {
    val x = view.width / 2f
    val y = view.height / 2f
    val downTime = SystemClock.uptimeMillis()
    val down = MotionEvent.obtain(downTime, downTime, MotionEvent.ACTION_DOWN, x, y, 0)
    val up = MotionEvent.obtain(downTime, downTime + 50, MotionEvent.ACTION_UP, x, y, 0)
    view.dispatchTouchEvent(down)
    view.dispatchTouchEvent(up)
    down.recycle()
    up.recycle()
}
