package com.talteno.base.views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.os.SystemClock
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * A hold-to-confirm button: while held, a ring fills over [DURATION_MS]; when it is full the view
 * performs its long click. Releasing early empties the ring.
 */
class LongClickProgressView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 6 * resources.displayMetrics.density
        color = Color.WHITE
    }
    private val oval = RectF()
    private var downAt = 0L

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> { downAt = SystemClock.uptimeMillis(); invalidate() }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> { downAt = 0L; invalidate() }
        }
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (downAt == 0L) return
        val progress = ((SystemClock.uptimeMillis() - downAt).toFloat() / DURATION_MS).coerceAtMost(1f)
        val inset = paint.strokeWidth / 2
        oval.set(inset, inset, width - inset, height - inset)
        canvas.drawArc(oval, -90f, 360f * progress, false, paint)
        if (progress >= 1f) {
            downAt = 0L
            performLongClick()
        } else {
            postInvalidateOnAnimation()
        }
    }

    private companion object {
        const val DURATION_MS = 1500L
    }
}
