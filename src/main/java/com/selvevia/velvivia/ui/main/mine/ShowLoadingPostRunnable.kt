/*
 * Posts ShowLoadingRunnable through MainHandler, so that its view changes run on the main thread
 * whichever thread runs this.
 */
package com.selvevia.velvivia.ui.main.mine

import thread.MainHandler
import util.ErrorLogger

class ShowLoadingPostRunnable(private val fragment: ARSportFragment) : Runnable {

    override fun run() {
        try {
            MainHandler.post(ShowLoadingRunnable(fragment))
        } catch (error: Exception) {
            ErrorLogger.log(error)
        }
    }
}
