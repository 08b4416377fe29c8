package com.selvevia.velvivia.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import density.DensityUtil

/** The ring drawn round a chapter's step on the learning calendar (item_learn_calendar_chapter). */
open class CircularRingView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = DensityUtil.dp2px(2f).toFloat()
        color = Color.parseColor("#FFD2D2D2")
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val r = (minOf(width, height) - paint.strokeWidth) / 2f
        if (r > 0) canvas.drawCircle(width / 2f, height / 2f, r, paint)
    }
}
