package com.renrira.autohttp

import com.selvevia.velvivia.data.AuthUploadBean

import ng.o_2

class AuthUploadBeanUnwrapper<T, R> : o_2<HttpResult<T>, T> {

    override fun apply(httpResult: HttpResult<T>): T {
        return if (httpResult.code != 0) {
            throw HttpResult.Exception(httpResult)
        } else httpResult.data ?: AuthUploadBean::class.java.newInstance() as T
    }

    companion object {
        val instance: AuthUploadBeanUnwrapper<*, *> = AuthUploadBeanUnwrapper<Any?, Any?>()
    }
}
