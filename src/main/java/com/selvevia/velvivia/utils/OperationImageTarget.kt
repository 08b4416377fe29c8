/*
 * Waits for Glide to deliver the operation image, then shows it in a dialog. onResourceReady stops
 * when the image URL is empty or the Activity is reported invalid; otherwise it passes the
 * drawable and info to OperationDialogBinder through showOperationDialog. That function builds a
 * centered, non-cancelable 287dp BaseDialog with OperationDismissListener, schedules it with
 * showDelayed, and then sets the shared dialog-showing flag to true, which the dismiss listener
 * clears again.
 */
package com.selvevia.velvivia.utils

import android.app.Activity
import android.graphics.drawable.Drawable
import android.view.Gravity
import androidx.databinding.ViewDataBinding
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.norretor.base.BaseDialog
import com.selvevia.velvivia.R
import com.selvevia.velvivia.UrlConfig
import com.selvevia.velvivia.data.OperationPositionInfo
import com.selvevia.velvivia.utils.expandfun.ImageLoadExt
import density.DensityUtil
import util.ErrorLogger

/**
 * 操作图片目标类，用于处理带有图片资源的弹窗显示逻辑。
 *
 * 该类继承自CustomTarget，专门用于加载图片并显示一个基础对话框。
 *
 * @param imageUrl 图片的URL。
 * @param activity Activity上下文。
 * @param info 操作位置信息，包含弹窗背景图片、链接地址等信息。
 */
class OperationImageTarget(
    private val imageUrl: String,
    private val activity: Activity,
    private val info: OperationPositionInfo
) : CustomTarget<Drawable>() {

    /**
     * 图片加载完成后的回调。
     *
     * 该方法在图片资源加载完成后被调用，负责显示一个包含图片的对话框。
     *
     * @param resource 加载的图片资源。
     * @param transition 图片转换动画。
     */
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        // Both early returns happen after Glide has already loaded the resource, so an empty URL
        // or a dead Activity drops the image without showing anything.
        try {
            /**
             * 图片URL为空时，不进行任何操作。
             */
            if (imageUrl.isEmpty()) return

            /**
             * Activity状态无效时，不进行任何操作。
             */
            if (ImageLoadExt.isActivityInvalid(activity)) return

            // The 287dp dialog width set in showOperationDialog matches the width
            // OperationDialogBinder uses to scale the image, and a null id or backgroundImg is
            // passed on as an empty string.
            showOperationDialog(activity, R.layout.dialog_operation, OperationDialogBinder(resource, info, activity), info)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * 资源被清除时的回调。
     *
     * @param placeholder 占位图资源。
     */
    override fun onLoadCleared(placeholder: Drawable?) { }
}

/** 运营弹窗（图片或 PAG）：[layoutId] 由 [binder] 绑定，居中、宽 287dp 弹出，并记为正在显示的弹窗。 */
fun <T : ViewDataBinding> showOperationDialog(activity: Activity, layoutId: Int, binder: BaseDialog.ViewCreatedCallback<T>, info: OperationPositionInfo) {
    /**
     * 显示对话框，并设置对话框的各种属性和监听器。
     */
    BaseDialog(activity, layoutId, binder)
        .setGravity(Gravity.CENTER) // 设置对话框居中显示
        .setContentId(info.id ?: "") // 设置对话框内容ID
        .setPageTitle(info.backgroundImg ?: "")
        .setCancelable(false) // 设置对话框不可取消
        .setWidth(DensityUtil.dpToPx(287F)) // 设置对话框宽度
        .setWindowAnimations(R.style.dialogAlphaEnter)
        .setDismissListener(OperationDismissListener()) // 设置对话框关闭监听器
        .showDelayed()

    /**
     * 更新应用设置，表示对话框已显示。
     */
    UrlConfig.AppSettings.setDialogShowing(true)
}
