/*
 * Extracts the payload from a raw HttpResult as an RxJava Function. apply casts its untyped input
 * and passes it to unwrap, which falls back to a PracticeClockInfo.
 */
package com.renrira.autohttp

import com.selvevia.velvivia.data.PracticeClockInfo
import io.reactivex.rxjava3.functions.Function

object ClockInfoUnwrapper : Function<Any, Any> {

    fun <T> unwrap(httpResult: HttpResult<T>): T {
        // Only code 0 passes, and the thrown exception carries the whole result.
        if (httpResult.code != 0) {
            throw HttpResult.Exception(httpResult)
        }

        // No data from the server yields a default-constructed instance
        return httpResult.data ?: PracticeClockInfo::class.java.newInstance() as T
    }


    override fun apply(t: Any): Any {
        return unwrap(t as HttpResult<Any>)
    }
}
