package com.selvevia.velvivia.utils

import com.selvevia.velvivia.App
import com.selvevia.velvivia.ui.main.MainActivity

/** How the app is running: [MODE_RUNNING] once its main screen is up, [MODE_COLD] before (a link then goes through the splash). */
object CrashReporter {
    const val MODE_COLD = 0
    const val MODE_RUNNING = 1

    @JvmStatic
    fun getMode(): Int = if (App.instance.findActivity(MainActivity::class.java) != null) MODE_RUNNING else MODE_COLD
}
