/*
 * Turns an HttpResult into its payload for RxJava mapping: any nonzero code throws
 * HttpResult.Exception, and code 0 always yields a non-null CommonBean.
 */
package com.renrira.autohttp

import com.selvevia.velvivia.data.CommonBean
import io.reactivex.rxjava3.functions.Function

internal object CommonBeanDefaultUnwrapper : Function<HttpResult<CommonBean<Any>>, CommonBean<Any>> {

    @Throws(IllegalAccessException::class, InstantiationException::class)
    override fun apply(httpResult: HttpResult<CommonBean<Any>>): CommonBean<Any> = unwrapData(httpResult)

    fun unwrapData(httpResult: HttpResult<CommonBean<Any>>): CommonBean<Any> {
        // Only 0 counts as success; code 401, for example, throws with the whole result attached.
        if (httpResult.code != 0) {
            throw HttpResult.Exception(httpResult)
        }
        // Missing data is replaced by an empty instance
        return httpResult.data ?: CommonBean<Any>()
    }

}
