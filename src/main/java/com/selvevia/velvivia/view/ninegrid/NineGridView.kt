package com.selvevia.velvivia.view.ninegrid

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import density.DensityUtil

/**
 * The image grid of a circle post: up to nine cells from a [NineGridItemProvider], three to a row
 * (cell i at row i / 3, column i % 3); a single image gets one larger square two cells wide.
 */
open class NineGridView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    interface NineGridItemProvider<T> {
        fun getView(position: Int, convertView: View?): View?
        fun getItem(position: Int): T?
        fun getCount(): Int
    }

    private val gap = DensityUtil.dp2px(4f)

    var adapter: NineGridItemProvider<*>? = null
        set(value) {
            field = value
            val old = (0 until childCount).map { getChildAt(it) }
            removeAllViewsInLayout()
            val count = minOf(value?.getCount() ?: 0, MAX_COUNT)
            for (i in 0 until count) {
                value?.getView(i, old.getOrNull(i))?.let { addViewInLayout(it, -1, it.layoutParams ?: generateDefaultLayoutParams(), true) }
            }
            requestLayout()
            invalidate()
        }

    private fun cellSize(width: Int) = (width - paddingLeft - paddingRight - 2 * gap) / 3

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val n = childCount
        val cell = if (n == 1) 2 * cellSize(width) + gap else cellSize(width)
        val spec = MeasureSpec.makeMeasureSpec(maxOf(cell, 0), MeasureSpec.EXACTLY)
        for (i in 0 until n) getChildAt(i).measure(spec, spec)
        val rows = (n + 2) / 3
        val height = if (n == 0) 0 else rows * cell + (rows - 1) * gap + paddingTop + paddingBottom
        setMeasuredDimension(width, height)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val size = child.measuredWidth
            val left = paddingLeft + (i % 3) * (size + gap)
            val top = paddingTop + (i / 3) * (size + gap)
            child.layout(left, top, left + size, top + size)
        }
    }

    override fun generateDefaultLayoutParams(): LayoutParams =
        LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)

    companion object {
        const val MAX_COUNT = 9
    }
}
