/*
 * On a model-preparation error, runs the callback whatever the error is; an exception thrown by
 * the callback is logged instead of propagating.
 */
package com.selvevia.velvivia.ui.main.mine

import util.ErrorLogger

class PrepareModelErrorHandler(
    private val callback: () -> Unit
) : (Exception?) -> Unit {

    override fun invoke(error: Exception?) {
        handleModelError(error)
    }

    fun handleModelError(error: Exception?) {
        try {
            callback.invoke()
        } catch (error: Exception) {
            ErrorLogger.log(error)
        }
    }
}
