/*
 * Sets llResultOne to GONE on the main thread; DelayedHideRunnable posts it after
 * ShowLoadingRunnable's five-second delay.
 */
package com.selvevia.velvivia.ui.main.mine

import android.view.View
import util.ErrorLogger

class HideLoadingRunnable(private val fragment: ARSportFragment) : Runnable {

    override fun run() {
        try {
            fragment.binding.llResultOne.visibility = View.GONE
        } catch (error: Exception) {
            ErrorLogger.log(error)
        }
    }
}
