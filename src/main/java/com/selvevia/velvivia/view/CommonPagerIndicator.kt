package com.selvevia.velvivia.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData

/**
 * Tab indicator drawn with a drawable that follows the pager: the drawable at its own size, centred at the bottom
 * under the tab. [mode] [MODE_EXACTLY] is the one the app sets, and the one drawn.
 */
open class CommonPagerIndicator(context: Context) : View(context), IPagerIndicator {
    var mode = MODE_EXACTLY
    var indicatorDrawable: Drawable? = null

    private var positionDataList: List<PositionData>? = null
    private val drawableRect = Rect()

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        val drawable = indicatorDrawable ?: return
        val list = positionDataList
        if (list.isNullOrEmpty()) return
        val current = FragmentContainerHelper.getImitativePositionData(list, position)
        val next = FragmentContainerHelper.getImitativePositionData(list, position + 1)
        val w = drawable.intrinsicWidth.toFloat()
        val leftX = current.mLeft + (current.width() - w) / 2
        val nextLeftX = next.mLeft + (next.width() - w) / 2
        val rightX = current.mLeft + (current.width() + w) / 2
        val nextRightX = next.mLeft + (next.width() + w) / 2
        drawableRect.top = height - drawable.intrinsicHeight
        drawableRect.bottom = height
        drawableRect.left = (leftX + (nextLeftX - leftX) * positionOffset).toInt()
        drawableRect.right = (rightX + (nextRightX - rightX) * positionOffset).toInt()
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
        const val MODE_EXACTLY = 2
    }
}
