/*
 * Extracts the payload from a raw HttpResult as an RxJava Function. apply casts its untyped input
 * and passes it to unwrap, which falls back to a User.
 */
package com.renrira.autohttp

import com.selvevia.velvivia.data.User
import io.reactivex.rxjava3.functions.Function

object UserUnwrapper : Function<Any, Any> {

    fun <T> unwrap(httpResult: HttpResult<T>): T {
        // Only code 0 passes, and the thrown exception carries the whole result.
        if (httpResult.code != 0) {
            throw HttpResult.Exception(httpResult)
        }

        // No data from the server yields a default-constructed instance
        return httpResult.data ?: User::class.java.newInstance() as T
    }


    override fun apply(t: Any): Any {
        return unwrap(t as HttpResult<Any>)
    }
}
