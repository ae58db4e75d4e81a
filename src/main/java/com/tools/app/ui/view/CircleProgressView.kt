package com.tools.app.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import kotlin.jvm.JvmOverloads

/**
 * Ring of the countdown circle: a faint track and, over it, an arc from the top clockwise for
 * progress in [0, 1].
 */
class CircleProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null)
    : View(context, attrs) {

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = 0x33FFFFFF
    }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        color = 0xFFFFFFFF.toInt()
    }
    private val oval = RectF()

    var progress: Float = 0f
        set(value) {
            field = value.coerceIn(0f, 1f)
            invalidate()
        }

    init {
        setStrokeWidth((3 * resources.displayMetrics.density).toInt())
    }

    fun setProgressColor(color: Int) {
        progressPaint.color = color
        invalidate()
    }

    fun setStrokeWidth(width: Int) {
        trackPaint.strokeWidth = width.toFloat()
        progressPaint.strokeWidth = width.toFloat()
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The ring sits inside the view, inset by half the stroke so the stroke is not clipped.
        val inset = progressPaint.strokeWidth / 2
        oval.set(inset, inset, width - inset, height - inset)
        canvas.drawOval(oval, trackPaint)
        canvas.drawArc(oval, -90f, 360f * progress, false, progressPaint)
    }
}
