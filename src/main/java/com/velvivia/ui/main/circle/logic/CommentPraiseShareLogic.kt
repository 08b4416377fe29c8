package com.velvivia.ui.main.circle.logic

import android.app.Activity
import android.view.Gravity
import androidx.fragment.app.Fragment
import com.norretor.base.BaseDialog
import com.norretor.track.api.ExposeTracker
import com.renrira.autohttp.AutoRequest
import com.selvevia.velvivia.R
import com.selvevia.velvivia.data.ThemeCommentDataListBean
import util.ErrorLogger
import kotlin.jvm.internal.Ref

/**
 * Comment, reply, like and share-report requests of the circle, and the comment input dialog.
 */
object CommentPraiseShareLogic {

    /** 发表评论；sourceCommentId/sourceCustomerId 为空时是对帖子本身的评论 */
    fun postComment(content: String, srcCommentId: String?, srcCustomerId: String?, themeId: String?, cb: (ThemeCommentDataListBean) -> Unit) {
        try {
            AutoRequest.params(CommentThemeParams(content, srcCommentId, srcCustomerId, themeId))
                .commentTheme(CommentThemeSent(cb), null, true)
        } catch (e: Exception) {
            ErrorLogger.report(e)
        }
    }

    /** 回复一条评论 */
    fun submitReply(content: String, commentId: String?, customerId: String?, themeId: String?, cb: (ThemeCommentDataListBean) -> Unit) {
        postComment(content, commentId, customerId, themeId, cb)
    }

    /** 点赞(1)或取消点赞(2) */
    fun praise(customerId: String?, themeId: String?, type: Int) {
        try {
            AutoRequest.params {
                put("customerId", customerId ?: "")
                put("themeId", themeId ?: "")
                put("type", type)
            }.praiseTheme({}, null, false)
        } catch (e: Exception) {
            ErrorLogger.report(e)
        }
    }

    /** 分享上报：1 微信好友，2 朋友圈 */
    fun reportShare(customerId: String?, themeId: String?, type: Int) {
        try {
            AutoRequest.params(ShareReportParams(customerId, themeId, type)).reportShare(ShareReportResult, null, false)
        } catch (e: Exception) {
            ErrorLogger.report(e)
        }
    }

    /** 底部评论输入框 */
    fun showCommentDialog(fragment: Fragment, activity: Activity?, hint: String?, themeId: String?, callback: (String) -> Unit, maxLength: Int = 500) {
        try {
            activity ?: return
            val exposeTrackRef = Ref.ObjectRef<ExposeTracker?>()
            BaseDialog(activity, R.layout.dialog_circle_input, InputDialogSetup(maxLength, activity, hint, exposeTrackRef, fragment, callback))
                .setGravity(Gravity.BOTTOM)
                .setWidth(-1)
                .setContentId(themeId)
                .setDismissListener(DialogDismissListener(exposeTrackRef))
                .showDelayed()
        } catch (e: Exception) {
            ErrorLogger.report(e)
        }
    }
}
