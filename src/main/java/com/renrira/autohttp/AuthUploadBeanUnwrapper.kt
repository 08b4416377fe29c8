/*
 * Maps an HttpResult to its data, throwing on nonzero codes and substituting a reflectively built
 * AuthUploadBean when data is null.
 */
package com.renrira.autohttp

import com.selvevia.velvivia.data.AuthUploadBean

import io.reactivex.rxjava3.functions.Function

class AuthUploadBeanUnwrapper<T : Any, R> : Function<HttpResult<T>, T> {

    override fun apply(httpResult: HttpResult<T>): T {
        // Only code 0 counts as success.
        return if (httpResult.code != 0) {
            throw HttpResult.Exception(httpResult)
        } else httpResult.data ?: AuthUploadBean::class.java.newInstance() as T
    }

    companion object {
        val instance: AuthUploadBeanUnwrapper<*, *> = AuthUploadBeanUnwrapper<Any, Any?>()
    }
}
