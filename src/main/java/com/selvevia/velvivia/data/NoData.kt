package com.selvevia.velvivia.data

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import util.ClickTracker
import util.FastClickGuard

/** What an empty list shows: image, tips, and an optional button with its click. */
class NoData(
    var image: Int = 0,
    var tips: String = "",
    var btnContent: String = "",
    onClickListener: () -> Unit = {},
) {
    var click: () -> Unit = onClickListener
    var textColor: Int = Color.WHITE
    var backgroundDrawable: Drawable? = null

    /** Shows this empty state in an empty-state layout's views; the button only when it has a text. */
    fun bindTo(ivEmpty: ImageView, tvEmpty: TextView, tvAction: TextView) {
        ivEmpty.setImageResource(image)
        tvEmpty.text = tips
        tvAction.text = btnContent
        tvAction.setTextColor(textColor)
        backgroundDrawable?.let { tvAction.background = it }
        tvAction.visibility = if (btnContent.isEmpty()) View.GONE else View.VISIBLE
        tvAction.setOnClickListener {
            ClickTracker.track(it)
            if (FastClickGuard.isFastClick(it)) return@setOnClickListener
            click.invoke()
        }
    }
}
