/*
 * Resolves hostnames for OkHttp by trying the system resolver first and, for the app's primary and
 * backup hosts only, falling back to HttpDns when that yields no usable address. getOrCreate keeps
 * one instance per process, and construction configures HttpDns before the service is fetched
 * lazily on the first fallback. Each lookup of a listed host reports a "LocalDns" event, and each
 * fallback reports an "HttpDns" event, both through SlsLogReporter. If neither path returns, the
 * system resolver is called again, so its UnknownHostException reaches OkHttp.
 */
package com.selvevia.velvivia.api.dns

import android.content.Context
import com.alibaba.sdk.android.httpdns.HttpDns
import com.alibaba.sdk.android.httpdns.InitConfig
import com.alibaba.sdk.android.httpdns.log.HttpDnsLog
import com.norretor.track.core.SlsLogReporter
import com.selvevia.velvivia.App
import com.selvevia.velvivia.UrlConfig
import okhttp3.Dns
import util.ErrorLogger
import java.net.InetAddress
import java.net.UnknownHostException

class OkHttpDns(context: Context) : Dns {
    /**
     * Only these two hosts are logged and may use the HttpDns fallback; every other hostname ends
     * in a system lookup.
     */
    private val hostList: ArrayList<String> =
        arrayListOf(UrlConfig.Hosts.primaryHost(), UrlConfig.Hosts.backupHost())

    /**
     * Lazy, so the service is obtained only on the first fallback, after init has already built
     * the InitConfig for the same account.
     */
    private val httpDns by lazy { HttpDns.getService(context, ACCOUNT_ID) }

    companion object {
        private const val ACCOUNT_ID: String = "YOUR_HTTPDNS_ACCOUNT_ID"
        @Volatile
        private var instance: OkHttpDns? = null
        private fun getInstance(): OkHttpDns? {
            return instance
        }

        private fun setInstance(dns: OkHttpDns?) {
            try {
                instance = dns
            } catch (e: Exception) {
                ErrorLogger.report(e)
            }
        }

        fun getOrCreate(c: Context): OkHttpDns {
            if (getInstance() == null) {
                synchronized(OkHttpDns::class) {
                    if (getInstance() == null) {
                        setInstance(OkHttpDns(c))
                    }
                }
            }
            return getInstance()!!
        }
    }

    init {
        try {
            initHttpDns()
        } catch (e: Exception) {
            ErrorLogger.report(e)
        }
    }

    private fun initHttpDns() {
        try {
            HttpDnsLog.enable(false)
            //开启HTTPS加密传输
            InitConfig.Builder().setEnableHttps(true).setEnableExpiredIp(true)
                .buildFor(ACCOUNT_ID)
        } catch (e: Exception) {
            ErrorLogger.report(e)
        }
    }

    override fun lookup(hostname: String): List<InetAddress> {
        // 使用系统DNS解析
        val systemLookup = try {
            // An UnknownHostException becomes an empty list, so the HttpDns fallback below can
            // still run.
            Dns.SYSTEM.lookup(hostname)
        } catch (e: UnknownHostException) {
            emptyList()
        }
        //若系统解析不到自动切换到HttpDns解析
        if (hostList.contains(hostname)) {
            val eventProps = mapOf(
                "event" to "LocalDns",
                "ip" to try {
                    // On an empty result the index throws, and the empty list itself is logged as
                    // the ip.
                    systemLookup[0].hostAddress
                } catch (e: Exception) {
                    systemLookup
                },
                "learnNumber" to (if (!App.instance.isLogin()) "" else App.instance.getUserInfo().learnNumber
                    ?: ""),
                "time" to System.currentTimeMillis(),
                "host" to hostname
            )
            SlsLogReporter.instance.sendEventProps(eventProps)
        }

        // A result counts only if its first address has a non-empty textual form.
        if (systemLookup.isNotEmpty() && !systemLookup[0].hostAddress.isNullOrEmpty()) {
            return systemLookup
        } else {
            if (hostList.contains(hostname) && UrlConfig.AppSettings.isHttpDnsOn() && UrlConfig.AppSettings.isHttpDnsReady()) {
                //通过HttpDns获取IP
                val ipByHostAsync = httpDns.getIpByHostAsync(hostname)

                val eventProps = mapOf(
                    "event" to "HttpDns",
                    "ip" to (ipByHostAsync ?: ""),
                    "learnNumber" to (if (!App.instance.isLogin()) "" else App.instance.getUserInfo().learnNumber
                        ?: ""),
                    "time" to System.currentTimeMillis(),
                    "sessionId" to httpDns.sessionId,
                    "host" to hostname
                )
                SlsLogReporter.instance.sendEventProps(eventProps)

                // A null or empty IP skips to the final system lookup; for an IP literal,
                // getAllByName parses the text without a DNS query.
                ipByHostAsync?.let {
                    if (ipByHostAsync.isNotEmpty())
                        return InetAddress.getAllByName(it).toList()
                }
            }
        }

        //如果都没有返回，则输出系统解析结果
        return Dns.SYSTEM.lookup(hostname)
    }
}
