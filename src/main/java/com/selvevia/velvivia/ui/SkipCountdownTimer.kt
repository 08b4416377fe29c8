/*
 * Eight-second timer with one-second ticks. It does nothing on each tick and moves the splash
 * activity on when it finishes.
 */
package com.selvevia.velvivia.ui

import android.os.CountDownTimer
import util.ErrorLogger

class SkipCountdownTimer(private val activity: SplashActivity) : CountDownTimer(8000L, 1000L) {

    override fun onFinish() {
        try {
            activity.jumpToNext()
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    override fun onTick(millisUntilFinished: Long) {}
}
