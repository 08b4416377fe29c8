package com.selvevia.velvivia

import com.renrira.autohttp.AutoRequest
import com.renrira.autohttp.HttpResult
import com.norretor.track.core.EventTracker
import com.selvevia.velvivia.api.dns.DnsFallbackManager
import kotlin.random.Random
import util.ErrorLogger

class AutoHttpFailure : (String, Throwable) -> Unit {
    override fun invoke(
        url: String,
        exception: Throwable
    ) {
        reportRequestFailure(url, exception)
    }

    /**
     * 上报请求失败事件，并随机切换到另一个接口地址。
     */
    fun reportRequestFailure(url: String, exception: Throwable) {
        try {
            // The server answered: a business error says nothing about the host.
            if (exception is HttpResult.Exception) return
            // 通知 DNS 降级管理器
            DnsFallbackManager.onRequestFailed(url, exception)

            // The event records the host in use before it is replaced below.
            EventTracker.reportCustomEvent(
                "CustomSessionStart",
                "velvivia_app_interface_request_failed",
                mapOf("custom_event_id" to Constants.Server.serverTable()[Constants.Server.buildTypeIndex][1])
            )
            val originalValue = Constants.Server.serverTable()[Constants.Server.buildTypeIndex]
            // Another host than the failing one, when there is one. An empty host list makes
            // random() throw, which is only logged.
            val hosts = Constants.Server.hostApi[Constants.Server.buildTypeIndex]
            // Writes the chosen host into slot 1 of this build type's row.
            originalValue[1] = hosts.filter { it != originalValue[1] }.ifEmpty { hosts.toList() }.random(Random)
            // Called only after the new host has been written.
            AutoRequest.reset()
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
}
