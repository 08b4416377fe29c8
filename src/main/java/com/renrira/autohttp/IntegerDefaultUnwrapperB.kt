/*
 * Unwraps an HttpResult<Int> for RxJava. A nonzero code throws HttpResult.Exception; otherwise it
 * returns data, or 0 when data is null.
 */
package com.renrira.autohttp

import io.reactivex.rxjava3.functions.Function

object IntegerDefaultUnwrapperB : Function<HttpResult<Int>, Int> {

    override fun apply(wrapper: HttpResult<Int>): Int {
        if (wrapper.code != 0) {
            // 自定义异常处理(包含错误码、错误消息)
            throw HttpResult.Exception(wrapper)
        }
        return wrapper.data ?: 0
    }
}
