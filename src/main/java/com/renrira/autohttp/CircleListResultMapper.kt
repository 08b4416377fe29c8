/*
 * Unwraps an HttpResult for an RxJava map step, throwing HttpResult.Exception with the result on
 * any nonzero code.
 */
package com.renrira.autohttp

import com.selvevia.velvivia.data.CircleList
import io.reactivex.rxjava3.functions.Function

object CircleListResultMapper : Function<HttpResult<Any>, Any> {

    fun <T : Any> unwrap(httpResult: HttpResult<T>): T {
        if (httpResult.code != 0) {
            throw HttpResult.Exception(httpResult)
        }
        val data = httpResult.data
        // A null payload is replaced by a CircleList that reflection builds from its no-argument
        // constructor.
        return data ?: CircleList::class.java.newInstance() as T
    }

    override fun apply(o: HttpResult<Any>): Any {
        return unwrap(o)
    }
}
