/*
 * Binds a two-button text dialog with a title, a confirm button and an optional cancel button,
 * whose labels come from the constructor. onViewCreated hands the binding to bindDialog, which
 * fills the texts, decides whether the cancel side is shown, and stores listeners that pass the
 * Dialog to the companion handlers. Each handler tracks the click, returns on a fast click, and
 * otherwise dismisses, with confirm running the caller's callback first.
 */
package com.selvevia.velvivia.utils

import android.app.Dialog
import android.view.View
import app.databinding.StandardDialogBinding
import com.norretor.base.BaseDialog
import util.ClickTracker
import util.ErrorLogger
import util.FastClickGuard

class TwoButtonBinder(
    private val title: String,
    private val confirmText: String,
    private val cancelText: String,
    private val confirmCallBack: () -> Unit,
) :
    BaseDialog.ViewCreatedCallback<StandardDialogBinding> {

    /**
     * 回调方法，在视图创建完成后被调用
     *
     * @param binding 标准对话框布局的绑定对象
     * @param dialog 弹出的对话框实例
     */
    override fun onViewCreated(binding: StandardDialogBinding, dialog: Dialog) {
        // 尝试执行标准对话框的绑定方法
        try {
            binding.bindDialog(dialog)
        } catch (e: Exception) {
            // 捕获异常并记录日志
            ErrorLogger.log(e)
        }
    }

    fun StandardDialogBinding.bindDialog(dialog: Dialog) {
        // One try wraps all steps, so a failure partway leaves the later texts, visibility
        // settings and listeners unset.
        try {
            // An empty cancelText hides both the divider and the cancel button, making this a
            // single-button confirm dialog; the cancel listener is still attached, but its button
            // is gone.
            titleText.text = title

            /**
             * 设置确认按钮的文本内容
             */
            confirmButton.text = confirmText

            /**
             * 设置取消按钮的文本内容
             */
            cancelButton.text = cancelText

            /**
             * 初始化分隔线的可见性
             *
             * 根据cancelText是否为空设置分隔线的可见性，如果取消按钮的文本为空，分隔线不可见；否则可见
             */
            dividerView.visibility =
                if (cancelText.isEmpty()) View.GONE else View.VISIBLE

            /**
             * 初始化取消按钮的可见性
             *
             * 根据cancelText是否非空设置取消按钮的可见性，如果文本非空，取消按钮可见；否则不可见
             */
            cancelButton.visibility =
                if (cancelText.isEmpty()) View.GONE else View.VISIBLE

            /**
             * 设置确认按钮的点击监听器
             *
             * 点击确认按钮时，调用确认回调并关闭对话框
             */
            confirmButton.setOnClickListener { onConfirmClick(confirmCallBack, dialog, it) }

            /**
             * 设置取消按钮的点击监听器
             *
             * 点击取消按钮时，关闭对话框
             */
            cancelButton.setOnClickListener { onCancelClick(dialog, it) }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    companion object {
        /**
         * 确认按钮点击事件处理函数
         *
         * @param confirmCallBack 确认操作的回调函数，没有参数，无返回值
         * @param dialog 弹出的对话框实例
         * @param view 触发事件的视图
         */
        private fun onConfirmClick(
            confirmCallBack: () -> Unit,
            dialog: Dialog,
            view: View
        ) {
            // The callback runs before dismiss; if it throws, the catch logs it and the dialog
            // stays open.
            try {
                /**
                 * 记录点击事件
                 */
                ClickTracker.track(view)

                /**
                 * 快速点击保护，防止用户在短时间内多次点击
                 */
                if (FastClickGuard.isFastClick(view)) {
                    // Tracking already happened above, so a click the guard rejects is recorded
                    // but has no other effect.
                    return
                }

                /**
                 * 调用确认操作的回调函数
                 */
                confirmCallBack()

                /**
                 * 关闭对话框
                 */
                dialog.dismiss()
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }

        /**
         * 取消按钮点击事件处理函数
         *
         * @param dialog 弹出的对话框实例
         * @param view 触发事件的视图
         */
        private fun onCancelClick(dialog: Dialog, view: View) {
            // Cancel runs the same track-and-guard steps but never calls confirmCallBack.
            try {
                /**
                 * 记录点击事件
                 */
                ClickTracker.track(view)

                /**
                 * 快速点击保护，防止用户在短时间内多次点击
                 */
                if (FastClickGuard.isFastClick(view)) {
                    return
                }

                /**
                 * 关闭对话框
                 */
                dialog.dismiss()
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }
    }
}
