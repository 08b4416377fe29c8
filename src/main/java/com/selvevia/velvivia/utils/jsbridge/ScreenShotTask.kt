/*
 * Captures the activity's window as a bitmap and saves it, passing the success and failure toasts
 * as the callbacks the saver runs afterwards.
 */
package com.selvevia.velvivia.utils.jsbridge

import androidx.fragment.app.FragmentActivity
import com.selvevia.velvivia.utils.BitmapUtil
import com.selvevia.velvivia.utils.ImgDownloadUtils
import util.ErrorLogger

internal class ScreenShotTask(
    private val activity: FragmentActivity,
    private val impl: JavaScriptInterfaceImpl
) : () -> Unit {

    override fun invoke() {
        try {
            // If capture throws, the save is skipped and the error is only logged, so neither
            // toast appears.
            val bitmap = BitmapUtil.captureWindow(activity)
            ImgDownloadUtils.saveBitmap(
                activity,
                bitmap,
                ScreenShotSuccessToast(impl),
                ScreenShotFailureToast(impl)
            )
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
}
