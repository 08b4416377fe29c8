package com.renrira.autohttp

import io.reactivex.rxjava3.functions.Function

object BooleanResultMapper : Function<HttpResult<Boolean>, Boolean> {
    override fun apply(t: HttpResult<Boolean>): Boolean {
        // Any nonzero code counts as failure, and the whole result travels with the thrown
        // exception.
        if (t.code != 0) {
            throw HttpResult.Exception(t)
        }
        // Missing data falls back to a freshly constructed instance
        return t.data ?: false
    }
}
