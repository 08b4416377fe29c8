/*
 * Unwraps an HttpResult to its data as an RxJava Function; a nonzero code becomes a thrown
 * HttpResult.Exception, and null data becomes a new String.
 */
package com.renrira.autohttp

import io.reactivex.rxjava3.functions.Function

class StringResultUnwrapper<T : Any, R>: Function<HttpResult<T>, T>{

    companion object{
        val instance = StringResultUnwrapper<Any, HttpResult<Any?>>()
    }

    @Throws(IllegalAccessException::class, InstantiationException::class)
    fun unwrap(httpResult: HttpResult<T>): T{
        if (httpResult.code != 0){
            throw HttpResult.Exception(httpResult)
        }
        return if(httpResult.data == null){
            // Uses String's no-arg constructor reflectively rather than returning null.
            String::class.java.newInstance() as T
        } else {
            httpResult.data!!
        }
    }

    override fun apply(t: HttpResult<T>): T {
        return unwrap(t)
    }
}
