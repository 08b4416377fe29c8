/*
 * Builds a reply line from a fixed prefix, a user name and the comment text, and colors only the
 * user name.
 */
package com.velvivia.ui.main.circle.logic

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan

object CircleSpanUtils {
    fun buildReplySpan(childUserName: String, commentContent: String, toColor: Int): SpannableStringBuilder {
        // Strips leading and trailing spaces and control characters, since all of them compare at
        // or below ' '.
        val comment = commentContent.trim { it <= ' ' }
        val content = comment
        val replayHtml = String.format("回复 %s：%s", childUserName, content)
        return SpannableStringBuilder(replayHtml).also { builder ->
            if (!TextUtils.isEmpty(childUserName)) {
                val colorSpan = ForegroundColorSpan(toColor)
                // The span starts at 3 because the prefix before the name is three characters
                // long. For the name "Ann" it covers indices 3 to 6.
                builder.setSpan(colorSpan, 3, childUserName.length + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }
}
