package com.selvevia.velvivia.utils

import android.app.Activity
import com.selvevia.velvivia.UrlConfig
import com.selvevia.velvivia.utils.expandfun.NavKt.startWebView
import util.ErrorLogger

class PrivacyProtocolLinkAction(private val activity: Activity) : () -> Unit {

    /**
     * Opens the privacy policy page in a web view; failures are logged, not thrown.
     */
    override fun invoke() {
        try {
            activity.startWebView(UrlConfig.getUrls().privacyProtocol)
        } catch (throwable: Exception) {
            ErrorLogger.log(throwable)
        }
    }
}
