package com.renrira.autohttp

import io.reactivex.rxjava3.functions.Function

object IntegerDefaultUnwrapper : Function<HttpResult<Int>, Int> {

    override fun apply(wrapper: HttpResult<Int>): Int {
        // Only code 0 counts as success, and every other code throws.
        if (wrapper.code != 0) {
            // 自定义异常处理(包含错误码、错误消息)
            throw HttpResult.Exception(wrapper)
        }
        // A null data with code 0 stands for 0.
        return wrapper.data ?: 0
    }
}
