/*
 * Runs the given callback, drops its Boolean result, and logs any exception it throws.
 */
package com.selvevia.velvivia

import util.ErrorLogger

class MiniProgramLaunch(private val callback: (() -> Boolean)) : () -> Unit {
    override fun invoke() {
        try {
            this.callback.invoke()
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
}
