/*
 * Opens the fragment's file chooser like LaunchFileChooserAction, logging any exception raised.
 */
package com.selvevia.velvivia.ui.web

import util.ErrorLogger

internal class LaunchFileChooserFromViewAction(private val fragment: WebViewFragment) : () -> Unit {
    override fun invoke() {
        try {
            WebViewFragment.launchFileChooser(fragment)
        } catch (iex: Exception) { ErrorLogger.log(iex) }
    }
}
