package com.renrira.autohttp

import com.selvevia.velvivia.data.User

object UserResultUnwrapper2 {

    fun unwrap(httpResult: HttpResult<User>): User {
        // Any nonzero code is a failure, so the caller's error path runs instead of receiving
        // data.
        if (httpResult.code != 0) {
            throw HttpResult.Exception(httpResult)
        }
        // Falls back to an empty instance when the response carries no data
        return httpResult.data ?: User::class.java.newInstance()
    }
}
