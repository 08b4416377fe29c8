/*
 * Maps an HttpResult to its payload for use in an RxJava chain, throwing HttpResult.Exception when
 * code is not 0 and returning a fresh OrderPay when data is null.
 */
package com.renrira.autohttp

import com.selvevia.velvivia.data.OrderPay
import io.reactivex.rxjava3.functions.Function

class OrderPayResultUnwrapper<T : Any, R>: Function<HttpResult<T>, T>{

    companion object{
        val instance = OrderPayResultUnwrapper<Any, HttpResult<Any?>>()
    }

    @Throws(IllegalAccessException::class, InstantiationException::class)
    fun unwrap(httpResult: HttpResult<T>): T{
        if (httpResult.code != 0){
            throw HttpResult.Exception(httpResult)
        }
        return if(httpResult.data == null){
            // Reflective creation requires an accessible no-arg constructor.
            OrderPay::class.java.newInstance() as T
        } else {
            httpResult.data!!
        }
    }

    override fun apply(t: HttpResult<T>): T {
        return unwrap(t)
    }
}
