/*
 * Wraps a callback for a posted theme comment: when invoked with the bean, it shows a short
 * "comment sent" toast and then passes the same bean to onSent.
 */
package com.velvivia.ui.main.circle.logic

import com.selvevia.velvivia.data.ThemeCommentDataListBean
import com.selvevia.velvivia.utils.expandfun.ToastUtil
import util.ErrorLogger

class CommentThemeSent(
    private val onSent: (ThemeCommentDataListBean) -> Unit
) : (ThemeCommentDataListBean) -> Unit {
    override fun invoke(themeCommentDataListBean: ThemeCommentDataListBean) {
        handleCommentSent(themeCommentDataListBean)
    }

    private fun handleCommentSent(themeCommentDataListBean: ThemeCommentDataListBean) {
        try {
            // The toast runs first, so if it throws, onSent is skipped and the exception is only
            // reported.
            with(ToastUtil) { CommentPraiseShareLogic.showShortToast("评论已发送") }
            onSent(themeCommentDataListBean)
        } catch (e: Exception) {
            ErrorLogger.report(e)
        }
    }
}
