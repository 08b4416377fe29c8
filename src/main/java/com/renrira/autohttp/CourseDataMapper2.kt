/*
 * Unwraps a course response: a nonzero code is thrown as HttpResult.Exception, while code 0
 * returns the data or, when it is null, a CourseData built by reflection.
 */
package com.renrira.autohttp

import com.selvevia.velvivia.data.CourseData
import io.reactivex.rxjava3.functions.Function

class CourseDataMapper2 : Function<HttpResult<CourseData>, CourseData> {

    override fun apply(t: HttpResult<CourseData>): CourseData {
        if(t.code != 0) throw HttpResult.Exception(t)
        else return t.data ?: CourseData::class.java.newInstance()
    }

    companion object {
        private object CourseDataHolder {
            val INSTANCE = CourseDataMapper2()
        }
        /**
         * The holder object is set up on first access, so one mapper is created and then shared.
         */
        fun getInstance() = CourseDataHolder.INSTANCE
    }
}
