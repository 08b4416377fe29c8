package com.renrira.autohttp

import io.reactivex.rxjava3.functions.Function

class ListDataMapper : Function<HttpResult<List<*>>, List<*>> {
    private object ListDataMapperHolder {
        val INSTANCE = ListDataMapper()
    }

    // A List interface cannot be instantiated, so a missing list falls back to an empty ArrayList
    override fun apply(t: HttpResult<List<*>>): List<*> {
        // Nonzero code throws; a null list on success becomes an empty ArrayList rather than null.
        if (t.code != 0) throw HttpResult.Exception(t)
        else return t.data ?: java.util.ArrayList::class.java.newInstance()
    }

    companion object {
        /**
         * Every caller shares one mapper instance, created lazily on first use.
         */
        fun getInstance() = ListDataMapperHolder.INSTANCE
    }
}
