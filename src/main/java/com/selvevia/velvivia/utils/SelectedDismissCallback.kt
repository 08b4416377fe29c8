/*
 * Wires a camp-selection dialog whose close image and action text both dismiss it. The action text
 * is marked selected when the view is created. Both handlers track the tap, skip fast repeat
 * clicks and log any exception.
 */
package com.selvevia.velvivia.utils

import android.app.Dialog
import android.view.View
import com.norretor.base.BaseDialog
import app.databinding.SelectCampDialogBinding
import util.ClickTracker
import util.ErrorLogger
import util.FastClickGuard

class SelectedDismissCallback : BaseDialog.ViewCreatedCallback<SelectCampDialogBinding> {
    override fun onViewCreated(binding: SelectCampDialogBinding, dialog: Dialog) {
        try {
            // This is set before the listeners so any selected-state styling applies from the
            // start. Nothing here changes the state afterwards.
            binding.actionText.isSelected = true
            binding.imageView.setOnClickListener { v ->
                onCancelClick(dialog, v)
            }
            binding.actionText.setOnClickListener { v ->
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
     * Confirming only closes the dialog, exactly as cancelling does.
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
