package com.selvevia.velvivia.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData

/**
 * Tab indicator drawn with a drawable that follows the pager. [mode]: [MODE_MATCH_EDGE] spans the
 * whole tab, [MODE_WRAP_CONTENT] the title text, [MODE_EXACTLY] is [drawableWidth] x [drawableHeight]
 * (the drawable's own size when those are 0) centred at the bottom under the tab.
 */
open class CommonPagerIndicator(context: Context) : View(context), IPagerIndicator {
    var mode = MODE_MATCH_EDGE
    var indicatorDrawable: Drawable? = null
    var drawableWidth = 0f
    var drawableHeight = 0f
    var xOffset = 0f
    var yOffset = 0f
    var startInterpolator: Interpolator = LinearInterpolator()
    var endInterpolator: Interpolator = LinearInterpolator()

    private var positionDataList: List<PositionData>? = null
    private val drawableRect = Rect()

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        val drawable = indicatorDrawable ?: return
        val list = positionDataList
        if (list.isNullOrEmpty()) return
        val current = FragmentContainerHelper.getImitativePositionData(list, position)
        val next = FragmentContainerHelper.getImitativePositionData(list, position + 1)
        val leftX: Float
        val nextLeftX: Float
        val rightX: Float
        val nextRightX: Float
        when (mode) {
            MODE_MATCH_EDGE -> {
                leftX = current.mLeft + xOffset
                nextLeftX = next.mLeft + xOffset
                rightX = current.mRight - xOffset
                nextRightX = next.mRight - xOffset
                drawableRect.top = yOffset.toInt()
                drawableRect.bottom = (height - yOffset).toInt()
            }
            MODE_WRAP_CONTENT -> {
                leftX = current.mContentLeft + xOffset
                nextLeftX = next.mContentLeft + xOffset
                rightX = current.mContentRight - xOffset
                nextRightX = next.mContentRight - xOffset
                drawableRect.top = (current.mContentTop - yOffset).toInt()
                drawableRect.bottom = (current.mContentBottom + yOffset).toInt()
            }
            else -> {
                val w = if (drawableWidth > 0f) drawableWidth else drawable.intrinsicWidth.toFloat()
                val h = if (drawableHeight > 0f) drawableHeight else drawable.intrinsicHeight.toFloat()
                leftX = current.mLeft + (current.width() - w) / 2
                nextLeftX = next.mLeft + (next.width() - w) / 2
                rightX = current.mLeft + (current.width() + w) / 2
                nextRightX = next.mLeft + (next.width() + w) / 2
                drawableRect.top = (height - h - yOffset).toInt()
                drawableRect.bottom = (height - yOffset).toInt()
            }
        }
        drawableRect.left = (leftX + (nextLeftX - leftX) * startInterpolator.getInterpolation(positionOffset)).toInt()
        drawableRect.right = (rightX + (nextRightX - rightX) * endInterpolator.getInterpolation(positionOffset)).toInt()
        drawable.bounds = drawableRect
        invalidate()
    }

    override fun onPageSelected(position: Int) {}

    override fun onPageScrollStateChanged(state: Int) {}

    override fun onPositionDataProvide(dataList: List<PositionData>) {
        positionDataList = dataList
    }

    override fun onDraw(canvas: Canvas) {
        indicatorDrawable?.draw(canvas)
    }

    companion object {
        const val MODE_MATCH_EDGE = 0
        const val MODE_WRAP_CONTENT = 1
        const val MODE_EXACTLY = 2
    }
}
