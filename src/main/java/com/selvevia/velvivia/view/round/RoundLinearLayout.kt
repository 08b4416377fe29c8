/*
 * A LinearLayout that hands corner rounding to a RoundHelperImpl created in init, which each
 * constructor runs right after super. Both draw and dispatchDraw pass the canvas to the helper
 * before the superclass paints and again after it, so the helper can act on the layout's own
 * drawing and on its children's. onSizeChanged passes the new size to the helper, and every
 * RoundView radius setter forwards its value unchanged. Each method catches Exception and sends it
 * to ErrorLogger.log rather than throwing.
 */
package com.selvevia.velvivia.view.round

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.widget.LinearLayout
import round.RoundHelper
import round.RoundView
import roundimpl.RoundHelperImpl
import util.ErrorLogger

/**
 * LinearLayout whose corners are rounded through a [RoundHelper].
 */
open class RoundLinearLayout : LinearLayout, RoundView {
    /**
     * If init fails before this is assigned, any later access throws
     * UninitializedPropertyAccessException, which the surrounding catch blocks only log.
     */
    lateinit var helper: RoundHelper

    constructor(context: Context) : super(context) {
        try {
            init(context, null)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        try {
            init(context, attrs)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * defStyleAttr goes only to the superclass; init receives just context and attrs.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        try {
            init(context, attrs)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * The four corners reach the helper in the same order: topLeft, topRight, bottomLeft,
     * bottomRight.
     */
    override fun setRadii(
        topLeft: Float,
        topRight: Float,
        bottomLeft: Float,
        bottomRight: Float
    ) {
        try {
            helper.setRadii(topLeft, topRight, bottomLeft, bottomRight)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * Public and callable again; a second call replaces the helper with a fresh instance attached
     * to this view.
     */
    fun init(context: Context, attrs: AttributeSet?) {
        try {
            // The helper is stored before it reads the attributes
            helper = RoundHelperImpl()
            helper.attach(context, attrs, this)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * If any step throws, the remaining steps of this pass are skipped and the exception is
     * logged.
     */
    override fun dispatchDraw(canvas: Canvas) {
        try {
            helper.clipBeforeDispatch(canvas)
            super.dispatchDraw(canvas)
            helper.drawAfterDispatch(canvas)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    override fun draw(canvas: Canvas) {
        try {
            helper.clipBeforeDraw(canvas)
            super.draw(canvas)
            helper.drawAfterDraw(canvas)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        try {
            // super runs first and the helper receives the final size; a resize from 0x0 to
            // 300x120 calls setSize(300, 120).
            super.onSizeChanged(w, h, oldw, oldh)
            helper.setSize(w, h)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * None of these setters calls invalidate here, so any redraw after a radius change is left to
     * the helper.
     */
    override fun setRadius(mRadius: Float) {
        try {
            helper.setRadius(mRadius)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    override fun setRadiusBottom(mRadiusBottom: Float) {
        try {
            helper.setRadiusBottom(mRadiusBottom)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    override fun setRadiusBottomLeft(mRadiusBottomLeft: Float) {
        try {
            helper.setRadiusBottomLeft(mRadiusBottomLeft)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    override fun setRadiusBottomRight(mRadiusBottomRight: Float) {
        try {
            helper.setRadiusBottomRight(mRadiusBottomRight)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    override fun setRadiusLeft(mRadiusLeft: Float) {
        try {
            helper.setRadiusLeft(mRadiusLeft)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    override fun setRadiusRight(mRadiusRight: Float) {
        try {
            helper.setRadiusRight(mRadiusRight)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    override fun setRadiusTop(mRadiusTop: Float) {
        try {
            helper.setRadiusTop(mRadiusTop)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    override fun setRadiusTopLeft(mRadiusTopLeft: Float) {
        try {
            helper.setRadiusTopLeft(mRadiusTopLeft)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    override fun setRadiusTopRight(mRadiusTopRight: Float) {
        try {
            helper.setRadiusTopRight(mRadiusTopRight)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
}
