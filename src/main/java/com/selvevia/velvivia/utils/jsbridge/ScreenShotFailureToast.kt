/*
 * Shows a short toast saying the screenshot failed, logging any exception the toast call throws
 * instead of rethrowing it.
 */
package com.selvevia.velvivia.utils.jsbridge

import com.selvevia.velvivia.utils.expandfun.ToastUtil
import util.ErrorLogger

internal class ScreenShotFailureToast(
    private val impl: JavaScriptInterfaceImpl
) : () -> Unit {

    override fun invoke() {
        try {
            ToastUtil.showShortToastMessage("截图失败")
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
}
