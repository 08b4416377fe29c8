package com.renrira.autohttp

import ng.o_2

object StringDefaultUnwrapperB : o_2<HttpResult<String>, String> {

    override fun apply(wrapper: HttpResult<String>): String {
        if (wrapper.code != 0) {
            throw HttpResult.Exception(wrapper)
        }
        // Null data with code 0 becomes a newly constructed String instead of null.
        return wrapper.data ?: String::class.java.newInstance()
    }
}
