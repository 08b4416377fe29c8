package com.renrira.autohttp

import com.selvevia.velvivia.data.CommonBean
import ng.o_2

/**
 * Yields the payload only for code 0; any other code throws, and a null payload becomes a freshly
 * constructed CommonBean.
 */
internal object CommonBeanDefaultUnwrapper : o_2<HttpResult<CommonBean>, CommonBean> {

    @Throws(IllegalAccessException::class, InstantiationException::class)
    override fun apply(httpResult: HttpResult<CommonBean>): CommonBean = unwrapData(httpResult)

    /**
     * The fallback relies on CommonBean having an accessible no-argument constructor, otherwise
     * reflection throws.
     */
    fun unwrapData(httpResult: HttpResult<CommonBean>): CommonBean {
        if (httpResult.code != 0) {
            throw HttpResult.Exception(httpResult)
        }
        // Missing data is replaced by an empty instance
        return httpResult.data ?: CommonBean::class.java.newInstance()
    }

}
