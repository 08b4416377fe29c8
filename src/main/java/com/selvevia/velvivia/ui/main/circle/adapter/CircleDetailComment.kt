/*
 * Renders the comment section of a circle detail screen as one item type in a multi-type list. It
 * shows a header with the comment and share counts, then a vertical list of top-level comments,
 * each holding its own nested list of replies. Top-level comments come from the item's first page
 * plus any pages added later through appendComments. Those extra pages are kept in a field that
 * survives rebinds until setItems clears it. Replies load 8 per page through loadMoreReplies, and
 * tapping a comment opens a reply dialog whose result sendReply may append locally.
 */
package com.selvevia.velvivia.ui.main.circle.adapter

import android.content.Context
import android.text.SpannableStringBuilder
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.renrira.autohttp.AutoRequest
import com.norretor.base.MultiTypeAdapter
import com.selvevia.velvivia.App
import com.selvevia.velvivia.R
import com.velvivia.base.LayoutBindingAdapter
import com.selvevia.velvivia.data.CircleItem
import com.selvevia.velvivia.data.CommonBean
import com.selvevia.velvivia.data.ThemeCommentDataListBean
import com.selvevia.velvivia.ui.main.circle.CircleDetailFragment
import com.velvivia.ui.main.circle.logic.CircleSpanUtils
import com.velvivia.ui.main.circle.logic.CommentPraiseShareLogic
import com.selvevia.velvivia.utils.expandfun.ImageLoadExt
import app.databinding.CircleDetailCommentBinding
import app.databinding.CommentSubItemBinding
import app.databinding.FragmentCircleDetailCommentItemBinding
import number.CountFormatter
import text.ContentFormatter

/**
 * Item delegate bound once per CircleItem; the fragment is passed on so the reply dialog has a
 * host screen.
 */
class CircleDetailComment(val activity: Context?, val fragment: CircleDetailFragment) : MultiTypeAdapter.ItemViewType<CircleItem, CircleDetailCommentBinding>(activity, R.layout.fragment_circle_detail_comment) {
    /**
     * Extra top-level comments loaded after the first page. bindItem lists them after
     * data.dataPage's list, and only setItems empties them.
     */
    private var moreCommentList = mutableListOf<ThemeCommentDataListBean>()
    override fun bindPlaceholder(data: CircleItem, binding: CircleDetailCommentBinding, position: Int, positionRV: Int) {
    }

    fun setItems(data: List<CircleItem>, vararg viewTypeDelegate: MultiTypeAdapter.ItemViewType<*, *>) {
        try {
            // Cleared before setData so a new item list is not shown with the previous list's
            // appended comments.
            moreCommentList.clear()
            setData(data, *viewTypeDelegate)
        } catch (e: Exception) {
            util.ErrorLogger.log(e)
        }
    }

    fun appendComments(data: MutableList<ThemeCommentDataListBean>) {
        try {
            // Appending and then rebinding the current items makes bindItem rebuild the list. For
            // example, a 10-comment first page plus 10 appended shows 20 rows.
            moreCommentList.addAll(data)
            setData(this.currentItems)
        } catch (e: Exception) {
            util.ErrorLogger.log(e)
        }
    }

    fun refresh() {
        try {
            // Rebinds the current items with moreCommentList unchanged, so any appended comments
            // stay visible.
            setData(this.currentItems)
        } catch (e: Exception) {
            util.ErrorLogger.log(e)
        }
    }

    /** 加载子评论的更多回复 */
    private fun loadMoreReplies(
        data: ThemeCommentDataListBean,
        adapter: LayoutBindingAdapter<ThemeCommentDataListBean, CommentSubItemBinding>
    ) {
        try {
            AutoRequest.params {
                try {
                    // Each id key is left out of the request when it is null.
                    if (data.themeId != null) put("themeId", data.themeId!!)
                    if (data.topCommentId != null) put("topCommentId", data.topCommentId!!)
                    // The next page follows the replies already shown, 8 to a page.
                    put("pageNo", adapter.dataSize() / 8 + 1)
                    // The page size must stay 8 to match the division in pageNo and the 8-row
                    // thresholds in bindItem and sendReply. With 8 shown, pageNo is 2; with 16
                    // shown, it is 3.
                    put("pageSize", 8)
                } catch (e: Exception) {
                    util.ErrorLogger.log(e)
                }
            }.getCommentReplies({ data: CommonBean<ThemeCommentDataListBean> ->
                try {
                    // The cast requires the adapter to hold a mutable list. New replies go after
                    // those already shown, and a null dataList adds nothing but still triggers a
                    // full redraw.
                    data.dataList?.let { list -> (adapter.data as MutableList<ThemeCommentDataListBean>).addAll(list) }
                    adapter.notifyDataSetChanged()
                } catch (e: Exception) {
                    util.ErrorLogger.log(e)
                }
            }, null, false)
        } catch (e: Exception) {
            util.ErrorLogger.log(e)
        }
    }

    override fun bindItem(data: CircleItem, binding: CircleDetailCommentBinding, position: Int, positionRV: Int) {
        try {
        // nameText shows the formatted comment count. likeText shows 转发 plus the share count, or
        // stays blank when the count is zero.
        binding.nameText.text = CountFormatter.format(data.commentCount)
        binding.likeText.text =
            if (data.shareCount == 0) "" else "转发" + CountFormatter.format(data.shareCount)
        // The empty-state text appears only when both the first page and the appended comments are
        // empty.
        if (data.dataPage?.dataList.isNullOrEmpty() && (moreCommentList.isEmpty())) {
            binding.commentList.visibility = View.GONE
            binding.contentText.visibility = View.VISIBLE
        } else {
            binding.commentList.visibility = View.VISIBLE
            binding.contentText.visibility = View.GONE
            // A new layout manager and a new outer adapter are built on every bind, so the nested
            // reply adapters are rebuilt from data each time.
            binding.commentList.layoutManager = LinearLayoutManager(context)
            binding.commentList.adapter = LayoutBindingAdapter<ThemeCommentDataListBean, FragmentCircleDetailCommentItemBinding>(
                activity,
                R.layout.fragment_circle_detail_comment_item
            ).also { d ->
                var subAdapterList: MutableList<LayoutBindingAdapter<ThemeCommentDataListBean, CommentSubItemBinding>> =
                    ArrayList()

                // Runs for each top-level comment row and fills its author, pin marker, text, time
                // and reply list.
                d.setItemBinder { dataComment, bindingComment, _ ->
                    try {
                        with(ImageLoadExt) { bindingComment.ivAvatar.loadImage(
                            d.context,
                            dataComment.customerImage,
                            R.drawable.icon_avatar
                        ) }
                        bindingComment.tvName.text = dataComment.customerName
                        // ivLevel is visible only for comments flagged isTop.
                        bindingComment.ivLevel.visibility =
                            if (dataComment.isTop) View.VISIBLE else View.GONE
                        // The trim drops leading and trailing characters at or below a space,
                        // which includes control characters.
                        bindingComment.tvContent.text =
                            ContentFormatter.toString(dataComment.content).trim { it <= ' ' }
                        // Shows publishDate followed by ipState, which is blank when null; a null
                        // date leaves the text null.
                        bindingComment.tvTime.text =
                            dataComment.publishDate?.let { "$it ${dataComment.ipState ?: ""}" }

                        // Setup nested subcomments RecyclerView
                        bindingComment.rvReplies.layoutManager =
                            LinearLayoutManager(d.context)
                        // Each bind of a comment row creates a fresh reply adapter, so replies
                        // loaded earlier through paging are replaced by the comment's commentPage
                        // list.
                        val subAdapter = LayoutBindingAdapter<ThemeCommentDataListBean, CommentSubItemBinding>(
                            activity,
                            R.layout.fragment_circle_detail_comment_sub_item
                        ).also { d ->
                            d.setItemBinder { dataCommentSub, bindingCommentSub, i ->
                                try {
                                    with(ImageLoadExt) { bindingCommentSub.avatar.loadImage(
                                        d.context,
                                        dataCommentSub.customerImage,
                                        R.drawable.icon_avatar
                                    ) }
                                    bindingCommentSub.nickname.text = dataCommentSub.customerName
                                    bindingCommentSub.content.text =
                                        if (dataCommentSub.sourceCommentId == dataComment.id) {
                                            val content = dataCommentSub.content?.trim { it <= ' ' }
                                            SpannableStringBuilder(ContentFormatter.toString(content))
                                        } else {
                                            CircleSpanUtils.buildReplySpan(
                                                dataCommentSub.sourceCustomerName.toString(),
                                                ContentFormatter.toString(dataCommentSub.content?.trim { it <= ' ' }),
                                                0xFF999999.toInt()
                                            )
                                        }
                                    bindingCommentSub.timeIp.text =
                                        dataCommentSub.publishDate?.let { "$it ${dataCommentSub.ipState ?: ""}" }
                                    // 最后一条、已满 8 条且还有未加载的回复时显示“更多”
                                    bindingCommentSub.commentMore.visibility =
                                        if (i == d.dataSize() - 1 && (d.dataSize() >= 8) && (d.dataSize() < (dataComment.commentPage?.totalCount
                                                ?: 0))
                                        ) View.VISIBLE else View.GONE
                                    // Clicks are tracked, rapid repeats are dropped, and then the
                                    // next page loads into this row's adapter d. With a totalCount
                                    // of 20, the button sits on row 7 after 8 replies and on row
                                    // 15 after 16, and it is hidden once all 20 are loaded.
                                    bindingCommentSub.commentMore.setOnClickListener { view ->
                                        try {
                                            util.ClickTracker.track(view)
                                            if (util.FastClickGuard.isFastClick(view)) return@setOnClickListener
                                            loadMoreReplies(dataComment, d)
                                        } catch (e: Exception) {
                                            util.ErrorLogger.log(e)
                                        }
                                    }
                                } catch (e: Exception) {
                                    util.ErrorLogger.log(e)
                                }
                            }

                        }

                        // Only the first page of replies carried in commentPage is shown at first.
                        subAdapter.setDataList(dataComment.commentPage?.dataList)
                        subAdapterList.add(subAdapter)
                        bindingComment.rvReplies.adapter = subAdapter
                        // A tap on a comment opens the input dialog to reply to it.
                        bindingComment.root.setOnClickListener { view ->
                            try {
                                util.ClickTracker.track(view)
                                if (util.FastClickGuard.isFastClick(view)) return@setOnClickListener
                                // The dialog title addresses the comment's author. The typed text
                                // goes to sendReply with this row's adapter and the totalCount
                                // read when the row was bound.
                                CommentPraiseShareLogic.showCommentDialog(
                                    fragment, fragment.activity, "回复 ${dataComment.customerName ?: ""}",
                                    themeId = data.themeData?.id,
                                    callback = { content -> sendReply(content, data, subAdapter, dataComment, dataComment.commentPage?.totalCount) }
                                )
                            } catch (e: Exception) {
                                util.ErrorLogger.log(e)
                            }
                        }
                    } catch (e: Exception) {
                        util.ErrorLogger.log(e)
                    }
                }
                // Builds a new list each bind, with first-page comments before appended ones, so
                // the stored pages are never modified.
                val list = arrayListOf<ThemeCommentDataListBean>()
                data.dataPage?.dataList?.let { list.addAll(it) }
                list.addAll(moreCommentList)
                d.setDataList(list)
            }
        }
        } catch (e: Exception) {
            util.ErrorLogger.log(e)
        }
    }

    /** 发送回复，成功后把新回复追加到子评论列表 */
    private fun sendReply(
        content: String,
        data: CircleItem,
        subAdapter: LayoutBindingAdapter<ThemeCommentDataListBean, CommentSubItemBinding>?,
        commentData: ThemeCommentDataListBean,
        totalCount: Int? = 0,
    ) {
        try {
            // Submits the reply against the comment's id and author id. The lambda receives the
            // returned bean as it and fills it in for local display.
            CommentPraiseShareLogic.submitReply(
                content,
                commentData.id,
                commentData.customerId,
                data.themeData?.id,
            ) {
                // With 8 shown and a totalCount of 12, nothing is appended, because the reply is
                // left for later paging. With 3 shown and a total of 3, the reply is appended at
                // the end.
                try {
                    // 已显示满 8 条且还有未加载的回复时不在本地追加
                    if ((subAdapter?.dataSize() ?: 0) >= 8 && (subAdapter?.dataSize() ?: 0) < (totalCount ?: 0)
                    ) return@submitReply
                    val list = arrayListOf<ThemeCommentDataListBean>()
                    // The fields come from the current user and the replied-to comment so the row
                    // renders without a reload; the content is encoded before it is stored.
                    it.content = ContentFormatter.encodeContent(content)
                    it.customerName = App.instance.getUserInfo().wechatName
                    it.sourceCustomerName = commentData.customerName
                    it.themeId = data.themeData?.id
                    it.customerImage = App.instance.getUserInfo().wechatAvatar
                    it.sourceCustomerId = commentData.customerId
                    it.selfFlag = true
                    it.customerId = App.instance.getUserInfo().customerId
                    // A fixed label stands in for a timestamp until the list is reloaded from the
                    // server.
                    it.publishDate = "刚刚"
                    list.add(it)
                    // Appends the single new reply to the end of this comment's reply adapter; a
                    // null adapter skips it.
                    subAdapter?.addItems(list)
                } catch (e: Exception) {
                    util.ErrorLogger.log(e)
                }
            }
        } catch (e: Exception) {
            util.ErrorLogger.log(e)
        }
    }
}
