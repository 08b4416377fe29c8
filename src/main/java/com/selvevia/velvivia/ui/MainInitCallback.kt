/*
 * Callback that resumes the splash activity's initialisation and logs any exception it throws.
 */
package com.selvevia.velvivia.ui

import util.ErrorLogger

class MainInitCallback(private val activity: SplashActivity) : () -> Unit {

    override fun invoke() {
        try {
            activity.continueInit()
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
}
