/*
 * Timer task that clears ToastUtil's error flag, so showOnceToast can show again.
 */
package com.selvevia.velvivia.utils.expandfun

import util.ErrorLogger
import java.util.TimerTask

class ResetErrorTask : TimerTask() {
    override fun run() {
        try {
            ToastUtil.setError(false)
        }
        catch (e: Exception) { ErrorLogger.report(e); return }
    }
}
