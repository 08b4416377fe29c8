/*
 * Acts as a function that writes a share report's customer id, theme id and share type into a
 * ConcurrentHashMap the caller supplies.
 */
package com.velvivia.ui.main.circle.logic

import util.ErrorLogger
import java.util.concurrent.ConcurrentHashMap

class ShareReportParams(
    private val customerId: String?,
    private val themeId: String?,
    private val shareType: Int
) : (ConcurrentHashMap<String?, Any?>) -> Unit {
    override fun invoke(args: ConcurrentHashMap<String?, Any?>) {
        fillShareReportParams(args)
    }

    private fun fillShareReportParams(it: ConcurrentHashMap<String?, Any?>) {
        try {
            // Null ids become empty strings, since ConcurrentHashMap takes no null values;
            // shareType is an Int and is stored as given.
            it["customerId"] = customerId ?: ""
            it["themeId"] = themeId ?: ""
            it["shareType"] = shareType
        } catch (e: Exception) {
            ErrorLogger.report(e)
        }
    }
}
