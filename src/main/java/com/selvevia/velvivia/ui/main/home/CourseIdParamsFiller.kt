/*
 * Puts the course id into a request parameter map under "courseId", using an empty string when the
 * course has none, and logs any exception instead of throwing it.
 */
package com.selvevia.velvivia.ui.main.home

import com.selvevia.velvivia.data.BaseCourseCenterInfo
import java.util.concurrent.ConcurrentHashMap
import util.ErrorLogger

internal class CourseIdParamsFiller(private val info: BaseCourseCenterInfo) : (ConcurrentHashMap<String?, Any?>) -> Unit {
    override fun invoke(params: ConcurrentHashMap<String?, Any?>) {
        try {
            params["courseId"] = info.courseId ?: ""
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
}
