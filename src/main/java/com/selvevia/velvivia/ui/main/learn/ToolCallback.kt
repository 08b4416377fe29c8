/*
 * Singleton parameter callback that makes no change to the map it receives, so the request keeps
 * only the caller's own entries.
 */
package com.selvevia.velvivia.ui.main.learn

import util.ErrorLogger
import java.util.concurrent.ConcurrentHashMap

object ToolCallback : (ConcurrentHashMap<String?, Any?>) -> Unit {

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
