/*
 * Maps an HttpResult to its data: nonzero codes throw, and null data becomes a reflectively built
 * HomeBanner.
 */
package com.renrira.autohttp

import com.selvevia.velvivia.data.HomeBanner

import io.reactivex.rxjava3.functions.Function

class HomeBannerUnwrapper<T : Any, R> : Function<HttpResult<T>, T> {

    override fun apply(httpResult: HttpResult<T>): T {
        // E.g. code 0 with data returns that data unchanged.
        return if (httpResult.code != 0) {
            throw HttpResult.Exception(httpResult)
        } else httpResult.data ?: HomeBanner::class.java.newInstance() as T
    }

    companion object {
        val instance: HomeBannerUnwrapper<*, *> = HomeBannerUnwrapper<Any, Any?>()
    }
}
