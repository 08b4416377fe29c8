/*
 * Request-parameter hook that leaves the map unchanged, for callers that need such a function but
 * add no parameters.
 */
package com.selvevia.velvivia.ui

import java.util.concurrent.ConcurrentHashMap
import util.ErrorLogger

object ParamsIgnorer : (ConcurrentHashMap<String?, Any?>) -> Unit {

    fun ignoreParams(params: ConcurrentHashMap<String?, Any?>) {
        try {
            // no extra request params
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    override fun invoke(params: ConcurrentHashMap<String?, Any?>) {
        ignoreParams(params)
    }
}
