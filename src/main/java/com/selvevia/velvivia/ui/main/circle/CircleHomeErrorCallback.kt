/*
 * Wraps an error callback so any Exception it throws while handling a Throwable is logged rather
 * than propagated.
 */
package com.selvevia.velvivia.ui.main.circle

import util.ErrorLogger

class CircleHomeErrorCallback(
    private val callback: (Throwable) -> Unit,
) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        try {
            callback(it)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
}
