package com.selvevia.velvivia.data

import android.graphics.Color
import android.graphics.drawable.Drawable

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
}
