/*
 * Callback that fills in a returned comment bean with the signed-in user's profile and the post's
 * ids. It then prepends the comment to the first adapter item's comment page and refreshes the
 * adapter, so the new comment shows at once.
 */
package com.selvevia.velvivia.ui.main.circle

import com.selvevia.velvivia.App
import com.selvevia.velvivia.data.CircleItem
import com.selvevia.velvivia.data.DataPageBean
import com.selvevia.velvivia.data.ThemeCommentDataListBean
import text.ContentFormatter

class CommentPublisher(
    private val content: String,
    private val item: CircleItem,
    private val fragment: CircleDetailFragment
) : (ThemeCommentDataListBean) -> Unit {
    override fun invoke(dataComment: ThemeCommentDataListBean) = publishComment(dataComment)

    // 评论上屏。
    private fun publishComment(dataComment: ThemeCommentDataListBean) {
        dataComment.run {
            // 组装信息：content、customerName、themeId、customerImage、selfFlag、customerId、sourceCustomerId。
            content = ContentFormatter.format(this@CommentPublisher.content)
            customerName = App.instance.getUserInfo().wechatName
            themeId = item.themeData?.id
            customerImage = App.instance.getUserInfo().wechatAvatar
            selfFlag = true
            customerId = App.instance.getUserInfo().customerId
            sourceCustomerId = item.authorData?.customerId
            publishDate = "刚刚"
        }
        // commentCount 与空安全：默认数量 +1；DataPage 为空则新建；数据列表存在则插入头部，否则创建单元素列表。
        try {
            // 给列表第 1 项（当前帖子）的本地评论数 +1。
            val topItem = CircleDetailFragment.getCommentAdapter(fragment).currentItems[0] as CircleItem
            topItem.commentCount += 1
            topItem.dataPage?.run {
                totalCount += 1
                // Copying the property to a local lets the null check smart-cast, which a mutable
                // property would not allow.
                val dataList = dataList
                if (dataList != null) {
                    dataList.add(0, dataComment)
                } else {
                    this.dataList = mutableListOf(dataComment)
                }
            } ?: run {
                // With no page yet, a new one is built holding only this comment.
                topItem.dataPage = DataPageBean(1, mutableListOf(dataComment))
            }
        } catch (e: Exception) {
        }
        // RecyclerView 刷新。
        CircleDetailFragment.getCommentAdapter(fragment).refresh()
    }
}
