/*
 * Reacts to a camp status code. Status "0" submits the chosen dates, and both success and failure
 * run confirm and dismiss the dialog. Other codes only show a toast and leave the dialog open.
 */
package com.selvevia.velvivia.utils

import android.app.Dialog
import com.renrira.autohttp.AutoRequest
import com.selvevia.velvivia.data.CampDate
import com.selvevia.velvivia.utils.expandfun.ToastUtil.showShortToast
import util.ErrorLogger

class CampStatusHandler(
    private val host: SelectCampDialogCallback,
    private val campDates: List<CampDate>,
    private val confirm: () -> Unit,
    private val dialog: Dialog
) : Function1<String, Unit> {
    override fun invoke(campStatus: String) {
        try {
            // "0" means the camp date can be chosen; any other status only shows a message
            when (campStatus) {
                "0" -> {
                    // CourseDatesParamsFiller serialises every course and camp date id pair into
                    // one JSON parameter before the request is sent.
                    AutoRequest.params(CourseDatesParamsFiller(campDates))
                        .submitCampDates(SelectSuccessListener(host, confirm, dialog),
                            ConfirmFailureListener(confirm, dialog))
                }
                "1" -> host.showShortToast("抱歉，当前选择营期未招生！\n请重新选择")
                "2" -> host.showShortToast("抱歉，当前选择营期人数已满！\n请重新选择")
                "3" -> host.showShortToast("抱歉，当前开课时间与其他课程冲突！\n请重新选择")
                "4" -> host.showShortToast("抱歉，当前课程已经选过开课时间！")
                else -> host.showShortToast("选期失败，请重试")
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
}
