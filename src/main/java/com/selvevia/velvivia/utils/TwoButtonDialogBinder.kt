/*
 * Fills a two-button dialog with a title, a message and two labelled buttons, each bound to its
 * own callback. Binding happens once in onViewCreated. Each click is tracked, filtered by
 * FastClickGuard, then dismisses the dialog before invoking that button's callback. Exceptions in
 * either binding or click handling are logged and swallowed.
 */
package com.selvevia.velvivia.utils

import android.app.Dialog
import android.view.View
import com.norretor.base.BaseDialog
import app.databinding.DialogStandard2BtnBinding
import util.ClickTracker
import util.ErrorLogger
import util.FastClickGuard

class TwoButtonDialogBinder(
    private val title: String,
    private val message: String,
    private val primaryText: String,
    private val secondaryText: String,
    private val primaryCallback: () -> Unit,
    private val secondaryCallback: () -> Unit,
) :
    BaseDialog.ViewCreatedCallback<DialogStandard2BtnBinding> {

    override fun onViewCreated(view: DialogStandard2BtnBinding, dialog: Dialog) {
        try {
            bind(view, dialog)
        } catch (throwable: Exception) {
            ErrorLogger.log(throwable)
        }
    }

    private fun bind(dialogBinding: DialogStandard2BtnBinding, dialog: Dialog) {
        try {
            dialogBinding.titleText.text = title
            dialogBinding.messageText.text = message
            dialogBinding.positiveButton.text = primaryText
            // positiveButton shows primaryText and runs primaryCallback.
            dialogBinding.positiveButton.setOnClickListener { view -> onPositiveClick(dialog, primaryCallback, view) }
            dialogBinding.negativeButton.text = secondaryText
            // negativeButton shows secondaryText and runs secondaryCallback.
            dialogBinding.negativeButton.setOnClickListener { view -> onNegativeClick(dialog, secondaryCallback, view) }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    companion object {
        /**
         * The two handlers behave the same and differ only in which callback bind passes them.
         */
        private fun onPositiveClick(dialog: Dialog, callback: () -> Unit, view: View) {
            try {
                ClickTracker.track(view)
                if (FastClickGuard.isFastClick(view)) return
                // Dismiss comes before the callback, unlike SingleConfirmDialogBinder, so the
                // dialog closes even if the callback throws.
                dialog.dismiss()
                callback.invoke()
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }

        private fun onNegativeClick(dialog: Dialog, callback: () -> Unit, view: View) {
            try {
                ClickTracker.track(view)
                if (FastClickGuard.isFastClick(view)) return
                // The dialog is already dismissed when secondaryCallback runs, matching the
                // positive handler's order.
                dialog.dismiss()
                callback.invoke()
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }
    }
}
