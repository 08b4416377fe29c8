/*
 * Binds a dialog that shows a QR code from the given contact info and lets the user close it or
 * save the image to the gallery. When the view is created, the first image dismisses the dialog,
 * and the QR code is loaded into ivWechatCode on the UI thread. Tapping the text background first
 * asks for write-storage permission, then saves the same qrCodeImg URL. On success it shows a
 * toast and dismisses the dialog; on failure it shows a toast and the dialog stays open. Every
 * step and callback catches Exception and logs it instead of throwing.
 */
package com.selvevia.velvivia.utils

import android.Manifest
import android.app.Activity
import android.app.Dialog
import androidx.fragment.app.FragmentActivity
import app.databinding.DialogAddBanbanWechatBinding
import com.norretor.base.BaseDialog
import com.selvevia.velvivia.data.StudyTourContactInfo
import com.selvevia.velvivia.utils.business.CommonUtils
import com.selvevia.velvivia.utils.expandfun.ImageLoadExt
import com.selvevia.velvivia.utils.expandfun.ToastUtil
import com.selvevia.velvivia.utils.expandfun.ToastUtil.showShortToast
import util.ClickTracker
import util.ErrorLogger
import util.FastClickGuard

class BanbanDialogBinder(
    private val activity: Activity,
    private val info: StudyTourContactInfo?
) : BaseDialog.ViewCreatedCallback<DialogAddBanbanWechatBinding> {

    override fun onViewCreated(viewBinding: DialogAddBanbanWechatBinding, dialog: Dialog) {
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
    private fun bindDialog(dialogBinding: DialogAddBanbanWechatBinding, dialog: Dialog) {
        try {
            dialogBinding.apply {
                // The save control is enabled here so that it accepts taps whatever state the
                // layout gave it.
                textBackground.isEnabled = true
                firstImage.setOnClickListener { 
                    try {
                        ClickTracker.track(it)
                        if (FastClickGuard.isFastClick(it)) return@setOnClickListener
                        dialog.dismiss()
                    } catch (e: Exception) {
                        ErrorLogger.log(e)
                    }
                }
                // runOnUiThread runs the load at once when already on the main thread, and
                // otherwise posts it there.
                activity.runOnUiThread {
                    loadQrCode(this, activity, info)
                }
                textBackground.setOnClickListener {
                    try {
                        ClickTracker.track(it)
                        if (FastClickGuard.isFastClick(it)) return@setOnClickListener
                        // The third argument is an empty lambda, so if permission is refused
                        // nothing happens and the dialog stays open.
                        CommonUtils.requestPermissions(
                            activity as? FragmentActivity,
                            {
                                try {
                                    // This saves the same qrCodeImg that loadQrCode shows, so the
                                    // saved image matches the displayed one; a null info passes a
                                    // null URL.
                                    ImgDownloadUtils.saveImage(
                                        activity,
                                        info?.qrCodeImg,
                                        {
                                            try {
                                                ToastUtil.showShortToast("已保存到相册")
                                                // The dialog is dismissed only after a successful
                                                // save, once the toast is shown.
                                                dialog.dismiss()
                                            } catch (e: Exception) {
                                                ErrorLogger.log(e)
                                            }
                                        },
                                        {
                                            try {
                                                // The failure path only shows a toast, so the dialog
                                                // stays open and the user can tap again.
                                                this@BanbanDialogBinder.showShortToast("保存失败")
                                            } catch (e: Exception) {
                                                ErrorLogger.log(e)
                                            }
                                        }
                                    )
                                } catch (e: Exception) {
                                    ErrorLogger.log(e)
                                }
                            },
                            {},
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        )
                    } catch (e: Exception) {
                        ErrorLogger.log(e)
                    }
                }
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * 加载二维码
     * 
     * @param dialogBinding 弹窗视图
     * @param activity 活动
     * @param info 数据
     */
    private fun loadQrCode(
        dialogBinding: DialogAddBanbanWechatBinding,
        activity: Activity,
        info: StudyTourContactInfo?
    ) {
        // Each Exception from the image extension is logged here, so a bad URL leaves the code
        // view empty without breaking the dialog.
        try {
            with(ImageLoadExt) { dialogBinding.ivWechatCode.loadImageForActivity(
                activity,
                info?.qrCodeImg,
                0
            ) }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
}
