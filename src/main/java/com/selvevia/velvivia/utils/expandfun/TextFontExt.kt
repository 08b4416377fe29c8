package com.selvevia.velvivia.utils.expandfun

import android.widget.TextView
import androidx.annotation.FontResource
import util.ErrorLogger
import resources.FontLoader

public object TextFontExt {
    public fun TextView.setFont(@FontResource fontRes: Int) {
        try {
            // Any failure to load the font is reported, and the TextView keeps its previous
            // typeface.
            setTypeface(FontLoader.loadFont(getContext(), fontRes))
            // Removing font padding keeps line height tied to the custom font's own metrics.
            setIncludeFontPadding(false)
        }
        catch (e: Exception) { ErrorLogger.report(e); return }
    }
}
