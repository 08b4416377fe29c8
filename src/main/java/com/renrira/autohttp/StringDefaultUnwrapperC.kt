/*
 * Rejects any HttpResult<String> whose code is not 0 by throwing HttpResult.Exception. Otherwise
 * it returns data, or an empty String for null.
 */
package com.renrira.autohttp

import io.reactivex.rxjava3.functions.Function

object StringDefaultUnwrapperC : Function<HttpResult<String>, String> {

    override fun apply(wrapper: HttpResult<String>): String {
        if (wrapper.code != 0) {
            throw HttpResult.Exception(wrapper)
        }
        return wrapper.data ?: String::class.java.newInstance()
    }
}
