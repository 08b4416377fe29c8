package com.renrira.autohttp

import io.reactivex.rxjava3.functions.Function

// Unwraps the result data, or a fresh default instance when the server sent none
object IntegerDataMapper : Function<HttpResult<Any>, Any> {
    override fun apply(httpResult: HttpResult<Any>): Any {
        // Any code other than 0 is a failure; the whole result is thrown.
        if (httpResult.code != 0) {
            throw HttpResult.Exception(httpResult)
        }
        return httpResult.data ?: 0
    }
}
