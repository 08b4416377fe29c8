/*
 * Wires a dialog whose image and confirm text both just dismiss it. Both handlers track the tap,
 * return early when FastClickGuard reports a fast click, and log any exception rather than passing
 * it on.
 */
package com.selvevia.velvivia.utils

import android.app.Dialog
import android.view.View
import com.norretor.base.BaseDialog
import app.databinding.DialogAddTeacherBandingBinding
import util.ClickTracker
import util.ErrorLogger
import util.FastClickGuard

class ButtonDismissCallback : BaseDialog.ViewCreatedCallback<DialogAddTeacherBandingBinding> {
    override fun onViewCreated(binding: DialogAddTeacherBandingBinding, dialog: Dialog) {
        try {
            // The image acts as the cancel control and confirmText as the confirm control, but
            // both end in the same dismiss.
            binding.firstImage.setOnClickListener { v ->
                onCancelClick(dialog, v)
            }
            binding.confirmText.setOnClickListener { v ->
                onConfirmClick(dialog, v)
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    private fun onCancelClick(dialog: Dialog, view: View) {
        try {
            ClickTracker.track(view)
            if (FastClickGuard.isFastClick(view)) return
            dialog.dismiss()
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * Works exactly like onCancelClick. Confirming does nothing except close the dialog.
     */
    private fun onConfirmClick(dialog: Dialog, view: View) {
        try {
            ClickTracker.track(view)
            if (FastClickGuard.isFastClick(view)) return
            dialog.dismiss()
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
}
