package com.renrira.autohttp

import com.selvevia.velvivia.data.HomeBanner

import ng.o_2

class HomeBannerUnwrapper<T, R> : o_2<HttpResult<T>, T> {

    override fun apply(httpResult: HttpResult<T>): T {
        return if (httpResult.code != 0) {
            throw HttpResult.Exception(httpResult)
        } else httpResult.data ?: HomeBanner::class.java.newInstance() as T
    }

    companion object {
        val instance: HomeBannerUnwrapper<*, *> = HomeBannerUnwrapper<Any?, Any?>()
    }
}
