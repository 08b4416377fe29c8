/*
 * Fills the privacy consent dialog once its views exist and wires its three buttons. The tips text
 * is built from a plain lead, a clickable protocol title handled by PrivacyProtocolLinkAction, and
 * a closing sentence. cancelButton records consent in MMKV, starts the setup steps that wait for
 * consent, then calls confirmCallback. agreeButton removes the stored consent, calls
 * cancelCallback and hands off to DialogUtil.onPrivacyRefused, while confirmButton only calls
 * cancelCallback. Each button dismisses the dialog, and any exception is logged rather than
 * thrown.
 */
package com.selvevia.velvivia.utils

import android.app.Activity
import android.app.Dialog
import com.norretor.base.BaseDialog
import com.selvevia.velvivia.App
import com.selvevia.velvivia.utils.business.CommonUtils
import com.tencent.mmkv.MMKV
import com.umeng.commonsdk.UMConfigure
import app.databinding.PrivacyProtocolDialogBinding
import util.ClickTracker
import util.ErrorLogger
import util.FastClickGuard

class PrivacyConfirmCallback(
    private val activity: Activity,
    private val cancelCallback: () -> Unit,
    private val confirmCallback: () -> Unit
) : BaseDialog.ViewCreatedCallback<PrivacyProtocolDialogBinding> {
    override fun onViewCreated(dialogBinding: PrivacyProtocolDialogBinding, dialog: Dialog) {
        try {
            // This enables the button whose handler below grants consent.
            dialogBinding.cancelButton.isEnabled = true

            // The text is appended, so anything already in tvTips stays in front of this sentence.
            dialogBinding.tvTips.append("我们将充分尊重并保护你的隐私，关于我们需收集、处理的必要信息可查看")
            TextLinkUtil.appendClickableText(
                dialogBinding.tvTips,
                "《用户隐私协议》",
                -1088186,
                PrivacyProtocolLinkAction(this@PrivacyConfirmCallback.activity)
            )
            dialogBinding.tvTips.append("若您不同意隐私政策，我们将无法正常提供基本功能。")

            dialogBinding.confirmButton.setOnClickListener { v ->
                try {
                    ClickTracker.trackClick(v)
                    if (FastClickGuard.isFastClick(v)) return@setOnClickListener
                    // This button runs the cancel callback and closes the dialog without touching
                    // any stored consent flag.
                    this@PrivacyConfirmCallback.cancelCallback.invoke()
                    dialog.dismiss()
                } catch (e: Exception) {
                    ErrorLogger.log(e)
                }
            }
            // Accepting stores the consent and starts everything that waits for it.
            dialogBinding.cancelButton.setOnClickListener { v ->
                try {
                    ClickTracker.trackClick(v)
                    if (FastClickGuard.isFastClick(v)) return@setOnClickListener
                    // The flags are written before the setup calls below, so the stored consent is
                    // already in place when those run; PRIVACY_SHOW is set false alongside them.
                    MMKV.defaultMMKV().putBoolean("DEFAULT_PRIVACY_AGREED", true)
                    MMKV.defaultMMKV().putBoolean("DEFAULT_PRIVACY_AGREED_SPLASH", true)
                    MMKV.defaultMMKV().putBoolean("PRIVACY_SHOW", false)
                    CommonUtils.saveAndroidId()
                    CommonUtils.getOaid(this@PrivacyConfirmCallback.activity)
                    // Reports the grant to UMConfigure with the application context, then runs the
                    // three App steps in this order before the caller's confirmCallback.
                    UMConfigure.submitPolicyGrantResult(this@PrivacyConfirmCallback.activity.applicationContext, true)
                    App.instance.initAfterPrivacyGrant()
                    App.instance.loadAfterPrivacyGrant()
                    App.instance.startAfterPrivacyGrant()
                    this@PrivacyConfirmCallback.confirmCallback.invoke()
                    // The dialog is dismissed last; if any step above throws, the remaining steps
                    // and the dismiss are skipped and the exception is logged.
                    dialog.dismiss()
                } catch (e: Exception) {
                    ErrorLogger.log(e)
                }
            }
            // Refusing clears any stored consent.
            dialogBinding.agreeButton.setOnClickListener { v ->
                try {
                    ClickTracker.trackClick(v)
                    if (FastClickGuard.isFastClick(v)) return@setOnClickListener
                    // Only the two agreement keys are removed; PRIVACY_SHOW keeps whatever value
                    // it had.
                    MMKV.defaultMMKV().remove("DEFAULT_PRIVACY_AGREED")
                    MMKV.defaultMMKV().remove("DEFAULT_PRIVACY_AGREED_SPLASH")
                    this@PrivacyConfirmCallback.cancelCallback.invoke()
                    dialog.dismiss()
                    // This is called after dismiss, with the stored activity.
                    DialogUtil.onPrivacyRefused(this@PrivacyConfirmCallback.activity)
                } catch (e: Exception) {
                    ErrorLogger.log(e)
                }
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
}
