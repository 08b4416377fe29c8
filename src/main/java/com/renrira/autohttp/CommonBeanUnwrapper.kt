/*
 * Maps an HttpResult to its data, throwing on nonzero codes and substituting a reflectively built
 * CommonBean when data is null.
 */
package com.renrira.autohttp

import com.selvevia.velvivia.data.CommonBean

import io.reactivex.rxjava3.functions.Function

class CommonBeanUnwrapper<T : Any, R> : Function<HttpResult<T>, T> {

    override fun apply(httpResult: HttpResult<T>): T {
        return if (httpResult.code != 0) {
            throw HttpResult.Exception(httpResult)
        } else httpResult.data ?: CommonBean::class.java.newInstance() as T
    }

    companion object {
        /**
         * Shared instance, star-projected to fit any T.
         */
        val instance: CommonBeanUnwrapper<*, *> = CommonBeanUnwrapper<Any, Any?>()
    }
}
