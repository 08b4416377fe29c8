/*
 * When a dialog is dismissed, this clears the agreed flag in UrlConfig.AppSettings and logs any
 * exception instead of throwing it.
 */
package com.selvevia.velvivia.utils

import com.norretor.base.BaseDialog
import com.selvevia.velvivia.UrlConfig
import util.ErrorLogger

class AgreementDismissListener : BaseDialog.DismissListener {
    override fun onDismiss() {
        try {
            UrlConfig.AppSettings.agreed = false
        } catch (throwable: Exception) {
            ErrorLogger.log(throwable)
        }
    }
}
