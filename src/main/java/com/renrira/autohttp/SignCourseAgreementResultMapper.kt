/*
 * Unwraps an HttpResult as an RxJava Function. Code 0 yields the payload, and any other code
 * throws HttpResult.Exception holding the result.
 */
package com.renrira.autohttp

import com.selvevia.velvivia.data.IsSignCourseAgreement
import io.reactivex.rxjava3.functions.Function

object SignCourseAgreementResultMapper : Function<HttpResult<Any>, Any> {

    fun <T : Any> unwrap(httpResult: HttpResult<T>): T {
        if (httpResult.code != 0) {
            throw HttpResult.Exception(httpResult)
        }
        val data = httpResult.data
        // A null payload becomes a fresh IsSignCourseAgreement made by its no-argument
        // constructor.
        return data ?: IsSignCourseAgreement::class.java.newInstance() as T
    }

    override fun apply(o: HttpResult<Any>): Any {
        return unwrap(o)
    }
}
