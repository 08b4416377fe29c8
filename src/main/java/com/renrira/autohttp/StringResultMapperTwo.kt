package com.renrira.autohttp

import io.reactivex.rxjava3.functions.Function

object StringResultMapperTwo : Function<HttpResult<String>, String> {
    override fun apply(t: HttpResult<String>): String {
        // Any nonzero code counts as failure, and the thrown exception carries the whole result to
        // the stream's error path.
        if (t.code != 0) {
            throw HttpResult.Exception(t)
        }
        // Missing data falls back to a freshly constructed instance
        return t.data ?: String::class.java.newInstance()
    }
}
