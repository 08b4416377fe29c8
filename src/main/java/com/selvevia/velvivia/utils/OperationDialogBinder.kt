/*
 * Shows an already loaded operation image in a dialog sized to the image's aspect ratio, and
 * routes a tap on the image to a web view, a router URL or a mini program. onViewCreated passes
 * the binding to bindDialog, which measures the drawable, resizes the window and image view, and
 * attaches listeners that forward the Dialog to the companion handlers. The image handler picks
 * its destination from skipWebType, while the close handler only dismisses.
 */
package com.selvevia.velvivia.utils

import android.app.Activity
import android.app.Dialog
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.graphics.drawable.toBitmap
import com.bumptech.glide.load.resource.gif.GifDrawable
import app.databinding.OperationDialogBinding
import com.norretor.base.BaseDialog
import com.selvevia.velvivia.App
import com.selvevia.velvivia.data.OperationPositionInfo
import com.selvevia.velvivia.utils.expandfun.NavKt
import density.DensityUtil
import util.ClickTracker
import util.ErrorLogger
import util.FastClickGuard

/**
 * 操作弹窗绑定类，用于处理弹窗的视图创建和交互逻辑。
 *
 * 此类实现了ViewCreatedCallback接口，负责在弹窗视图创建完成后绑定业务逻辑。
 * 它接收一个Drawable对象和一个OperationPositionInfo对象作为参数，用于设置弹窗图像和跳转信息。
 *
 * @param drawable 弹窗内显示的图像。
 * @param data 包含操作位置信息的对象。
 * @param activity 宿主Activity。
 */
class OperationDialogBinder(
    private val drawable: Drawable,
    private val data: OperationPositionInfo,
    private val activity: Activity
) : BaseDialog.ViewCreatedCallback<OperationDialogBinding> {
    /**
     * 回调方法，当弹窗视图创建完成时被调用。
     *
     * @param binding 弹窗的绑定对象。
     * @param dialog 弹窗的Dialog对象，用于操作弹窗。
     */
    override fun onViewCreated(binding: OperationDialogBinding, dialog: Dialog) {
        try {
            binding.bindDialog(dialog)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * 绑定弹窗方法，用于设置弹窗内的图像和交互事件。
     *
     * 该方法调整弹窗大小，设置图像内容，并绑定点击事件。
     *
     * @param dialog 弹窗的Dialog对象。
     */
    fun OperationDialogBinding.bindDialog(dialog: Dialog) {
        // All sizing and binding share one try, so any step that throws, such as the integer
        // division below when the bitmap width is 0, is logged and skips the later steps,
        // including both click listeners.
        try {
            /**
             * 计算图像宽度。
             */
            val width = drawable.toBitmap().width

            /**
             * 计算图像高度。
             */
            val height = drawable.toBitmap().height

            /**
             * 根据原始图像尺寸等比例计算弹窗显示高度。
             */
            val viewHeight = (DensityUtil.dpToPx(287F) * height) / width

            /**
             * 设置弹窗窗口属性，包括高度调整。
             */
            dialog.window?.apply {
                // Reassigning attributes, rather than only editing the returned object, is what
                // makes the window apply the new height.
                attributes = attributes?.apply {
                    // viewHeight is the 287dp display width scaled by height/width in integer
                    // math; for example, if 287dp is 861px and the image is 600x400, it is
                    // 861*400/600 = 574, and the window gets 574px plus 60dp. When the result is
                    // 0, the window keeps its existing height.
                    if (viewHeight != 0) {
                        this.height = viewHeight + DensityUtil.dpToPx(60F)
                    }
                }
            }

            /**
             * 调整图像视图大小。
             */
            roundImageView.run {
                // The image view uses the same 287dp width as the ratio, so its box matches the
                // image's aspect ratio; a 0 height is still applied here even though the window
                // skipped it.
                layoutParams = layoutParams.apply {
                    this.width = DensityUtil.dpToPx(287F)
                    this.height = viewHeight
                }
            }

            /**
             * 设置图像视图的Drawable。
             */
            roundImageView.setImageDrawable(drawable)
            // Only a GifDrawable is started; other drawables are shown as they are.
            if (drawable is GifDrawable) drawable.start()

            /**
             * 设置图像视图的点击监听器。
             */
            roundImageView.setOnClickListener { onJumpClick(data, activity, dialog, it) }

            /**
             * 设置关闭按钮的点击监听器。
             */
            relativeLayout.setOnClickListener { onCloseClick(dialog, it) }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    companion object {
        /**
         * 处理图像点击事件的方法。
         *
         * 根据操作位置信息决定是否执行跳转或打开网页等操作。
         *
         * @param data 包含操作位置信息的对象。
         * @param activity 宿主Activity。
         * @param dialog 弹窗的Dialog对象。
         * @param view 被点击的视图。
         */
        private fun onJumpClick(
            data: OperationPositionInfo,
            activity: Activity,
            dialog: Dialog,
            view: View
        ) {
            try {
                /**
                 * 记录点击事件。
                 */
                ClickTracker.track(view)

                /**
                 * 快速点击检查。
                 */
                if (FastClickGuard.isFastClick(view)) {
                    return
                }

                /**
                 * 根据不同的跳转类型执行相应的操作。
                 */
                when (data.skipWebType) {
                    // skipWebType picks the destination: 1 opens a web view with the link URL and
                    // type, 2 opens the router URL, 3 opens a mini program by origin ID with the
                    // link URL and type; other values do nothing here.
                    1 -> {
                        with(NavKt) { activity.startWebView(data.linkUrl, linkType = data.linkType) }
                    }

                    2 -> {
                        NavKt.openRouterUrl(activity, data.router)
                    }

                    3 -> {
                        App.instance.openMiniProgram(
                            data.miniProgramOriginId,
                            data.linkUrl,
                            data.linkType
                        )
                    }
                }

                /**
                 * 如果操作类型不为0，关闭弹窗。
                 */
                if (data.skipWebType != 0) {
                    // The dialog closes for any nonzero skipWebType, including values outside 1 to
                    // 3 that navigated nowhere; with 0 it stays open and the tap is only tracked.
                    dialog.dismiss()
                }
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }


        /**
         * 关闭按钮点击事件处理方法。
         *
         * 直接关闭弹窗。
         *
         * @param dialog 弹窗的Dialog对象。
         * @param view 被点击的视图。
         */
        private fun onCloseClick(dialog: Dialog, view: View) {
            try {
                /**
                 * 记录点击事件。
                 */
                ClickTracker.track(view)

                /**
                 * 快速点击检查。
                 */
                if (FastClickGuard.isFastClick(view)) {
                    return
                }

                /**
                 * 关闭弹窗。
                 */
                dialog.dismiss()
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }
    }
}
