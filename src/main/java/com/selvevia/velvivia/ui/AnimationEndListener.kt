/*
 * When the splash animation ends, lets the activity handle it, then creates and starts a new skip
 * countdown timer kept on the activity.
 */
package com.selvevia.velvivia.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import util.ErrorLogger

class AnimationEndListener(
    private val activity: SplashActivity
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        try {
            super.onAnimationEnd(animation)
            activity.handleAnimationEnd()
            // This replaces any earlier timer reference before it starts.
            activity.countDownTimer = SkipCountdownTimer(activity)
            activity.countDownTimer?.start()
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
}
