/*
 * Sends event reports through a lazily created singleton HTTP client and delivers the result on
 * the Android main thread. trackEvent builds a parameter map from the caller's block, takes its
 * "url" entry as the endpoint and sends the whole map to reportEvent. The response then passes
 * through HttpResultMapper, which turns a non-zero code into an error, and on to ResponseCallback,
 * which routes data or errors to the caller's lambdas. Exceptions thrown by caller lambdas or
 * during setup are logged instead of propagating.
 */
package com.selvevia.velvivia.api

import com.renrira.autohttp.AutoHttpManager
import com.renrira.autohttp.BaseObserver
import com.renrira.autohttp.HttpMethods
import com.renrira.autohttp.HttpResult
import util.ErrorLogger
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.ConcurrentHashMap

class EventRequest : HttpMethods() {
    companion object {
        @Volatile
        private var INSTANCE: EventRequest? = null

        /**
         * The volatile field plus the second null check inside the lock keep racing threads from
         * each building their own instance.
         */
        fun getInstance(): EventRequest {
            if (INSTANCE == null) {
                synchronized(EventRequest::class.java) {
                    if (INSTANCE == null) {
                        INSTANCE = EventRequest()
                    }
                }
            }
            return INSTANCE!!
        }

        /** The next event goes to the server row as it is now (after a host switch). */
        fun reset() {
            // The next getInstance call constructs a fresh EventRequest, while callers that
            // already hold a reference keep using the old one.
            INSTANCE = null
        }
    }

    fun trackEvent(
        paramBlock: ConcurrentHashMap<String?, Any?>.() -> Unit,
        onSucc: (data: String) -> Unit,
        onError: ((t: Throwable) -> Unit)? = null,
        needLoading: Boolean = true,
        overrideErrorSuper: Boolean = true
    ) {
        try {
            // Request parameters, filled in by the caller's block
            val params = object : ConcurrentHashMap<String?, Any?>() {
                init {
                    try {
                        // If the block throws, the error is logged and the request still goes out
                        // with whatever entries were set before the failure. This includes putting
                        // a null key or value, which ConcurrentHashMap rejects.
                        paramBlock(this)
                    } catch (ex: Exception) {
                        ErrorLogger.log(ex)
                    }
                }
            }
            // The "url" entry stays in the map and is also sent as a parameter; if it is absent,
            // the path becomes the text "null". The network call runs on the io scheduler, and
            // results arrive on the main thread.
            @Suppress("UNCHECKED_CAST")
            (mService as HttpServices)
                .reportEvent(params["url"].toString(), params as Map<String, Any>)
                .map(HttpResultMapper.instance as HttpResultMapper<String, String>)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    ResponseCallback<String>(
                        needLoading, onSucc, "", onError, overrideErrorSuper
                    )
                )
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    class ResponseCallback<T>(
        needLoading: Boolean,
        private val onSucc: (T) -> Unit,
        private val tag: String,
        private val errorCallback: ((Throwable) -> Unit)?,
        private val overrideErrorSuper: Boolean
    ) : BaseObserver<T>(needLoading) {
        override fun handleData(data: T) {
            try { onSucc(data) } catch (e: Exception) { ErrorLogger.log(e) }
        }

        override fun onError(throwable: Throwable) {
            try {
                AutoHttpManager.errorHandler?.invoke(tag, throwable)
                // The default error handling toasts only when requested
                if (!overrideErrorSuper) disableToast()
                super.onError(throwable)
                errorCallback?.invoke(throwable)
            } catch (ex: Exception) {
                ErrorLogger.log(ex)
            }
        }
    }

    private class HttpResultMapper<T : Any, R> : Function<HttpResult<T>, T> {
        override fun apply(t: HttpResult<T>): T {
            return map(t)
        }

        // Unwraps the result data; a non-zero code is turned into an error
        private fun map(httpResult: HttpResult<T>): T {
            // For example, code 0 with data "ok" returns "ok", while code 0 with null data returns
            // a new empty String cast to T, which fits only when T is String, as in trackEvent.
            if (httpResult.code != 0) {
                throw HttpResult.Exception(httpResult)
            } else {
                return httpResult.data ?: String::class.java.newInstance() as T
            }
        }

        companion object {
            /**
             * This single stateless mapper is shared by every call and cast to the String types at
             * the call site.
             */
            val instance: HttpResultMapper<*, *> =
                try {
                    HttpResultMapper<Any, Any>()
                } catch (ex: Exception) {
                    ErrorLogger.log(ex)
                    throw ex
                }
        }
    }
}
