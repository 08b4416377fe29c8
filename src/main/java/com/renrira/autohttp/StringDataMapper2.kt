/*
 * Maps a string response to its payload, throwing HttpResult.Exception for any code other than 0
 * and building a String by reflection when data is null.
 */
package com.renrira.autohttp

import io.reactivex.rxjava3.functions.Function

class StringDataMapper2 : Function<HttpResult<String>, String> {

    override fun apply(t: HttpResult<String>): String {
        if (t.code != 0) throw HttpResult.Exception(t)
        else return t.data ?: String::class.java.newInstance()
    }

    companion object {
        private object StringDataHolder {
            val INSTANCE = StringDataMapper2()
        }

        fun getInstance() = StringDataHolder.INSTANCE
    }
}
