/*
 * On failure, ignores the throwable, runs confirm, then dismisses the dialog; if confirm throws,
 * the dialog stays open.
 */
package com.selvevia.velvivia.utils

import android.app.Dialog
import util.ErrorLogger

class ConfirmFailureListener(
    private val confirm: () -> Unit,
    private val dialog: Dialog
) : Function1<Throwable, Unit> {
    override fun invoke(t: Throwable) {
        try {
            confirm()
            dialog.dismiss()
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
}
