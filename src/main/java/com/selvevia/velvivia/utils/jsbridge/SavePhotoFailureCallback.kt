/*
 * Handles a failed photo save: shows a short toast, then sends a result map to the page keyed by
 * the callback id.
 */
package com.selvevia.velvivia.utils.jsbridge

import com.selvevia.velvivia.utils.expandfun.ToastUtil
import util.ErrorLogger

internal class SavePhotoFailureCallback(
    private val impl: JavaScriptInterfaceImpl,
    private val callbackId: String
) : () -> Unit {

    override fun invoke() {
        try {
            ToastUtil.showShortToastMessage("图片获取失败")
            // Reports the failed download (status 2) back to the page
            impl.webViewBridge.sendResult(
                mapOf(
                    "downLoadSuccess" to
                        2
                ),
                callbackId
            )
        } catch (e: Exception) {
            // Logging here stops an error in either step from escaping to the thread that invoked
            // the callback.
            ErrorLogger.log(e)
        }
    }
}
