package com.renrira.autohttp

import com.selvevia.velvivia.data.CommonBean

object CommonBeanResultUnwrapper {

    /**
     * Only code 0 counts as success; otherwise the whole result is thrown so handlers can inspect
     * it.
     */
    fun unwrap(httpResult: HttpResult<CommonBean<Any>>): CommonBean<Any> {
        if (httpResult.code != 0) {
            throw HttpResult.Exception(httpResult)
        }
        // Falls back to an empty instance when the response carries no data
        return httpResult.data ?: CommonBean<Any>()
    }
}
