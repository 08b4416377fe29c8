package com.selvevia.velvivia.utils.jsbridge

import com.selvevia.velvivia.utils.expandfun.ToastUtil
import util.ErrorLogger

/**
 * Runs when a photo reached the album: a short toast, then the page hears {downLoadSuccess: 1}.
 */
internal class SavePhotoSuccess(
    private val impl: JavaScriptInterfaceImpl,
    private val callbackId: String
) : () -> Unit {

    override fun invoke() {
        try {
            ToastUtil.showShortToastMessage("已保存到相册")
            impl.webViewBridge.sendResult(mapOf("downLoadSuccess" to 1), callbackId)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
}
