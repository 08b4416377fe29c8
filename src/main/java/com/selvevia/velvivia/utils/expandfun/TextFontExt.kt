/*
 * TextView extension that applies a font resource as the typeface and turns off font padding; any
 * failure goes to ErrorLogger.
 */
package com.selvevia.velvivia.utils.expandfun

import android.widget.TextView
import androidx.annotation.FontRes
import util.ErrorLogger
import androidx.core.content.res.ResourcesCompat

public object TextFontExt {
    public fun TextView.setFont(@FontRes fontRes: Int) {
        try {
            setTypeface(ResourcesCompat.getFont(getContext(), fontRes))
            setIncludeFontPadding(false)
        }
        catch (e: Exception) { ErrorLogger.report(e); return }
    }
}
