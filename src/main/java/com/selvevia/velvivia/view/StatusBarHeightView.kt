package com.selvevia.velvivia.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.norretor.commonutil.ScreenUtil
import com.selvevia.velvivia.R

/**
 * Keeps content clear of the status bar under a transparent status bar. `app:use_type` 0 (default):
 * the view is exactly the status bar's height; 1: it keeps its own size and pads its top by it.
 */
open class StatusBarHeightView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private val useType: Int
    val statusBarHeight: Int

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.statusBarHeightViewAttrs)
        useType = a.getInt(R.styleable.StatusBarHeightView_use_type, 0)
        a.recycle()
        statusBarHeight = ScreenUtil.statusBarHeight()
        if (useType == 1) setPadding(paddingLeft, statusBarHeight, paddingRight, paddingBottom)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (useType == 0) {
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(statusBarHeight, MeasureSpec.EXACTLY))
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }
}
