package com.renrira.autohttp

import io.reactivex.rxjava3.functions.Function

object ListResultMapper22 : Function<HttpResult<Any>, Any> {

    fun <T : Any> unwrap(httpResult: HttpResult<T>): T {
        // Any code other than 0 becomes an exception carrying the whole result. A null payload
        // becomes an empty list.
        if (httpResult.code != 0) {
            throw HttpResult.Exception(httpResult)
        }
        val data = httpResult.data
        return data ?: ArrayList<Any?>() as T
    }

    override fun apply(o: HttpResult<Any>): Any {
        return unwrap(o)
    }
}
