/*
 * Callable object that forwards a concurrent parameter map unchanged to its private applyParams.
 */
package com.selvevia.velvivia.utils.business

import java.util.concurrent.ConcurrentHashMap

internal object MessageUnreadParamsApplier : (ConcurrentHashMap<String?, Any?>) -> Unit {
    override fun invoke(params: ConcurrentHashMap<String?, Any?>) {
        applyParams(params)
    }

    private fun applyParams(params: ConcurrentHashMap<String?, Any?>) {

    }
}
