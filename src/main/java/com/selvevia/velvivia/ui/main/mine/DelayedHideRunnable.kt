/*
 * Runs on the main handler's delayed queue and posts HideLoadingRunnable back through MainHandler,
 * so the view change happens on the main thread.
 */
package com.selvevia.velvivia.ui.main.mine

import thread.MainHandler
import util.ErrorLogger

class DelayedHideRunnable(private val fragment: ARSportFragment) : Runnable {

    override fun run() {
        try {
            MainHandler.post(HideLoadingRunnable(fragment))
        } catch (error: Exception) {
            ErrorLogger.log(error)
        }
    }
}
