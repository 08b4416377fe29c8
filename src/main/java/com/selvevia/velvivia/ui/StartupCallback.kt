/*
 * Callback that runs the splash activity's startup step and logs any exception instead of throwing
 * it.
 */
package com.selvevia.velvivia.ui

import util.ErrorLogger

class StartupCallback(
    private val activity: SplashActivity
) : () -> Unit {

    override fun invoke() {
        try {
            activity.startup()
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

}
