package com.renrira.autohttp

import com.google.gson.annotations.SerializedName

/**
 * The server's envelope: success iff code == 0; otherwise message says why.
 */
class HttpResult<T> {
    var code: Int = 0
    @SerializedName(value = "message", alternate = ["msg"])
    var message: String? = null
    var data: T? = null

    companion object {
        /** What a success without data stands for: 0, false, "", an empty list, or a new bean. */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun <T> emptyData(type: Class<T>): T = when (type) {
            Int::class.javaObjectType, Int::class.javaPrimitiveType -> 0
            Boolean::class.javaObjectType, Boolean::class.javaPrimitiveType -> false
            String::class.java -> ""
            List::class.java, Collection::class.java, Iterable::class.java -> ArrayList<Any>()
            Map::class.java -> HashMap<Any, Any>()
            else -> type.getDeclaredConstructor().newInstance()
        } as T
    }

    /** A non-zero code, carried to the subscriber's onError; its message is what BaseObserver toasts. */
    class Exception(val result: HttpResult<*>) : RuntimeException(result.message) {
        fun code(): Int = result.code
    }
}
