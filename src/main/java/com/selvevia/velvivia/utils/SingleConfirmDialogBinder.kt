/*
 * Fills a standard one-button dialog with the given title, content and confirm label. It wires the
 * confirm button to run the supplied callback and then dismiss. The tap is tracked first, and fast
 * repeated taps are then dropped. Any exception during binding or clicking is logged rather than
 * thrown.
 */
package com.selvevia.velvivia.utils

import android.app.Dialog
import android.view.View
import com.norretor.base.BaseDialog
import app.databinding.DialogStandardBinding
import util.ClickTracker
import util.ErrorLogger
import util.FastClickGuard

class SingleConfirmDialogBinder(
    private val title: String,
    private val content: String,
    private val confirmText: String,
    private val callback: () -> Unit,
) : BaseDialog.ViewCreatedCallback<DialogStandardBinding> {

    override fun onViewCreated(view: DialogStandardBinding, dialog: Dialog) {
        try {
            bind(view, dialog)
        } catch (throwable: Exception) {
            ErrorLogger.log(throwable)
        }
    }

    private fun bind(dialogBinding: DialogStandardBinding, dialog: Dialog) {
        try {
            dialogBinding.titleText.text = title
            dialogBinding.contentText.text = content
            dialogBinding.confirmText.text = confirmText
            dialogBinding.confirmText.setOnClickListener { view -> onConfirmClick(callback, dialog, view) }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    companion object {
        private fun onConfirmClick(callback: () -> Unit, dialog: Dialog, view: View) {
            try {
                ClickTracker.track(view)
                if (FastClickGuard.isFastClick(view)) return
                // The callback runs before dismiss, so if it throws, the catch block logs it and
                // the dialog stays open.
                callback.invoke()
                dialog.dismiss()
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }
    }
}
