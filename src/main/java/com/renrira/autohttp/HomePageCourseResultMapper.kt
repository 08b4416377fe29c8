/*
 * RxJava Function that turns an HttpResult into HomePageCourse: a nonzero code throws
 * HttpResult.Exception, otherwise the data is returned.
 */
package com.renrira.autohttp

import com.selvevia.velvivia.data.HomePageCourse
import io.reactivex.rxjava3.functions.Function

/**
 * Description: 处理非集合类型的数据结构
 */
object HomePageCourseResultMapper : Function<HttpResult<HomePageCourse>, HomePageCourse>{

    override fun apply(t: HttpResult<HomePageCourse>): HomePageCourse {
        return getDataOrDefault(t)
    }
    fun getDataOrDefault(httpResult: HttpResult<HomePageCourse>): HomePageCourse {
        if (httpResult.code != 0) {
            throw HttpResult.Exception(httpResult)
        }
        // Code 0 with null data yields a reflectively built instance, which needs a no-argument
        // constructor.
        if (httpResult.data == null) {
            return HomePageCourse::class.java.newInstance()
        }
        return httpResult.data!!
    }
}
