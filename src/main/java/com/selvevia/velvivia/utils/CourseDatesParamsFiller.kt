/*
 * Turns the chosen camp dates into pairs of course id and camp date id, and stores them as a
 * single JSON string in the request parameters. Failures are logged.
 */
package com.selvevia.velvivia.utils

import com.google.gson.Gson
import com.selvevia.velvivia.data.CampDate
import com.selvevia.velvivia.data.CampDateParam
import util.ErrorLogger
import java.util.ArrayList
import java.util.concurrent.ConcurrentHashMap

class CourseDatesParamsFiller(
    private val campDates: List<CampDate>
) : Function1<ConcurrentHashMap<String?, Any?>, Unit> {
    override fun invoke(paramMap: ConcurrentHashMap<String?, Any?>) {
        try {
            val courseCampDateList = ArrayList<CampDateParam>()
            campDates.forEach {
                // A null id is sent as an empty string, not as the text "null".
                courseCampDateList.add(CampDateParam(it.courseId ?: "", it.campDateId ?: ""))
            }
            // Two dates give a JSON array of two objects, and an empty list gives an empty array.
            paramMap["courseCampDateListStr"] = Gson().toJson(courseCampDateList)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
}
