/*
 * Fills an add-teacher dialog from one LearnCenterBean and wires its three buttons. onViewCreated
 * sets the title and QR image, then attaches listeners that go to a copy handler, a save handler
 * and a close handler. Each handler records the tap with ClickTracker first, so taps rejected as
 * repeats are still tracked, and then stops if FastClickGuard flags the click. Every step catches
 * and logs its own exceptions, so a failure leaves the dialog open rather than throwing.
 */
package com.selvevia.velvivia.utils

import android.app.Activity
import android.app.Dialog
import android.view.View
import com.norretor.base.BaseDialog
import com.selvevia.velvivia.data.LearnCenterBean
import com.selvevia.velvivia.utils.business.CommonUtils
import com.selvevia.velvivia.utils.expandfun.ImageLoadExt
import com.selvevia.velvivia.utils.expandfun.ToastUtil
import app.databinding.DialogAddTeacherWechatBinding
import util.ClickTracker
import util.ErrorLogger
import util.FastClickGuard

/**
 * 添加老师微信弹窗回调
 */
class AddTeacherWechatDialogCallback(
    private val bean: LearnCenterBean,
    private val activity: Activity
) : BaseDialog.ViewCreatedCallback<DialogAddTeacherWechatBinding> {

    override fun onViewCreated(binding: DialogAddTeacherWechatBinding, dialog: Dialog) {
        try {
            binding.tvTitle.text = bean.className
            // with() brings ImageLoadExt into scope so its loadImage extension can be called on
            // the ImageView. The same wechatPic value is the one the confirm button saves later.
            with(ImageLoadExt) { binding.ivCode.loadImage(
                activity,
                bean.wechatPic
            ) }

            binding.tvWechat.setOnClickListener { v ->
                onCopyWechatClick(bean, v)
            }

            binding.tvConfirm.setOnClickListener { v ->
                onSaveQrClick(activity, bean, this, v)
            }

            binding.ivClose.setOnClickListener { v ->
                onCloseClick(dialog, v)
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    private fun onCopyWechatClick(bean: LearnCenterBean, view: View) {
        try {
            ClickTracker.track(view)
            if (FastClickGuard.isFastClick(view)) return
            CommonUtils.copyToClipboard(bean.wechatAccount)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    private fun onSaveQrClick(activity: Activity, bean: LearnCenterBean, callback: AddTeacherWechatDialogCallback, view: View) {
        try {
            ClickTracker.track(view)
            if (FastClickGuard.isFastClick(view)) return
            // The first lambda reports success and the second reports failure. Each has its own
            // try/catch because it may run after this method's try block has already exited, and
            // its errors would then not reach the outer catch.
            ImgDownloadUtils.saveImage(activity, bean.wechatPic,
                {
                    try {
                        ToastUtil.showShortToastMessage("保存成功")
                    } catch (e: Exception) {
                        ErrorLogger.log(e)
                    }
                },
                {
                    try {
                        ToastUtil.showShortToastMessage("保存失败")
                    } catch (e: Exception) {
                        ErrorLogger.log(e)
                    }
                })
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    private fun onCloseClick(dialog: Dialog, view: View) {
        try {
            ClickTracker.track(view)
            if (FastClickGuard.isFastClick(view)) return
            dialog.dismiss()
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
}
