/*
 * Marks privacy as not agreed, reports the session end, then uploads tracked events; an exception
 * at any step is logged and skips the later steps.
 */
package com.selvevia.velvivia

import com.norretor.track.core.EventTracker
import com.norretor.track.core.QniuEventReport
import util.ErrorLogger

/**
 * 应用状态重置，包括隐私协议同意状态和会话上报。
 */
class AppStatusReset : () -> Unit {
    override fun invoke() {
        try {
            // 重置隐私协议同意状态
            UrlConfig.AppSettings.setPrivacyAgreed(false)
            EventTracker.reportSessionEnd("2")
            QniuEventReport.upload()
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
}
