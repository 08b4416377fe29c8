package com.selvevia.velvivia.utils

import android.app.Dialog
import android.content.Context
import app.databinding.GoodReviewDialogBinding
import com.norretor.base.BaseDialog
import com.selvevia.velvivia.utils.business.CommonUtils
import util.ClickTracker
import util.ErrorLogger
import util.FastClickGuard

/**
 * Good-review popup: one action opens the app market, plus a close button; both dismiss the
 * dialog.
 */
class ActionDialogBinder(
    private val context: Context
) : BaseDialog.ViewCreatedCallback<GoodReviewDialogBinding> {

    override fun onViewCreated(viewBinding: GoodReviewDialogBinding, dialog: Dialog) {
        try {
            bindDialog(viewBinding, dialog)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * 绑定弹窗控件
     *
     * @param binding 弹窗视图
     * @param dialog 弹窗
     */
    private fun bindDialog(binding: GoodReviewDialogBinding, dialog: Dialog) {
        try {
            binding.let {
                // Inside the listener lambdas, it refers to the clicked view, not the binding.
                it.goButton.setOnClickListener { 
                    try {
                        ClickTracker.track(it)
                        if (FastClickGuard.isFastClick(it)) return@setOnClickListener
                        // The market opens before dismissing, so if that throws, the dialog stays
                        // open and the error is only logged.
                        CommonUtils.openMarket(context)
                        dialog.dismiss()
                    } catch (e: Exception) {
                        ErrorLogger.log(e)
                    }
                }
                it.closeButton.setOnClickListener { 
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
