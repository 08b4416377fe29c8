/*
 * After a successful camp date submission, shows a short toast, runs confirm, then dismisses the
 * dialog. The response string is ignored, and an exception stops the later steps.
 */
package com.selvevia.velvivia.utils

import android.app.Dialog
import com.selvevia.velvivia.utils.expandfun.ToastUtil.showShortToast
import util.ErrorLogger

class SelectSuccessListener(
    private val host: SelectCampDialogCallback,
    private val confirm: () -> Unit,
    private val dialog: Dialog
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        try {
            host.showShortToast("选期成功！")
            confirm()
            dialog.dismiss()
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
}
