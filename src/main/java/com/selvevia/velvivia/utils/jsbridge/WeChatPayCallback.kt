/*
 * Wraps another callback so any exception it throws is logged instead of reaching the caller.
 */
package com.selvevia.velvivia.utils.jsbridge

import util.ErrorLogger

internal class WeChatPayCallback(private val callback: () -> Unit) : () -> Unit {

    override fun invoke() {
        try {
            callback()
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
}
