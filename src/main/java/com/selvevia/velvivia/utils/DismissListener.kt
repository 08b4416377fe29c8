/*
 * Clears the shared dialog-showing flag in UrlConfig.AppSettings when a BaseDialog is dismissed,
 * logging instead of throwing if that update fails.
 */
package com.selvevia.velvivia.utils

import com.norretor.base.BaseDialog
import com.selvevia.velvivia.UrlConfig
import util.ErrorLogger

class DismissListener : BaseDialog.DismissListener {

    /**
     * 对话框消失监听
     *
     * 该方法在对话框消失时调用
     */
    override fun onDismiss() {

        /**
         * 将弹窗显示状态设为false
         */
        try {
            UrlConfig.AppSettings.setDialogShowing(false)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

}
