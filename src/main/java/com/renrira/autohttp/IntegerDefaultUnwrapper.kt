package com.renrira.autohttp

import ng.o_2

object IntegerDefaultUnwrapper : o_2<HttpResult<Int>, Int> {

    override fun apply(wrapper: HttpResult<Int>): Int {
        // Only code 0 counts as success, and every other code throws.
        if (wrapper.code != 0) {
            // 自定义异常处理(包含错误码、错误消息)
            throw HttpResult.Exception(wrapper)
        }
        // A null data with code 0 falls back to reflective construction of the boxed Int type.
        return wrapper.data ?: Int::class.javaObjectType.newInstance()
    }
}
