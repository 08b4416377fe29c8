/*
 * Unwraps an HttpResult into HomeData for an RxJava map step, failing on any nonzero code.
 */
package com.renrira.autohttp

import com.selvevia.velvivia.data.HomeData
import io.reactivex.rxjava3.functions.Function

/**
 * Description: 处理非集合类型的数据结构
 */
object HomeDataResultMapper : Function<HttpResult<HomeData>, HomeData>{

    override fun apply(t: HttpResult<HomeData>): HomeData {
        return getDataOrDefault(t)
    }
    fun getDataOrDefault(httpResult: HttpResult<HomeData>): HomeData {
        // Any code other than 0 throws, even when data is present, so the stream errors instead of
        // emitting.
        if (httpResult.code != 0) {
            throw HttpResult.Exception(httpResult)
        }
        if (httpResult.data == null) {
            return HomeData::class.java.newInstance()
        }
        return httpResult.data!!
    }
}
