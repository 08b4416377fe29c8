package com.selvevia.velvivia.ui.main.circle

import util.ErrorLogger

// Default error handler that ignores the error
object EmptyThrowableHandler : (Throwable) -> Unit {
    /**
     * Swallows every throwable, so a failed request fails silently and leaves nothing in the log.
     */
    override fun invoke(it: Throwable) {
        try {
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
}
