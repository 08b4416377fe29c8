/*
 * Switches the main activity to its home tab when invoked, and reports any exception instead of
 * letting it reach the caller.
 */
package com.selvevia.velvivia.ui.main.learn

import com.selvevia.velvivia.App
import com.selvevia.velvivia.ui.main.MainActivity
import util.ErrorLogger

object HomeTabClick: () -> Unit {
    override fun invoke() {
        try {
            App.instance.findActivity(MainActivity::class.java)?.switchTab(MainActivity.TabEnum.HOME)
        } catch (e: Exception) {
            ErrorLogger.report(e)
        }
    }
}
