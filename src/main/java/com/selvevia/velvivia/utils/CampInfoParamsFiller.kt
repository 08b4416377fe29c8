/*
 * Fills a shared request parameter map with the chosen camp date ids and the course ids string,
 * logging any exception.
 */
package com.selvevia.velvivia.utils

import com.selvevia.velvivia.data.CampDate
import util.ErrorLogger
import java.util.concurrent.ConcurrentHashMap

class CampInfoParamsFiller(
    private val campDates: List<CampDate>,
    private val courseIdsStr: String?
) : Function1<ConcurrentHashMap<String?, Any?>, Unit> {
    override fun invoke(paramMap: ConcurrentHashMap<String?, Any?>) {
        try {
            // Every chosen camp date's id is sent, comma-separated.
            paramMap["campDateIds"] = campDates.joinToString(",") { it.campDateId ?: "" }
            // A null course ids string is stored as empty, so this key is still set.
            paramMap["courseIdsStr"] = courseIdsStr ?: ""
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
}
