/*
 * Resets the shared dialog-showing flag to false when the operation dialog is dismissed, undoing
 * the true set by showOperationDialog; failures are only logged.
 */
package com.selvevia.velvivia.utils

import com.norretor.base.BaseDialog
import com.selvevia.velvivia.UrlConfig
import util.ErrorLogger

class OperationDismissListener : BaseDialog.DismissListener {

    /**
     * 对话框消失监听方法，在对话框关闭时将弹窗显示状态设为false
     */
    override fun onDismiss() {
        try {
            UrlConfig.AppSettings.setDialogShowing(false)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

}
