/*
 * Shows the skip label for each emitted number and moves the splash activity on when the value
 * reaches 1 or the stream fails. Completion does nothing.
 */
package com.selvevia.velvivia.ui

import android.view.View
import io.reactivex.rxjava3.subscribers.DisposableSubscriber
import util.ErrorLogger

class SkipCountdownSubscriber(
    private val activity: SplashActivity
) : DisposableSubscriber<Any>() {

    fun updateSkipCountdown(l: Long) {
        try {
            activity.binding.tvSkip.visibility = View.VISIBLE
            activity.binding.tvSkip.text = "跳过 $l"
            // Only the value 1 triggers navigation; other values just update the label.
            if (l == 1L) activity.jumpToNext()
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    override fun onError(t: Throwable) {
        try {
            activity.jumpToNext()
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    override fun onComplete() {}

    override fun onNext(it: Any) {
        try {
            // A non-numeric item makes the cast throw, and that exception is logged.
            updateSkipCountdown((it as Number).toLong())
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
}
