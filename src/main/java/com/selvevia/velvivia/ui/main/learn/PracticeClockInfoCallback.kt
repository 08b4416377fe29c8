/*
 * Singleton parameter callback that leaves the request map unchanged, so the request carries only
 * the entries the caller already put in.
 */
package com.selvevia.velvivia.ui.main.learn

import util.ErrorLogger
import java.util.concurrent.ConcurrentHashMap

object PracticeClockInfoCallback : (ConcurrentHashMap<String?, Any?>) -> Unit {

    override fun invoke(p: ConcurrentHashMap<String?, Any?>) {
        validateParams(p)
    }

    private fun validateParams(params: ConcurrentHashMap<String?, Any?>) {
        try {
            // This request adds no parameters
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
}
