/*
 * Wraps a no-arg callback so an exception it throws is logged rather than propagated.
 */
package com.selvevia.velvivia.utils.business

import util.ErrorLogger

internal class SafeConfirmCallback(private val callback: () -> Unit) : () -> Unit {
    override fun invoke() {
        try {
            callback()
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
}
