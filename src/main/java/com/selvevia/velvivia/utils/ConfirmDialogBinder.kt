package com.selvevia.velvivia.utils

import android.app.Dialog
import android.view.View
import com.norretor.base.BaseDialog
import app.databinding.DialogSelectCommonBinding
import util.ClickTracker
import util.ErrorLogger
import util.FastClickGuard

class ConfirmDialogBinder(
    private val message: String,
    private val title: String,
    private val confirmText: String,
    private val cancelText: String,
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
     * An empty message hides the message view entirely, leaving only the title and buttons.
     */
    private fun bindDialog(dialogBinding: DialogSelectCommonBinding, dialog: Dialog) {
        try {
            dialogBinding.messageText.visibility = if (message.isEmpty()) View.GONE else View.VISIBLE
            dialogBinding.messageText.text = message
            dialogBinding.titleText.text = title
            dialogBinding.confirmButton.text = confirmText
            dialogBinding.cancelButton.text = cancelText
            // The confirm button only dismisses. The cancel button runs confirmClick before
            // dismissing.
            dialogBinding.confirmButton.setOnClickListener { onDismissClick(dialog, it) }
            dialogBinding.cancelButton.setOnClickListener{ onConfirmClick(confirmClick, dialog, it) }
        } catch (e: Exception) {
            ErrorLogger.logError(e)
        }
    }

    companion object {
        /**
         * Clicks are tracked even when the fast-click guard then swallows them.
         */
        private fun onDismissClick(dialog: Dialog, view: View) {
            try {
                ClickTracker.track(view)
                if (FastClickGuard.isFastClick(view)) return
                dialog.dismiss()
            } catch (e: Exception) {
                ErrorLogger.logError(e)
            }
        }

        /**
         * The callback runs before dismissal, so if it throws, the dialog stays open and the error
         * is logged.
         */
        private fun onConfirmClick(confirmClick: () -> Unit, dialog: Dialog, view: View) {
            try {
                ClickTracker.track(view)
                if (FastClickGuard.isFastClick(view)) return
                confirmClick.invoke()
                dialog.dismiss()
            } catch (e: Exception) {
                ErrorLogger.logError(e)
            }
        }
    }
}
