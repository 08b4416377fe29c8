/*
 * Drives a bind-WeChat dialog. The icon dismisses the dialog. The confirm button fetches WeChat
 * login data, sends it to the server with the current user's mobile, and on success stores the
 * returned session and notifies the caller. The caller's callback runs only after a successful
 * bind, once the dialog is dismissed and the toast is shown. Taps are tracked before the
 * fast-click check, and every stage logs its exceptions instead of throwing.
 */
package com.selvevia.velvivia.utils

import android.app.Activity
import android.app.Dialog
import android.view.View
import com.renrira.autohttp.AutoRequest
import com.norretor.base.BaseDialog
import com.selvevia.velvivia.App
import com.selvevia.velvivia.data.User
import com.selvevia.velvivia.utils.business.LoginUtils
import com.selvevia.velvivia.utils.expandfun.ToastUtil
import com.tencent.mmkv.MMKV
import app.databinding.DialogBindWechatBinding
import util.ClickTracker
import util.ErrorLogger
import util.FastClickGuard

/**
 * 微信绑定弹窗回调
 */
class BindWechatDialogCallback(
    private val activity: Activity,
    private val callback: () -> Unit
) : BaseDialog.ViewCreatedCallback<DialogBindWechatBinding> {

    override fun onViewCreated(binding: DialogBindWechatBinding, dialog: Dialog) {
        try {
            binding.ivIcon.setOnClickListener { v ->
                onCancelClick(dialog, v)
            }

            binding.tvConfirm.setOnClickListener { v ->
                onWechatBindClick(activity, dialog, this, callback, v)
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

    private fun onWechatBindClick(activity: Activity, dialog: Dialog, callback: BindWechatDialogCallback, callbackParam: () -> Unit, view: View) {
        try {
            ClickTracker.track(view)
            if (FastClickGuard.isFastClick(view)) return
            LoginUtils.getWechatInfo(activity) { map ->
                try {
                    val mobile = App.instance.getUserInfo().mobile
                    // The map from getWechatInfo is extended in place. A null mobile is sent as an
                    // empty string, so the key is always present.
                    map["mobile"] = mobile?.let { it } ?: ""
                    AutoRequest.bindWechat(map)
                        .onSuccess { user: User ->
                            try {
                                // The token and status come on the user object, so they are copied
                                // into customerData before it is saved in App and the token is
                                // written to MMKV under CUSTOM_TOKEN. When customerData is null
                                // this step is skipped, but the dialog still closes and the
                                // callback still runs.
                                user.customerData?.apply {
                                    this.token = user.token
                                    this.accountStatus = user.status
                                    App.instance.setCustomerData(this)
                                    MMKV.defaultMMKV().encode("CUSTOM_TOKEN", this.token)
                                }
                                dialog.dismiss()
                                ToastUtil.showShortToastMessage("微信绑定成功")
                                callbackParam()
                            } catch (e: Exception) {
                                ErrorLogger.log(e)
                            }
                        }
                } catch (e: Exception) {
                    ErrorLogger.log(e)
                }
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
}
