package com.renrira.autohttp

import ng.o_2

class StringResultUnwrapper<T, R> : o_2<HttpResult<T>, T> {

    override fun apply(httpResult: HttpResult<T>): T {
        return if (httpResult.code != 0) {
            throw HttpResult.Exception(httpResult)
        } else httpResult.data ?: String::class.java.newInstance() as T
    }

    companion object {
        val instance: StringResultUnwrapper<*, *> = StringResultUnwrapper<Any?, Any?>()
    }
}
