package com.renrira.autohttp

import com.selvevia.velvivia.data.Update

import io.reactivex.rxjava3.functions.Function

// Unwraps the result data, or a fresh default instance when the server sent none
object UpdateDataMapper : Function<HttpResult<Any>, Any> {
    override fun apply(httpResult: HttpResult<Any>): Any {
        // Any code other than 0 counts as failure, and the whole result travels inside the thrown
        // exception.
        if (httpResult.code != 0) {
            throw HttpResult.Exception(httpResult)
        }
        return httpResult.data ?: Update::class.java.newInstance()
    }
}
