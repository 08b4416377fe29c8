/*
 * Runs a wrapped action as a dialog confirmation, logging any exception instead of throwing it.
 */
package com.selvevia.velvivia.ui.main.home

import util.ErrorLogger

internal class DialogConfirmAction(private val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        try {
            action.invoke()
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
}
