/*
 * Acts as a function that writes four theme-comment fields into a ConcurrentHashMap the caller
 * supplies, so the caller decides when the arguments are filled.
 */
package com.velvivia.ui.main.circle.logic

import util.ErrorLogger
import java.util.concurrent.ConcurrentHashMap

class CommentThemeParams(
    private val content: String?,
    private val sourceCommentId: String?,
    private val sourceCustomerId: String?,
    private val themeId: String?
) : (ConcurrentHashMap<String?, Any?>) -> Unit {
    override fun invoke(args: ConcurrentHashMap<String?, Any?>) {
        fillCommentThemeParams(args)
    }

    private fun fillCommentThemeParams(it: ConcurrentHashMap<String?, Any?>) {
        try {
            // Null values become empty strings because ConcurrentHashMap rejects null values; any
            // exception is reported to ErrorLogger rather than thrown.
            it["content"] = content ?: ""
            it["sourceCommentId"] = sourceCommentId ?: ""
            it["sourceCustomerId"] = sourceCustomerId ?: ""
            it["themeId"] = themeId ?: ""
        } catch (e: Exception) {
            ErrorLogger.report(e)
        }
    }
}
