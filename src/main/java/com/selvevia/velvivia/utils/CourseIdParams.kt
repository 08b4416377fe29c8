package com.selvevia.velvivia.utils

import java.util.concurrent.ConcurrentHashMap
import util.ErrorLogger

/**
 * Supplies the course id to a request's params map.
 */
class CourseIdParams(
    private val courseId: String?
) : (ConcurrentHashMap<String, Any>) -> Unit {
    // Adds the course id to the request params, empty when there is none.
    fun fillParams(params: ConcurrentHashMap<String, Any>) {
        try {
            // A null id is stored as an empty string.
            params["courseId"] = courseId ?: ""
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * Lets the object be passed where a params-filling function is expected.
     */
    override fun invoke(data: ConcurrentHashMap<String, Any>) {
        fillParams(data)
    }
}
