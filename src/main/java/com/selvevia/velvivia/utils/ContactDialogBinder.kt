/*
 * Fills a selection dialog with the two strings passed to the constructor and makes both the image
 * and the action text close it. The action text is marked selected before the listeners are
 * attached. Each click is tracked, dropped if the fast-click guard rejects it, and otherwise
 * dismisses the dialog. Each Exception is logged rather than thrown.
 */
package com.selvevia.velvivia.utils

import android.app.Dialog
import app.databinding.SelectCampDialogBinding
import com.norretor.base.BaseDialog
import util.ClickTracker
import util.ErrorLogger
import util.FastClickGuard

class ContactDialogBinder(
    private val secondaryText: String,
    private val primaryText: String
) : BaseDialog.ViewCreatedCallback<SelectCampDialogBinding> {

    override fun onViewCreated(viewBinding: SelectCampDialogBinding, dialog: Dialog) {
        try {
            bindDialog(viewBinding, dialog)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * 绑定弹窗控件
     *
     * @param dialogBinding 弹窗视图
     * @param dialog 弹窗
     */
    private fun bindDialog(dialogBinding: SelectCampDialogBinding, dialog: Dialog) {
        try {
            dialogBinding.apply {
                actionText.isSelected = true
                // The qualified this is needed because, inside apply, the binding's secondaryText
                // and primaryText views hide the constructor properties of the same names.
                secondaryText.text = this@ContactDialogBinder.secondaryText
                primaryText.text = this@ContactDialogBinder.primaryText
                imageView.setOnClickListener {
                    try {
                        ClickTracker.track(it)
                        if (FastClickGuard.isFastClick(it)) return@setOnClickListener
                        dialog.dismiss()
                    } catch (e: Exception) {
                        ErrorLogger.log(e)
                    }
                }
                // Like the image, the action text only dismisses; no other action runs.
                actionText.setOnClickListener {
                    try {
                        ClickTracker.track(it)
                        if (FastClickGuard.isFastClick(it)) return@setOnClickListener
                        dialog.dismiss()
                    } catch (e: Exception) {
                        ErrorLogger.log(e)
                    }
                }
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
}
