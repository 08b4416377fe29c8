package com.renrira.autohttp

import io.reactivex.rxjava3.functions.Function

object ListUnwrapper : Function<Any, Any> {

    fun <T> unwrap(httpResult: HttpResult<T>): T {
        // Any nonzero code is a failure; the result travels inside the exception.
        if (httpResult.code != 0) {
            throw HttpResult.Exception(httpResult)
        }

        // No data from the server yields a default-constructed instance
        return httpResult.data ?: ArrayList<Any?>() as T
    }


    /**
     * Unchecked cast: a non-HttpResult argument throws ClassCastException here.
     */
    override fun apply(t: Any): Any {
        return unwrap(t as HttpResult<Any>)
    }
}
