package com.selvevia.velvivia.utils

import android.app.Activity
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.view.Gravity
import androidx.databinding.ViewDataBinding
import app.databinding.ItemNpsOptionBinding
import com.norretor.base.BaseCommonAdapter
import com.norretor.base.BaseDialog
import com.renrira.autohttp.AutoRequest
import com.selvevia.velvivia.AppStatusReset
import com.selvevia.velvivia.App
import com.selvevia.velvivia.R
import com.selvevia.velvivia.UrlConfig
import com.selvevia.velvivia.data.AnswerItem
import com.selvevia.velvivia.data.CampDateList
import com.selvevia.velvivia.data.LearnCenterBean
import com.selvevia.velvivia.data.NpsPopupInfo
import util.ErrorLogger

/**
 * Opens the app's dialogs: each one is a BaseDialog on its layout with the binder that fills it.
 */
object DialogUtil {

    private fun <T : ViewDataBinding> show(activity: Activity?, layout: Int, binder: BaseDialog.ViewCreatedCallback<T>, cancelable: Boolean = true) {
        try {
            if (activity == null || activity.isFinishing) return
            BaseDialog(activity, layout, binder).setCancelable(cancelable).setGravity(Gravity.CENTER)
                .setWindowAnimations(R.style.dialogAlphaEnter).setDismissListener(DismissListener()).showDelayed()
            UrlConfig.AppSettings.setDialogShowing(true)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /** Title, content and two buttons (permission rationale). The binder's first text goes to tv_title. */
    fun showConfirmDialog(activity: Activity?, title: String, content: String, confirmText: String, cancelText: String,
                          onConfirm: () -> Unit, onCancel: () -> Unit) =
        show(activity, R.layout.dialog_standard_2btn, TwoButtonDialogBinder(title, content, confirmText, cancelText, onConfirm, onCancel))

    /** Content and a confirm button; an empty [cancelText] leaves out the cancel button. */
    fun showConfirmDialog(activity: Activity?, content: String, confirmText: String, cancelText: String, onConfirm: () -> Unit) =
        show(activity, R.layout.dialog_standard_no_title, TwoButtonBinder(content, confirmText, cancelText, onConfirm))

    /** The binder fills tv_title, tv_content, then tv_cancel (dismisses) and tv_confirm (confirms). */
    fun showMessageDialog(activity: Activity?, title: String, message: String, confirmText: String, onConfirm: () -> Unit) =
        show(activity, R.layout.dialog_select_common, ConfirmDialogBinder(title, message, "取消", confirmText, onConfirm))

    fun showGuideDialog(activity: Activity?, title: String, content: String, confirmText: String, onConfirm: () -> Unit) =
        show(activity, R.layout.dialog_standard, SingleConfirmDialogBinder(title, content, confirmText, onConfirm))

    /** A third-party page is about to open: go on only when the user confirms. */
    fun showTipsDialog(activity: Activity?, text: String, fn: () -> Unit) =
        showConfirmDialog(activity, text, "继续", "取消", fn)

    fun showPermissionDialog(activity: Activity?, title: String, content: String, confirmText: String, cancelText: String, onConfirm: () -> Unit) =
        showConfirmDialog(activity, title, content, confirmText, cancelText, onConfirm) {}

    /** Accounts without WeChat (accountStatus 2, as after a phone login's status 2) bind it before buying, paying or signing up. */
    fun showAccountStatusDialog(activity: Activity?, onConfirm: () -> Unit = BindWechatEmptyCallback) {
        if (activity != null) show(activity, R.layout.dialog_bind_wechat, BindWechatDialogCallback(activity, onConfirm))
    }

    fun showPrivacyDialog(activity: Activity?, onCancel: () -> Unit, onConfirm: () -> Unit) {
        if (activity != null) show(activity, R.layout.dialog_privacy_protocol_confirm, PrivacyConfirmCallback(activity, onCancel, onConfirm), false)
    }

    /** Without the privacy consent the app can't go on. */
    fun onPrivacyRefused(activity: Activity?) {
        AppStatusReset().invoke()
        activity?.finish()
    }

    fun showCommentDialog(context: Context?) {
        if (context is Activity) show(context, R.layout.dialog_good_review, ActionDialogBinder(context))
    }

    fun showNpsDialog(activity: Activity?, info: NpsPopupInfo) {
        if (activity != null) show(activity, R.layout.dialog_nps, NpsDialogCallback(info, info.answerQuestion, activity), false)
    }

    fun createNpsAnswerAdapter(activity: Activity, count: Int, onClick: (AnswerItem) -> Unit) =
        BaseCommonAdapter<AnswerItem, ItemNpsOptionBinding>(activity, R.layout.item_nps_option).apply {
            setItemBinder { item, binding, _ ->
                binding.setAnswerItem(item)
                binding.setClickListener { onClick(item) }
                val width = (activity.resources.displayMetrics.widthPixels * 0.8).toInt()
                if (count > 0) binding.root.layoutParams?.width = width / count
                binding.executePendingBindings()
            }
        }

    fun showClassWechatDialog(activity: Activity?, data: LearnCenterBean) {
        if (activity != null) show(activity, R.layout.dialog_add_teacher_wechat, AddTeacherWechatDialogCallback(data, activity))
    }

    /** The course can't choose a start date now. */
    fun showDisabledDateDialog(activity: Activity?) =
        show(activity, R.layout.dialog_select_camp_banding, SelectedDismissCallback())

    /** Loads the course's start dates, then lets the user choose one. */
    fun showChooseDateDialog(activity: Activity?, courseId: String?, onConfirm: () -> Unit) {
        if (activity == null) return
        AutoRequest.params { this["courseId"] = courseId ?: "" }
            .getCampDateList(CampListCallback(activity, courseId ?: "", onConfirm))
    }

    fun showSelectCampDialog(activity: Activity?, data: List<CampDateList>, courseId: String, onConfirm: () -> Unit) {
        if (activity != null) show(activity, R.layout.dialog_select_camp, SelectCampDialogCallback(data, activity, courseId, onConfirm))
    }

    fun showLoadingDialog(activity: Activity, text: String): Dialog = ProgressDialog.show(activity, null, text)

    /** Headers every H5 page is loaded with. */
    fun getH5Headers(): Map<String, String> = mapOf("Token" to App.instance.getUserInfo().token)
}
