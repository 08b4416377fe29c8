/*
 * File chooser action that asks WebViewFragment to open its chooser for this fragment, logging
 * errors instead of propagating them.
 */
package com.selvevia.velvivia.ui.web

import util.ErrorLogger

/**
 * 启动文件选择器 lambda
 */
internal class LaunchFileChooserAction(private val fragment: WebViewFragment) : () -> Unit {
    override fun invoke() {
        try {
            WebViewFragment.launchFileChooser(fragment)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
}
