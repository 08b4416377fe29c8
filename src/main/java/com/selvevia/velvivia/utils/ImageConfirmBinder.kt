/*
 * Fills a confirm dialog layout with a title, a message and an image loaded for the given
 * Activity, and wires its confirm and cancel buttons. onViewCreated, the ViewCreatedCallback entry
 * point, hands the binding to bindDialog, which stores closures that pass the same Dialog to the
 * companion's click handlers. Both handlers track the click and check the fast-click guard before
 * acting. Only the confirm path runs the caller's callback, and it does so before dismissing.
 */
package com.selvevia.velvivia.utils

import android.app.Activity
import android.app.Dialog
import android.view.View
import app.databinding.DialogImageStandardBinding
import com.norretor.base.BaseDialog
import com.selvevia.velvivia.utils.expandfun.ImageLoadExt
import util.ClickTracker
import util.ErrorLogger
import util.FastClickGuard

/**
 * 图片标准弹窗绑定类
 *
 * 该类负责处理带图片的标准确认弹窗的绑定逻辑，包括显示图片、标题和消息等内容，
 * 并处理取消和确认按钮的点击事件。实现了BaseDialog.ViewCreatedCallback接口，
 * 以便在弹窗视图创建完成后进行自定义配置。
 *
 * @param title 弹窗的标题。
 * @param message 弹窗显示的消息内容。
 * @param activity 弹窗所在的Activity上下文，用于图片加载。
 * @param imageUrl 弹窗中显示的图片URL。
 * @param confirmCallBack 点击确认按钮时的回调。
 */
class ImageConfirmBinder(
    private val title: String,
    private val message: String,
    private val activity: Activity,
    private val imageUrl: String,
    private val confirmCallBack: () -> Unit
) : BaseDialog.ViewCreatedCallback<DialogImageStandardBinding> {

    /**
     * 弹窗视图创建完成后的回调方法
     *
     * @param binding 弹窗的绑定对象，用于操作UI组件。
     * @param dialog 弹窗的Dialog对象，可以用于操作Dialog的属性或方法。
     */
    override fun onViewCreated(binding: DialogImageStandardBinding, dialog: Dialog) {
        try {
            binding.bindDialog(dialog)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * 绑定弹窗数据和事件处理的方法
     *
     * @param dialog 弹窗的Dialog对象。
     */
    fun DialogImageStandardBinding.bindDialog(dialog: Dialog) {
        // Steps run in order inside one try: title, message, image load, then the two listeners.
        // If the image load throws, the texts stay set but neither button gets a listener, because
        // the catch skips everything after the failure.
        try {
            /**
             * 设置弹窗标题
             */
            titleView.text = title

            /**
             * 设置弹窗消息内容
             */
            messageView.text = message

            /**
             * 加载并显示图片
             */
            with(ImageLoadExt) { image.loadImageForActivity(activity, imageUrl, 0) }

            /**
             * 设置确认按钮的点击监听器
             */
            positiveButton.setOnClickListener { onConfirmClick(confirmCallBack, dialog, it) }

            /**
             * 设置取消按钮的点击监听器
             */
            negativeButton.setOnClickListener { onCancelClick(dialog, it) }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    companion object {

        /**
         * 确认按钮点击事件处理
         *
         * @param confirmCallBack 确认按钮点击后的回调。
         * @param dialog 弹窗的Dialog对象。
         * @param view 被点击的确认按钮视图。
         */
        private fun onConfirmClick(
            confirmCallBack: () -> Unit,
            dialog: Dialog,
            view: View
        ) {
            // The callback runs before dismiss, so a callback that throws sends control to the
            // catch, which logs it and leaves the dialog open.
            try {
                /**
                 * 记录点击事件
                 */
                ClickTracker.track(view)

                /**
                 * 快速点击检查
                 */
                if (FastClickGuard.isFastClick(view)) {
                    // The click was already passed to ClickTracker above, so a click rejected here
                    // is still tracked but neither runs the callback nor dismisses.
                    return
                }

                /**
                 * 调用确认回调
                 */
                confirmCallBack.invoke()

                /**
                 * 关闭弹窗
                 */
                dialog.dismiss()
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }

        /**
         * 取消按钮点击事件处理
         *
         * @param dialog 弹窗的Dialog对象。
         * @param view 被点击的取消按钮视图。
         */
        private fun onCancelClick(dialog: Dialog, view: View) {
            // Same track-then-guard order as the confirm handler, but with no callback: an
            // accepted click only dismisses.
            try {
                /**
                 * 记录点击事件
                 */
                ClickTracker.track(view)

                /**
                 * 快速点击检查
                 */
                if (FastClickGuard.isFastClick(view)) {
                    return
                }

                /**
                 * 关闭弹窗
                 */
                dialog.dismiss()
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }
    }
}
