/*
 * Builds the camp date picker dialog: for each course entry it shows the course name, then either
 * an empty state or a three-column grid of start dates, and wires the confirm button. Confirm
 * checks the agreement box, gathers checked dates from every entry, optionally reports an
 * agreement status, then submits the dates and passes the result to CampStatusHandler along with
 * the caller's callback and the dialog. Because each loop pass rewrites the same views and
 * listener, the last entry decides what is displayed and which confirm listener stays active.
 */
package com.selvevia.velvivia.utils

import android.app.Activity
import android.app.Dialog
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.renrira.autohttp.AutoRequest
import com.norretor.base.BaseDialog
import com.selvevia.velvivia.R
import com.velvivia.base.LayoutBindingAdapter
import com.selvevia.velvivia.data.CampDate
import com.selvevia.velvivia.data.CampDateList
import com.selvevia.velvivia.utils.expandfun.ToastUtil
import app.databinding.DialogSelectCampBinding
import app.databinding.ItemSelectCampBinding
import kotlin.jvm.internal.Ref
import util.ClickTracker
import util.ErrorLogger
import util.FastClickGuard

/**
 * 选择训练营弹窗回调
 */
class SelectCampDialogCallback(
    private val campDateList: List<CampDateList>,
    private val activity: Activity,
    private val courseId: String?,
    private val callback: () -> Unit,
) : BaseDialog.ViewCreatedCallback<DialogSelectCampBinding> {

    /**
     * 绑定 View
     * @param binding 布局的 ViewBinding 对象
     * @param dialog 当前的弹窗实例
     */
    override fun onViewCreated(binding: DialogSelectCampBinding, dialog: Dialog) {
        try {
            bindView(binding, dialog)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    private fun bindView(dialogBinding: DialogSelectCampBinding, dialog: Dialog) {
        try {
            // This list is created once and refilled on every confirm click.
            val selectCampDateList = ArrayList<CampDate>()

            // Closing only dismisses the dialog; the external callback is not invoked from this
            // listener.
            dialogBinding.btnClose.setOnClickListener {
                ClickTracker.track(it)
                if (FastClickGuard.isFastClick(it)) return@setOnClickListener
                dialog.dismiss()
            }
            for (campDateItem in campDateList) {
                dialogBinding.tvCourseName.text = campDateItem.courseName
                // Views are reset to the list state on each pass, so an earlier entry's empty
                // state does not carry over.
                dialogBinding.tvEmpty.visibility = View.GONE
                dialogBinding.rvCampDate.visibility = View.VISIBLE
                // A null or empty date list also hides the agreement title and the empty tip, and
                // sends no aggregation request.
                if (campDateItem.campDateStartList.isNullOrEmpty()) {
                    dialogBinding.tvEmpty.visibility = View.VISIBLE
                    dialogBinding.rvCampDate.visibility = View.GONE
                    dialogBinding.tvAgreementTitle.visibility = View.GONE
                    dialogBinding.tvEmptyTip.visibility = View.GONE
                } else {
                    // Requests camp aggregation for the dialog's course ID; the response goes to
                    // AgreementBinder with the binding and activity.
                    AutoRequest
                        .params(CampParamsFiller(courseId))
                        .getCampAggregation(AgreementBinder(dialogBinding, activity), null, false, false)
                }

                // Three columns laid out vertically, so seven dates, for example, fill rows of 3,
                // 3 and 1.
                val layoutManager = GridLayoutManager(activity, 3, GridLayoutManager.VERTICAL, false)
                dialogBinding.rvCampDate.layoutManager = layoutManager
                val spacing = CampDecorationMap()
                dialogBinding.rvCampDate.addItemDecoration(SpacingItemDecoration(spacing))
                val ca = LayoutBindingAdapter<CampDate, ItemSelectCampBinding>(activity, R.layout.item_select_camp)
                // The binder receives the adapter itself and the dialog binding along with the
                // current entry.
                ca.setItemBinder(CampDateBinder(campDateItem, dialogBinding, ca))
                ca.setDataList(campDateItem.campDateStartList)
                dialogBinding.rvCampDate.adapter = ca

                dialogBinding.btnConfirm.setOnClickListener {
                    ClickTracker.track(it)
                    if (FastClickGuard.isFastClick(it)) return@setOnClickListener
                    // Consent is required only when the agreement section is visible; while it is
                    // hidden, the checkbox is ignored.
                    if (dialogBinding.llAgreement.visibility == View.VISIBLE && !dialogBinding.cbAgree.isChecked) {
                        ToastUtil.showShortToastMessage("请同意课程服务协议")
                        return@setOnClickListener
                    }
                    // Scans every course, not just the one shown, so checked dates from all
                    // entries are submitted together; a retry starts from an empty list.
                    selectCampDateList.clear()
                    for (campDateList1 in campDateList) {
                        campDateList1.campDateStartList?.forEach { campDate ->
                            // 收集所有课程中已选中的日期
                            if (campDate.isChecked) {
                                selectCampDateList.add(campDate)
                            }
                        }
                    }
                    // With nothing checked, the dialog closes without sending any request and
                    // without calling the callback.
                    if (selectCampDateList.isEmpty()) {
                        dialog.dismiss()
                        return@setOnClickListener
                    }
                    // Status is reported only when the agreement section is visible and the
                    // confirm button is in its selected state.
                    if (dialogBinding.llAgreement.visibility == View.VISIBLE && dialogBinding.btnConfirm.isSelected) {
                        // rbStatusTwo is checked first, so it wins if both buttons are checked; if
                        // neither is checked, the status is 0.
                        val status = if (dialogBinding.rbStatusTwo.isChecked) {
                            2
                        } else if (dialogBinding.rbStatusOne.isChecked) {
                            1
                        } else {
                            0
                        }
                        // Status is passed boxed in an IntRef; the success callback is empty, and
                        // submitCampInfo below is sent without waiting for this request.
                        AutoRequest
                            .params(CourseParamsFiller(courseId, Ref.IntRef().also { it.element = status }))
                            .confirmCampStatus({ }, null, false, false)
                    }

                    // The handler gets this callback instance and the same list object, so it sees
                    // whatever the list holds when it runs; a later confirm click clears and
                    // refills that list.
                    AutoRequest
                        .params(CampInfoParamsFiller(selectCampDateList, courseId))
                        .submitCampInfo(CampStatusHandler(this, selectCampDateList, callback, dialog))
                }
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
}
