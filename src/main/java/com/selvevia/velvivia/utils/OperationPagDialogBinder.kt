/*
 * Fills an operation-position dialog whose content is a PAG animation loaded from
 * info.backgroundImg and tappable to navigate. Control runs from onViewCreated to bind, which
 * starts the async load and sets both click listeners. The load result goes to onFileLoaded, which
 * posts playAndResize so the animation starts and the window height is fitted to the animation's
 * aspect ratio. Every step catches and logs its own exceptions, so a failed load or click leaves
 * the dialog open rather than crashing.
 */
package com.selvevia.velvivia.utils

import android.app.Activity
import android.app.Dialog
import android.view.View
import com.norretor.base.BaseDialog
import com.selvevia.velvivia.App
import com.selvevia.velvivia.data.OperationPositionInfo
import com.selvevia.velvivia.utils.expandfun.NavKt.openRouterUrl
import com.selvevia.velvivia.utils.expandfun.NavKt.startWebView
import app.databinding.DialogOperationPagBinding
import density.DensityUtil
import org.libpag.PAGFile
import org.libpag.PAGScaleMode
import util.ClickTracker
import util.ErrorLogger
import util.FastClickGuard

/**
 * 运营位弹窗内容绑定
 */
class OperationPagDialogBinder(
    private val info: OperationPositionInfo,
    private val activity: Activity,
) : BaseDialog.ViewCreatedCallback<DialogOperationPagBinding> {

    override fun onViewCreated(view: DialogOperationPagBinding, dialog: Dialog) {
        try {
            bind(view, dialog)
        } catch (throwable: Exception) {
            ErrorLogger.log(throwable)
        }
    }

    private fun bind(dialogBinding: DialogOperationPagBinding, dialog: Dialog) {
        try {
            // The file loads asynchronously and the lambda hands the result to onFileLoaded, which
            // ignores a null file.
            dialogBinding.pagImage.setPathAsync(info.backgroundImg) { pagFile ->
                onFileLoaded(dialogBinding, dialog, pagFile)
            }
            // Tapping anywhere on the content navigates by info.skipWebType, while relativeLayout
            // below acts as the close area.
            dialogBinding.root.setOnClickListener { view -> onContentClick(info, activity, dialog, view) }
            dialogBinding.relativeLayout.setOnClickListener { view -> onCloseClick(dialog, view) }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    companion object {
        private fun onFileLoaded(dialogBinding: DialogOperationPagBinding, dialog: Dialog, pagFile: PAGFile?) {
            try {
                // With no file there is nothing to play, so the dialog keeps its default height.
                pagFile ?: return
                dialogBinding.pagImage.setScaleMode(PAGScaleMode.Zoom)
                // Play and resize are deferred through post so they run on the view's message
                // queue after this callback returns.
                dialogBinding.pagImage.post {
                    playAndResize(dialogBinding, pagFile, dialog)
                }
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }

        private fun playAndResize(dialogBinding: DialogOperationPagBinding, pagFile: PAGFile, dialog: Dialog) {
            try {
                dialogBinding.pagImage.play()
                dialogBinding.pagImage.setRepeatCount(-1)
                // 调整弹窗高度
                val width = pagFile.width()
                val height = pagFile.height()
                // Scales the animation to a 287dp-wide box with integer math. For example, a
                // 750×1000 file at density 3 gives 1000*861/750 = 1148px. A zero width throws
                // here, and the catch block logs it.
                val h = height * DensityUtil.dpToPx(287f) / width
                dialog.window?.apply {
                    attributes = attributes?.apply {
                        // A zero result leaves the height untouched. Otherwise 60dp is added on
                        // top of the animation height.
                        if (h != 0) this.height = h + DensityUtil.dpToPx(60f)
                    }
                }
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }

        private fun onContentClick(info: OperationPositionInfo, activity: Activity, dialog: Dialog, view: View) {
            try {
                ClickTracker.track(view)
                // The click is tracked before the fast-click check, so repeated taps are still
                // recorded even when they are ignored.
                if (FastClickGuard.isFastClick(view)) return
                // 1 opens a web view, 2 opens a router URL and 3 opens a mini program. Any other
                // value navigates nowhere.
                when (info.skipWebType) {
                    1 -> {
                        activity.startWebView(info.linkUrl, linkType = info.linkType)
                    }

                    2 -> {
                        openRouterUrl(activity, info.router)
                    }

                    3 -> {
                        App.instance.openMiniProgram(
                            info.miniProgramOriginId,
                            info.linkUrl,
                            info.linkType,
                        )
                    }
                }
                // Any non-zero type dismisses, including unmatched ones, while 0 keeps the dialog
                // open.
                if (info.skipWebType != 0) dialog.dismiss()
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }

        private fun onCloseClick(dialog: Dialog, view: View) {
            try {
                ClickTracker.track(view)
                if (FastClickGuard.isFastClick(view)) return
                // Closing only dismisses and starts no navigation.
                dialog.dismiss()
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }
    }
}
