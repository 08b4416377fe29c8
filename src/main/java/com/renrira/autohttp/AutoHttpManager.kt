package com.renrira.autohttp

import android.content.Context
import com.selvevia.velvivia.api.HttpServices
import okhttp3.Dns
import okhttp3.EventListener
import okhttp3.Interceptor

/**
 * What the host app hands the HTTP layer, set in Application.onCreate
 * (`AutoHttpManager.baseUrl = AutoHttpBaseUrl()` ...). Read by HttpMethods (client), BaseObserver
 * (toasts, loading) and the subscribers (global error hook).
 */
object AutoHttpManager {
    /** The application context (toasts, network state). */
    var context: () -> Context = { throw IllegalStateException("AutoHttpManager.context is not set") }
    /** API base URL, read each time a client is built (AutoRequest.reset() rebuilds it). */
    var baseUrl: () -> String = { throw IllegalStateException("AutoHttpManager.baseUrl is not set") }
    /** The user's token, sent as header "token" ("" = none). */
    var token: () -> String = { "" }
    var headers: () -> Map<String, String> = { emptyMap() }
    /** Extra body params for the request time (10-digit seconds). */
    var commonParams: (String) -> Map<String, Any> = { emptyMap() }
    /** (params as strings, timestamp, encoded path) -> signature header */
    var signer: (Map<String, String>, String, String) -> String = { _, _, _ -> "" }
    /** Encoded paths whose POST body is sent gzip-compressed. */
    var gzipApis: List<String> = emptyList()
    /** OkHttp retryOnConnectionFailure */
    var clientOption: Boolean = true
    var interceptors: List<Interceptor> = emptyList()
    var dns: Dns? = null
    var eventListener: EventListener? = null
    var services: Class<*> = HttpServices::class.java
    /** Where the loading dialog goes (the current activity); null = no dialog. */
    var loadingContext: () -> Context? = { null }
    /** Error codes that get no toast. */
    var ignoredErrorCodes: List<Int> = emptyList()
    /** Called with (request tag, error) on every failure, before the caller's own handler. */
    var errorHandler: ((String, Throwable) -> Unit)? = null
    /** The server's answer to a token it no longer accepts. */
    var sessionExpiredCodes: List<Int> = listOf(401)
    /** Called when a request that carried a token gets one of [sessionExpiredCodes]. */
    var onSessionExpired: (() -> Unit)? = null
}
