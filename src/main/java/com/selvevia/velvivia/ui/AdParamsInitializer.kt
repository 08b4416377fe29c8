/*
 * Fills a shared request-parameter map with two fixed ad values, and can be passed anywhere a
 * function taking that map is expected.
 */
package com.selvevia.velvivia.ui

import java.util.concurrent.ConcurrentHashMap
import util.ErrorLogger

object AdParamsInitializer : (ConcurrentHashMap<String?, Any?>) -> Unit {

    fun putAdParams(params: ConcurrentHashMap<String?, Any?>) {
        try {
            // Any existing values for these keys are overwritten.
            params["operationType"] = "2"
            params["showPosition"] = "homePage"
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    override fun invoke(params: ConcurrentHashMap<String?, Any?>) {
        putAdParams(params)
    }
}
