/*
 * Turns an HttpResult into its String data, throwing on a nonzero code.
 */
package com.renrira.autohttp

import io.reactivex.rxjava3.functions.Function

/**
 * Description: 处理非集合类型的数据结构
 */
object StringResultMapper : Function<HttpResult<String>, String>{

    override fun apply(t: HttpResult<String>): String {
        return getDataOrDefault(t)
    }
    fun getDataOrDefault(httpResult: HttpResult<String>): String {
        if (httpResult.code != 0) {
            throw HttpResult.Exception(httpResult)
        }
        if (httpResult.data == null) {
            // Code 0 with null data returns a new String from its no-argument constructor.
            return String::class.java.newInstance()
        }
        return httpResult.data!!
    }
}
