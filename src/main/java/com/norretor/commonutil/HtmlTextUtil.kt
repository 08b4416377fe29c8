package com.norretor.commonutil

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView
import androidx.core.text.HtmlCompat

/** Shows HTML in a TextView; with a listener, a tap on a link goes to it instead of the browser. */
object HtmlTextUtil {
    interface OnLinkClickListener {
        fun onLinkClick(url: String?)
    }

    @JvmStatic
    @JvmOverloads
    fun setHtmlText(textView: TextView, html: String?, listener: OnLinkClickListener? = null) {
        val spanned = HtmlCompat.fromHtml(html ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
        if (listener == null) {
            textView.text = spanned
            return
        }
        val text = SpannableStringBuilder(spanned)
        text.getSpans(0, text.length, URLSpan::class.java).forEach { span ->
            val start = text.getSpanStart(span)
            val end = text.getSpanEnd(span)
            text.removeSpan(span)
            text.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) = listener.onLinkClick(span.url)
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        textView.text = text
        textView.movementMethod = LinkMovementMethod.getInstance()
    }
}
