package com.selvevia.velvivia.ui.main.learn

import util.ErrorLogger
import java.util.concurrent.ConcurrentHashMap

/**
 * Writes the builder's current text into a request parameter map under "courseIds"; the
 * builder is read at call time, so later appends show up.
 */
class TodayCourseIdsCallback(private val builder: StringBuilder) : (ConcurrentHashMap<String?, Any?>) -> Unit {

    override fun invoke(p1: ConcurrentHashMap<String?, Any?>) {
        addTodayCourseIds(p1)

    }


    private fun addTodayCourseIds(p: ConcurrentHashMap<String?, Any?>) {
        try {
            p.put("courseIds", builder.toString())
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

}
