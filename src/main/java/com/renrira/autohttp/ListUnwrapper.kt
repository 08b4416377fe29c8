package com.renrira.autohttp

import ng.o_2

object ListUnwrapper : o_2 {

    fun <T> unwrap(httpResult: HttpResult<T>): T {
        // Any nonzero code is a failure; the result travels inside the exception.
        if (httpResult.code != 0) {
            throw HttpResult.Exception(httpResult)
        }

        // No data from the server yields a default-constructed instance
        return httpResult.data ?: List::class.java.newInstance() as T
    }


    /**
     * Unchecked cast: a non-HttpResult argument throws ClassCastException here.
     */
    override fun apply(t: Any): Any? {
        return unwrap(t as HttpResult<Any?>)
    }
}
