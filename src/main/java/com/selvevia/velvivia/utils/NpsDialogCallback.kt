/*
 * Fills an NPS rating dialog from a popup info object and an optional question, lists the answer
 * choices in a horizontal row, and submits the tapped choice. A tap sends the answer, question,
 * course and NPS type. When the first callback given to the submit call runs, the options and
 * close icon are replaced by the chosen item's message and the dialog then dismisses itself. Any
 * exception while binding is logged rather than thrown, so a failure can leave a partly filled
 * dialog open.
 */
package com.selvevia.velvivia.utils

import android.app.Activity
import android.app.Dialog
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.renrira.autohttp.AutoRequest
import com.norretor.base.BaseDialog
import com.selvevia.velvivia.data.NpsAnswerQuestionModel
import com.selvevia.velvivia.data.NpsPopupInfo
import app.databinding.DialogNpsBinding
import util.ClickTracker
import util.ErrorLogger
import util.FastClickGuard

/**
 * NPS弹窗回调
 */
class NpsDialogCallback(
    private val npsPopupInfo: NpsPopupInfo,
    private val answerQuestion: NpsAnswerQuestionModel?,
    private val activity: Activity,
) : BaseDialog.ViewCreatedCallback<DialogNpsBinding> {

    /**
     * Called with the inflated binding; exceptions are logged, not rethrown.
     */
    override fun onViewCreated(binding: DialogNpsBinding, dialog: Dialog) {
        try {
            bindView(binding, dialog)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    private fun bindView(dialogBinding: DialogNpsBinding, dialog: Dialog) {
        try {
            val npsPopupInfo = npsPopupInfo
            val answerQuestion = answerQuestion
            val mActivity = activity

            // The question fields are read null-safely, so a missing question sets the description
            // and both score labels to null text.
            dialogBinding.tvNpsTitle.text = npsPopupInfo.npsName
            dialogBinding.tvNpsDesc.text = answerQuestion?.questionDesc
            dialogBinding.tvMinScoreDesc.text = answerQuestion?.minScoreDesc
            dialogBinding.tvMaxScoreDesc.text = answerQuestion?.maxScoreDesc
            dialogBinding.tvCourseName.text = npsPopupInfo.todayCourseName

            // 创建 Adapter 并设置点击回调
            val baseAdapter = DialogUtil.createNpsAnswerAdapter(
                mActivity,
                answerQuestion?.answerItemList?.size ?: 0
            ) { item ->
                // 提交NPS评分
                AutoRequest
                    .params {
                        // Runs for each tapped answer. Missing IDs fall back to placeholders: an
                        // absent answer or course ID becomes an empty string, and an absent
                        // question becomes -1.
                        val answerId = item.answerId
                        this["answerId"] = answerId ?: ""
                        this["questionId"] = answerQuestion?.questionId ?: -1
                        val courseId = npsPopupInfo.courseId
                        this["courseId"] = courseId ?: ""
                        this["npsType"] = npsPopupInfo.npsType
                    }
                    .submitNpsAnswer(
                        {
                            //等待1秒，更新UI展示完成文案
                            ScopeUtils.doInMainThread(1000) {
                                // This runs after a first one-second delay, and a second nested
                                // one-second delay then dismisses the dialog, so it closes about
                                // two seconds after the submit callback fires.
                                dialogBinding.tvComplete.text = item.message
                                dialogBinding.llNps.visibility = View.GONE
                                dialogBinding.ivClose.visibility = View.GONE
                                dialogBinding.tvComplete.visibility = View.VISIBLE
                                //等待1秒关闭对话框
                                ScopeUtils.doInMainThread(1000) {
                                    //关闭对话框
                                    dialog.dismiss()
                                }
                            }
                        },
                        null,
                        false
                    )
            }
            // 设置关闭按钮点击
            dialogBinding.ivClose.setOnClickListener {
                // The click is tracked before the fast-click check, so rapid repeat taps are still
                // recorded even though they do not dismiss the dialog.
                ClickTracker.track(it)
                if (FastClickGuard.isFastClick(it)) return@setOnClickListener
                dialog.dismiss()
            }

            // 使用横向 LinearLayoutManager 展示选项
            dialogBinding.rvNpsOption.layoutManager = LinearLayoutManager(
                mActivity, LinearLayoutManager.HORIZONTAL, false
            )
            dialogBinding.rvNpsOption.adapter = baseAdapter

            // 设置数据
            val items = answerQuestion?.answerItemList
            // Items are set only after the adapter is attached; the count given to the adapter
            // factory came from this same list, or 0 when the list is null.
            baseAdapter.setDataList(items)


        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
}
