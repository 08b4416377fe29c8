/*
 * Opens the customer service window when the request callback succeeds. onFailed and onException
 * are empty, so a failure shows nothing to the user. The window opens only if Unicorn is already
 * initialised, and errors are logged both in onSuccess and in openCustomerService.
 */
package com.selvevia.velvivia

import android.content.Context
import com.qiyukf.nimlib.sdk.RequestCallback
import com.qiyukf.unicorn.api.ConsultSource
import com.qiyukf.unicorn.api.Unicorn
import util.ErrorLogger

/**
 * 客服服务回调，打开客服窗口。
 */
class ServiceOpenCallback(private val context: Context) : RequestCallback<Void> {
    override fun onSuccess(param: Void?) {
        try {
            openCustomerService(param)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    override fun onFailed(error: Int) {
    }

    override fun onException(exception: Throwable) {
    }

    /**
     * 打开客服窗口。
     */
    fun openCustomerService(param: Void?) {
        try {
            if (Unicorn.isInit()) {
                val consultSource = ConsultSource("", "", "")
                // Fixes the robot and group for this consult session and puts the robot first.
                consultSource.robotId = 3493277L
                consultSource.groupId = 482264008L
                consultSource.robotFirst = true
                Unicorn.openServiceActivity(context, "示例课堂客服", consultSource)
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
}
