package com.selvevia.velvivia.ui.main.mine

import android.app.Dialog
import util.ErrorLogger
import com.selvevia.velvivia.utils.expandfun.ToastUtil

class DownloadFailedAction(
    private val dialog: Dialog?,
    private val fragment: ARSportFragment
) : () -> Unit {

    /**
     * Dismisses the dialog and shows a toast, on the main thread (DownloadErrorHandler posts it there).
     */
    override fun invoke() {
        try {
            dialog?.dismiss()
            with(ToastUtil) { fragment.showShortToast("视频下载失败，退出重进") }
        } catch (error: Exception) {
            ErrorLogger.log(error)
        }
    }
}
