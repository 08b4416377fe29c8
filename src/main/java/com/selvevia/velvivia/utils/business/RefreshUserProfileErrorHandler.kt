/*
 * Adapts a no-argument callback into a Throwable handler: the incoming error is ignored, the
 * callback runs, and any exception the callback throws is logged.
 */
package com.selvevia.velvivia.utils.business

import util.ErrorLogger

internal class RefreshUserProfileErrorHandler(
    private val callback: () -> Unit,
) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        try {
            callback.invoke()
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
}
