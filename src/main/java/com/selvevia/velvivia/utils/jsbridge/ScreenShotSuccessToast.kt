/*
 * Shows a short toast confirming the screenshot was saved to the album, logging any exception from
 * the toast call.
 */
package com.selvevia.velvivia.utils.jsbridge

import com.selvevia.velvivia.utils.expandfun.ToastUtil
import util.ErrorLogger

internal class ScreenShotSuccessToast(
    private val impl: JavaScriptInterfaceImpl
) : () -> Unit {

    override fun invoke() {
        try {
            ToastUtil.showShortToastMessage("已将截图保存至相册")
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
}
