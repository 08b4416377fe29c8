/*
 * Callable object that hands a concurrent parameter map straight to its private applyParams
 * helper.
 */
package com.selvevia.velvivia.utils.business

import java.util.concurrent.ConcurrentHashMap

internal object AppConfigParamsApplier : (ConcurrentHashMap<String?, Any?>) -> Unit {
    override fun invoke(params: ConcurrentHashMap<String?, Any?>) {
        applyParams(params)
    }

    private fun applyParams(params: ConcurrentHashMap<String?, Any?>) {

    }
}
