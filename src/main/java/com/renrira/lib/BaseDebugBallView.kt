package com.renrira.lib

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout

/**
 * The debug ball of test builds: a 48dp button over an activity's content, at its right edge ([attach]).
 * The subclass gives it its look and tap action in [initData], which runs when it is made.
 */
abstract class BaseDebugBallView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    init {
        initData()
    }

    abstract fun initData()

    fun attach(activity: Activity) {
        val size = (48 * resources.displayMetrics.density).toInt()
        activity.addContentView(this, FrameLayout.LayoutParams(size, size, Gravity.END or Gravity.CENTER_VERTICAL))
    }
}
