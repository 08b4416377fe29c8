/*
 * Fills a request parameter map with type "1" and the stored course id string, logging any
 * exception.
 */
package com.selvevia.velvivia.utils

import java.util.concurrent.ConcurrentHashMap
import util.ErrorLogger

internal class CampParamsFiller(
    private val courseIdsStr: String?
) : (ConcurrentHashMap<String?, Any?>) -> Unit {

    override fun invoke(params: ConcurrentHashMap<String?, Any?>) {
        fillParams(params)
    }

    private fun fillParams(params: ConcurrentHashMap<String?, Any?>) {
        try {
            params["type"] = "1"
            // A null courseIdsStr is stored as an empty string, since ConcurrentHashMap rejects
            // null values.
            params["courseIdsStr"] = courseIdsStr ?: ""
        } catch (e: Exception) {
            ErrorLogger.logError(e)
        }
    }
}
