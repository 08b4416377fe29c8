/*
 * Wires the share dialog's three buttons once its view is created: two share the post link to
 * WeChat friends or Moments, and the third only closes the dialog. Each handler records the tap,
 * drops it when the fast-click guard flags a repeat, and dismisses the dialog only after its
 * action completes. Every exception is logged rather than rethrown.
 */
package com.selvevia.velvivia.ui.main.circle

import android.app.Dialog
import android.view.View
import com.norretor.base.BaseDialog
import com.selvevia.velvivia.UrlConfig
import com.selvevia.velvivia.data.CircleItem
import com.velvivia.ui.main.circle.logic.CommentPraiseShareLogic
import com.selvevia.velvivia.utils.ShareUtils
import com.umeng.socialize.bean.SHARE_MEDIA
import app.databinding.DialogShareBinding
import util.ClickTracker
import util.ErrorLogger
import util.FastClickGuard

class ShareDialogCallback(private val item: CircleItem, private val fragment: CircleDetailFragment) : BaseDialog.ViewCreatedCallback<DialogShareBinding> {
    override fun onViewCreated(dialogBinding: DialogShareBinding, dialog: Dialog) {
        try {
            dialogBinding.bindDialogListeners(dialog)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
    // 初始化弹窗内三个按钮监听。
    private fun DialogShareBinding.bindDialogListeners(dialog: Dialog) {
        try {
            // The handlers receive the same item and fragment held by this callback.
            wxFriendsLayout.setOnClickListener { onWeChatShareClick(item, fragment, dialog, it) } //分享到微信
            wxMomentsLayout.setOnClickListener { onWeChatCircleShareClick(item, fragment, dialog, it) } //分享到朋友圈
            closeButton.setOnClickListener { onCancelClick(dialog, it) } //取消
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
    /** 分享到微信好友。*/
    fun onWeChatShareClick(item: CircleItem, fragment: CircleDetailFragment, dialog: Dialog, view: View) {
        try {
            // Tracking runs before the guard, so rapid repeat taps are still recorded even though
            // they are ignored.
            ClickTracker.track(view)
            if (FastClickGuard.isFastClick(view)) {
                return
            }
            // The last argument marks the channel: 1 here for friends, 2 in the Moments handler.
            CommentPraiseShareLogic.reportShare(item.customerId, item.themeData?.id, 1)
            // The URL is the configured share prefix followed by the post id. A missing title
            // becomes empty, and a missing author leaves the image null.
            ShareUtils.shareLink(
                fragment.activity,
                "${UrlConfig.getUrls().circleShare}${item.themeData?.id}",
                item.themeData?.title ?: "",
                "分享一篇好文章给你",
                item.authorData?.compressAvatar(),
                SHARE_MEDIA.WEIXIN
            )
            // If sharing throws, this line is skipped and the dialog stays open.
            dialog.dismiss()
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
    /** 分享到朋友圈。*/
    fun onWeChatCircleShareClick(item: CircleItem, fragment: CircleDetailFragment, dialog: Dialog, view: View) {
        try {
            ClickTracker.track(view)
            if (FastClickGuard.isFastClick(view)) {
                return
            }
            CommentPraiseShareLogic.reportShare(item.customerId, item.themeData?.id, 2)
            ShareUtils.shareLink(
                fragment.activity,
                "${UrlConfig.getUrls().circleShare}${item.themeData?.id}",
                item.themeData?.title ?: "",
                "分享一篇好文章给你",
                item.authorData?.compressAvatar(),
                SHARE_MEDIA.WEIXIN_CIRCLE
            )
            dialog.dismiss()
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
    /** 取消。*/
    fun onCancelClick(dialog: Dialog, view: View) {
        try {
            ClickTracker.track(view)
            // A repeat tap within the guard window leaves the dialog open.
            if (FastClickGuard.isFastClick(view)) {
                return
            }
            dialog.dismiss()
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
}
