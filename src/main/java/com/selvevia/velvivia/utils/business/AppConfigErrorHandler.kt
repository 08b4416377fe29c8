/*
 * Turns any Throwable into callback(null), so a failed config load reaches the same callback;
 * anything the callback throws is logged.
 */
package com.selvevia.velvivia.utils.business

import com.selvevia.velvivia.data.AppMineConfig
import util.ErrorLogger

internal class AppConfigErrorHandler(
    private val callback: (AppMineConfig?) -> Unit
) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        try {
            callback.invoke(null)
        } catch (ex: Exception) {
            ErrorLogger.log(ex)
        }
    }
}
