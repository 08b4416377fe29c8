/*
 * Resolves the host of a WebView request's URL to a single IP string through OkHttp's system DNS.
 */
package com.selvevia.velvivia.ui.web

import android.webkit.WebResourceRequest
import java.net.URL
import okhttp3.Dns

/**
 * 解析请求地址所在主机的 IP
 */
internal class HostAddressLookup(private val request: WebResourceRequest) : () -> String? {
    override fun invoke(): String? {
        var ipStr: String? = ""
        try {
            val host = URL(request.url.toString()).host
            val addresses = Dns.SYSTEM.lookup(host as String)
            // Only the first resolved address is kept; no addresses or any exception leaves the
            // empty string.
            if (addresses.isNotEmpty()) ipStr = addresses[0].hostAddress
        } catch (e: Exception) {
            // 解析失败时返回空字符串
        }
        return ipStr
    }
}
