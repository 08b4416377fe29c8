/*
 * Unwraps an HttpResult<String>. A nonzero code throws HttpResult.Exception, and null data with
 * code 0 becomes a new empty String.
 */
package com.renrira.autohttp

import io.reactivex.rxjava3.functions.Function

object StringDefaultUnwrapper : Function<HttpResult<String>, String> {

    override fun apply(wrapper: HttpResult<String>): String {
        if (wrapper.code != 0) {
            throw HttpResult.Exception(wrapper)
        }
        return wrapper.data ?: String::class.java.newInstance()
    }
}
