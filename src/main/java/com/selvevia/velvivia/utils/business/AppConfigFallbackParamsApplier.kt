/*
 * Function object that takes a concurrent parameter map and passes it unchanged to its private
 * applyParams.
 */
package com.selvevia.velvivia.utils.business

import java.util.concurrent.ConcurrentHashMap

internal object AppConfigFallbackParamsApplier : (ConcurrentHashMap<String?, Any?>) -> Unit {
    override fun invoke(params: ConcurrentHashMap<String?, Any?>) {
        applyParams(params)
    }

    private fun applyParams(params: ConcurrentHashMap<String?, Any?>) {

    }
}
