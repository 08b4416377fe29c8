/*
 * Hides the countdown, shows the pose layer, then queues DelayedHideRunnable on the main handler;
 * that runnable posts HideLoadingRunnable, which hides llResultOne.
 */
package com.selvevia.velvivia.ui.main.mine

import android.view.View
import thread.MainHandler
import util.ErrorLogger

class ShowLoadingRunnable(private val fragment: ARSportFragment) : Runnable {

    override fun run() {
        try {
            // If either binding access throws, the remaining steps, including the delayed hide,
            // are skipped.
            fragment.binding.rlCountdown.visibility = View.GONE
            fragment.binding.rlPoseLayer.visibility = View.VISIBLE
            // Hide the auto-hide view again after five seconds.
            MainHandler.handler.postDelayed(DelayedHideRunnable(fragment), 5000L)
        } catch (error: Exception) {
            ErrorLogger.log(error)
        }
    }
}
