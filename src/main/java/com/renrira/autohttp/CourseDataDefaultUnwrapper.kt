/*
 * Unwraps an HttpResult into its CourseData for an RxJava map step, throwing HttpResult.Exception
 * when the code is nonzero.
 */
package com.renrira.autohttp

import com.selvevia.velvivia.data.CourseData
import io.reactivex.rxjava3.functions.Function

object CourseDataDefaultUnwrapper : Function<HttpResult<CourseData>, CourseData> {

    override fun apply(wrapper: HttpResult<CourseData>): CourseData {
        if (wrapper.code != 0) {
            // 自定义异常处理(包含错误码、错误消息)
            throw HttpResult.Exception(wrapper)
        }
        // Null data with code 0 yields a CourseData built through its no-argument constructor.
        return wrapper.data ?: CourseData::class.java.newInstance()
    }
}
