package com.selvevia.velvivia.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import com.selvevia.velvivia.R

/**
 * A course button of the camera practice page (`app:progressText` is its label). While the palm
 * stays on it, [startProgress] fills it from the left; when full it runs the given action.
 * [resetProgress] stops the fill and empties it, and the action is then not run.
 */
open class CustomProgressTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0x66FFFFFF }
    private var animator: ValueAnimator? = null

    /** 0 (empty) to 1 (full). */
    var progress = 0f
        private set

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.customProgressTextViewAttrs)
        a.getString(R.styleable.CustomProgressTextView_progressText)?.let { text = it }
        a.recycle()
        gravity = Gravity.CENTER
    }

    fun startProgress(onComplete: () -> Unit) {
        resetProgress()
        animator = ValueAnimator.ofFloat(0f, 1f).setDuration(FILL_MILLIS).apply {
            addUpdateListener {
                progress = it.animatedValue as Float
                invalidate()
            }
            addListener(object : AnimatorListenerAdapter() {
                private var cancelled = false
                override fun onAnimationCancel(animation: Animator) {
                    cancelled = true
                }

                override fun onAnimationEnd(animation: Animator) {
                    if (!cancelled) onComplete()
                }
            })
            start()
        }
    }

    fun resetProgress() {
        animator?.cancel()
        animator = null
        progress = 0f
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        if (progress > 0f) canvas.drawRect(0f, 0f, width * progress, height.toFloat(), fillPaint)
        super.onDraw(canvas)
    }

    companion object {
        const val FILL_MILLIS = 1500L
    }
}
