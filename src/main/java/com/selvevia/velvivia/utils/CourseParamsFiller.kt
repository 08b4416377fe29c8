/*
 * Fills request parameters with the course id, which is empty when null, and a dispute value taken
 * from a shared integer reference.
 */
package com.selvevia.velvivia.utils

import kotlin.jvm.internal.Ref
import util.ErrorLogger
import java.util.concurrent.ConcurrentHashMap

class CourseParamsFiller(
    private val courseId: String?,
    private val dispute: Ref.IntRef
) : Function1<ConcurrentHashMap<String?, Any?>, Unit> {
    override fun invoke(paramMap: ConcurrentHashMap<String?, Any?>) {
        try {
            paramMap["courseId"] = courseId ?: ""
            val disputeValue = dispute.element
            // The value is read when invoke runs. Zero or negative values leave the key out.
            if (disputeValue > 0) {
                paramMap["dispute"] = disputeValue
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
}
