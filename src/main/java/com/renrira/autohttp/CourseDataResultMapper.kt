package com.renrira.autohttp

import com.selvevia.velvivia.data.CourseData
import io.reactivex.rxjava3.functions.Function

object CourseDataResultMapper : Function<HttpResult<CourseData>, CourseData> {
    override fun apply(t: HttpResult<CourseData>): CourseData {
        // Any nonzero code counts as failure. The fallback below needs CourseData to have an
        // accessible no-argument constructor.
        if (t.code != 0) {
            throw HttpResult.Exception(t)
        }
        // Missing data falls back to a freshly constructed instance
        return t.data ?: CourseData::class.java.newInstance()
    }
}
