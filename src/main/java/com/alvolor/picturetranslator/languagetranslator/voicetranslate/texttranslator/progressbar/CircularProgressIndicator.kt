/*
 * Draws a full track ring and, over it, a progress arc whose sweep is 3.6 degrees per percent.
 * setCurrentProgress clamps the value and asks for a redraw.
 */
package com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.progressbar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * A ring with an arc from the top, clockwise, for the progress out of 100.
 */
class CircularProgressIndicator(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private var progress = 0
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; strokeWidth = 12 * resources.displayMetrics.density }
    private val oval = RectF()

    fun setCurrentProgress(currentProgress: Int) {
        progress = currentProgress.coerceIn(0, 100)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val inset = paint.strokeWidth / 2
        // Inset by half the stroke so the thick line is not clipped at the view edges.
        oval.set(inset, inset, width - inset, height - inset)
        paint.color = Color.parseColor("#C4C4C4")
        canvas.drawArc(oval, 0f, 360f, false, paint)
        paint.color = Color.parseColor("#2929bb")
        // Starts at -90 degrees, the top. Progress 25 sweeps 90 degrees, ending at the right side.
        canvas.drawArc(oval, -90f, progress * 3.6f, false, paint)
    }
}
