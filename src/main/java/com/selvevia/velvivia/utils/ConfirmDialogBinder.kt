/*
 * Binds a two-button confirm dialog once the base dialog has created its views: it sets the title,
 * message and button texts, and routes each button to a companion handler. Each handler first
 * records the click. It then drops the click if FastClickGuard reports it as too fast, and
 * otherwise dismisses the dialog; the confirm handler runs the caller's action before dismissing.
 * Every layer catches and logs exceptions, so a failure while binding or in confirmClick does not
 * propagate to the dialog.
 */
package com.selvevia.velvivia.utils

import android.app.Dialog
import android.view.View
import com.norretor.base.BaseDialog
import app.databinding.DialogSelectCommonBinding
import util.ClickTracker
import util.ErrorLogger
import util.FastClickGuard

class ConfirmDialogBinder(
    private val title: String,
    private val message: String,
    private val cancelText: String,
    private val confirmText: String,
    private val confirmClick: () -> Unit
) : BaseDialog.ViewCreatedCallback<DialogSelectCommonBinding> {

    override fun onViewCreated(binding: DialogSelectCommonBinding, dialog: Dialog) {
        try {
            bindDialog(binding, dialog)
        } catch (e: Exception) {
            ErrorLogger.logError(e)
        }
    }

    /**
     * An empty title hides the title view entirely, leaving only the message and buttons.
     */
    private fun bindDialog(dialogBinding: DialogSelectCommonBinding, dialog: Dialog) {
        try {
            dialogBinding.titleText.visibility = if (title.isEmpty()) View.GONE else View.VISIBLE
            dialogBinding.titleText.text = title
            dialogBinding.messageText.text = message
            dialogBinding.cancelButton.text = cancelText
            dialogBinding.confirmButton.text = confirmText
            // The cancel button only dismisses. The confirm button runs confirmClick before
            // dismissing.
            dialogBinding.cancelButton.setOnClickListener { onDismissClick(dialog, it) }
            dialogBinding.confirmButton.setOnClickListener{ onConfirmClick(confirmClick, dialog, it) }
        } catch (e: Exception) {
            ErrorLogger.logError(e)
        }
    }

    companion object {
        private fun onDismissClick(dialog: Dialog, view: View) {
            try {
                ClickTracker.track(view)
                // Tracking runs before the fast-click check, so repeat taps that are ignored are
                // still recorded.
                if (FastClickGuard.isFastClick(view)) return
                dialog.dismiss()
            } catch (e: Exception) {
                ErrorLogger.logError(e)
            }
        }

        private fun onConfirmClick(confirmClick: () -> Unit, dialog: Dialog, view: View) {
            try {
                ClickTracker.track(view)
                if (FastClickGuard.isFastClick(view)) return
                // If confirmClick throws, the exception is logged and dismiss is skipped, so the
                // dialog stays open.
                confirmClick.invoke()
                dialog.dismiss()
            } catch (e: Exception) {
                ErrorLogger.logError(e)
            }
        }
    }
}
