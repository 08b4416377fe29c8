package com.selvevia.velvivia

import com.renrira.autohttp.AutoRequest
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
            // 通知 DNS 降级管理器
            DnsFallbackManager.onRequestFailed(url, exception)

            // The event records the host in use before it is replaced below.
            EventTracker.reportCustomEvent(
                "CustomSessionStart",
                "velvivia_app_interface_request_failed",
                mapOf("custom_event_id" to Constants.Server.serverTable()[Constants.Server.buildTypeIndex][1])
            )
            // May pick the current host again. An empty host list makes nextInt throw, which is
            // only logged.
            val randomIndex =
                Random.nextInt(Constants.Server.hostApi[Constants.Server.buildTypeIndex].size)
            val originalValue = Constants.Server.serverTable()[Constants.Server.buildTypeIndex]
            // Writes the chosen host into slot 1 of this build type's row.
            originalValue[1] =
                Constants.Server.hostApi[Constants.Server.buildTypeIndex][randomIndex]
            // Called only after the new host has been written.
            AutoRequest.reset()
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
}
