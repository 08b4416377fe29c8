/*
 * Posts the photo-failure callback to the main thread, where it shows a toast and calls the
 * bridge; scheduling errors are only logged.
 */
package com.selvevia.velvivia.utils.jsbridge

import com.selvevia.velvivia.utils.ScopeUtils
import util.ErrorLogger

internal class SavePhotoTask(
    private val impl: JavaScriptInterfaceImpl,
    private val callbackId: String
) : () -> Unit {

    override fun invoke() {
        try {
            ScopeUtils.doInMainThread(action = SavePhotoFailureCallback(impl, callbackId))
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
}
