/*
 * Unwraps User from an HttpResult: a nonzero code throws HttpResult.Exception, code 0 with null
 * data gives a reflectively built User, and otherwise the data is returned.
 */
package com.renrira.autohttp

import com.selvevia.velvivia.data.User
import io.reactivex.rxjava3.functions.Function

/**
 * Description: 处理非集合类型的数据结构
 */
object UserResultMapper : Function<HttpResult<User>, User> {

    override fun apply(o: HttpResult<User>): User {
        return getDataOrDefault(o)
    }

    fun getDataOrDefault(httpResult: HttpResult<User>): User {
        // Code 1 throws even when data holds a User.
        if (httpResult.code != 0) {
            throw HttpResult.Exception(httpResult)
        }
        if (httpResult.data == null) {
            return User::class.java.newInstance()
        }
        return httpResult.data!!
    }
}
