/*
 * Unwraps list responses for RxJava: a nonzero code throws HttpResult.Exception, code 0 with null
 * data gives an empty list, and otherwise the list itself is returned.
 */
package com.renrira.autohttp

import io.reactivex.rxjava3.functions.Function

/**
 * Description: 处理集合类型的数据结构
 */
object ListResultMapper : Function<HttpResult<List<*>>, List<*>> {

    override fun apply(t: HttpResult<List<*>>): List<*> {
        return getDataOrDefault(t)
    }

    fun getDataOrDefault(httpResult: HttpResult<List<*>>): List<*> {
        if (httpResult.code != 0) {
            throw HttpResult.Exception(httpResult)
        }
        if (httpResult.data == null) {
            return emptyList<Any?>()
        }
        return httpResult.data!!
    }
}
