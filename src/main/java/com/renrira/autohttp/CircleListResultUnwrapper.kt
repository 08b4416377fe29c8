/*
 * Unwraps an HttpResult for an RxJava map step: any nonzero code is thrown as
 * HttpResult.Exception, and null data is replaced by a new CircleList.
 */
package com.renrira.autohttp

import com.selvevia.velvivia.data.CircleList
import io.reactivex.rxjava3.functions.Function

class CircleListResultUnwrapper<T : Any, R>: Function<HttpResult<T>, T>{

    companion object{
        val instance = CircleListResultUnwrapper<Any, HttpResult<Any?>>()
    }

    @Throws(IllegalAccessException::class, InstantiationException::class)
    fun unwrap(httpResult: HttpResult<T>): T{
        if (httpResult.code != 0){
            throw HttpResult.Exception(httpResult)
        }
        return if(httpResult.data == null){
            // Built reflectively through its no-arg constructor, so a null payload never reaches
            // callers.
            CircleList::class.java.newInstance() as T
        } else {
            httpResult.data!!
        }
    }

    override fun apply(t: HttpResult<T>): T {
        return unwrap(t)
    }
}
