/*
 * Extracts the String payload of an HttpResult inside RxJava chains, throwing HttpResult.Exception
 * on any nonzero code and never returning null.
 */
package com.renrira.autohttp

import io.reactivex.rxjava3.functions.Function

internal object StringDefaultUnwrapper2 : Function<HttpResult<String>, String> {

    @Throws(IllegalAccessException::class, InstantiationException::class)
    override fun apply(httpResult: HttpResult<String>): String = unwrapData(httpResult)

    /**
     * apply delegates here, so code outside Rx can unwrap directly under the same rules.
     */
    fun unwrapData(httpResult: HttpResult<String>): String {
        if (httpResult.code != 0) {
            throw HttpResult.Exception(httpResult)
        }
        // Missing data is replaced by an empty instance
        return httpResult.data ?: String::class.java.newInstance()
    }

}
