/*
 * Converts an HttpResult to its payload inside an RxJava chain: code 0 means success, anything
 * else throws HttpResult.Exception, and null data yields a new User.
 */
package com.renrira.autohttp

import com.selvevia.velvivia.data.User
import io.reactivex.rxjava3.functions.Function

class UserResultUnwrapper<T : Any, R>: Function<HttpResult<T>, T>{

    companion object{
        val instance = UserResultUnwrapper<Any, HttpResult<Any?>>()
    }

    @Throws(IllegalAccessException::class, InstantiationException::class)
    fun unwrap(httpResult: HttpResult<T>): T{
        if (httpResult.code != 0){
            throw HttpResult.Exception(httpResult)
        }
        return if(httpResult.data == null){
            // The declared reflection exceptions come from this call.
            User::class.java.newInstance() as T
        } else {
            httpResult.data!!
        }
    }

    override fun apply(t: HttpResult<T>): T {
        return unwrap(t)
    }
}
