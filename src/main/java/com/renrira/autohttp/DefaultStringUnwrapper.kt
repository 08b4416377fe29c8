/*
 * Maps an HttpResult to its data, throwing HttpResult.Exception on nonzero codes.
 */
package com.renrira.autohttp

import io.reactivex.rxjava3.functions.Function

class DefaultStringUnwrapper<T : Any, R> : Function<HttpResult<T>, T> {

    override fun apply(httpResult: HttpResult<T>): T {
        // On success, null data becomes a new String, cast unchecked to T.
        return if (httpResult.code != 0) {
            throw HttpResult.Exception(httpResult)
        } else httpResult.data ?: String::class.java.newInstance() as T
    }

    companion object {
        val instance: DefaultStringUnwrapper<*, *> = DefaultStringUnwrapper<Any, Any?>()
    }
}
