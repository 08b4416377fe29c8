package com.selvevia.velvivia.utils

import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

object TextLinkUtil {

    /**
     * Appends [text] to [textView] as a coloured link that runs [onClick].
     */
    fun appendClickableText(textView: TextView, text: String, color: Int, onClick: () -> Unit) {
        val span = SpannableString(text)
        span.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = onClick()

            override fun updateDrawState(ds: TextPaint) {
                ds.color = color
                ds.isUnderlineText = false
            }
        }, 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.append(span)
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.highlightColor = 0
    }
}
