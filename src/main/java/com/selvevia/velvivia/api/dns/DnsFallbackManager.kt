package com.selvevia.velvivia.api.dns

import com.selvevia.velvivia.UrlConfig
import java.net.UnknownHostException

/**
 * Told of every failed API request (AutoHttpFailure): when the system resolver could not find the
 * host, OkHttpDns may fall back to HttpDNS for the API hosts from then on.
 */
object DnsFallbackManager {
    fun onRequestFailed(url: String, exception: Throwable) {
        if (exception is UnknownHostException || exception.cause is UnknownHostException) {
            UrlConfig.AppSettings.setHttpDnsReady(true)
        }
    }
}
