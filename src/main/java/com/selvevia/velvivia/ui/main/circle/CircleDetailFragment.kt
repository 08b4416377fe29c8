/*
 * Shows one circle article with its comments in a recycler list, plus a footer bar for commenting
 * and liking. initView reads the arguments, puts the footer in place and calls loadData. loadData
 * fetches the detail, fills the two item view types, wires the share button and footer, and resets
 * the page counter. loadMoreComment then advances that shared counter to append further comment
 * pages. Each method body catches its own exceptions and logs them, so a failure in one step
 * leaves the screen partly set up rather than crashing it.
 */
package com.selvevia.velvivia.ui.main.circle

import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import androidx.databinding.DataBindingUtil
import com.renrira.autohttp.AutoRequest
import com.norretor.base.BaseDialog
import com.norretor.base.MultiTypeAdapter
import com.selvevia.velvivia.R
import com.velvivia.base.BaseRecyclerFragment
import com.selvevia.velvivia.data.CircleItem
import com.selvevia.velvivia.data.CommonBean
import com.selvevia.velvivia.data.NoData
import com.selvevia.velvivia.data.ThemeCommentDataListBean
import com.selvevia.velvivia.ui.main.circle.adapter.CircleDetailComment
import com.velvivia.ui.main.circle.logic.CommentPraiseShareLogic
import app.databinding.FragmentAbsBaseRvBinding
import app.databinding.FragmentCircleDetailFooterBinding
import density.DensityUtil
import number.CountFormatter
import track.ClickTrackData
import util.ClickTracker
import util.ErrorLogger
import util.FastClickGuard

class CircleDetailFragment : BaseRecyclerFragment() {
    /**
     * Theme id sent with every request; it stays an empty string when neither argument key is
     * present.
     */
    private var themeId = ""
    /**
     * One-shot flag: it is cleared after the first successful load, so later refreshes keep the
     * user's scroll position.
     */
    private var scrollToComment = false
    /**
     * Built on first use without synchronization; it receives the detail item in loadData.
     */
    private val itemViewTypeCircle by lazy(LazyThreadSafetyMode.NONE) { CircleItemViewType(this, activity) }
    /**
     * Assigned in registerItemViewTypes. If loadData's success path or loadMoreComment runs before
     * that, the resulting access exception is caught and logged, and nothing is drawn.
     */
    private lateinit var itemViewTypeCircleComment: CircleDetailComment
    override fun initView() {
        try {
        super.initView()
        with(binding as FragmentAbsBaseRvBinding) {
            refreshLayout.setOnLoadMoreListener {
                try {
                    loadMoreComment()
                } catch (e: Exception) {
                    ErrorLogger.log(e)
                }
            }
            titleLayout.root.visibility = View.VISIBLE
            titleLayout.title = "文章详情"
            titleLayout.isLoading = true
            titleLayout.titleColor = -12895677
            titleLayout.ivRight.visibility = View.GONE
            // Stays null when the fragment has no context yet, so no share icon is set.
            titleLayout.rightIcon = context?.let { ContextCompat.getDrawable(it, R.drawable.icon_circle_share) }
        }
        // "EXTRA_ID" wins and "id" is only a fallback. For example, arguments holding just id="42"
        // give themeId "42".
        arguments?.let { it ->
            themeId = it.getString("EXTRA_ID", "")
            if (themeId.isEmpty()) {
                themeId = it.getString("id", "")
            }
            scrollToComment = it.getBoolean("EXTRA_DATA", false)
            setPageId(themeId)
        }
        (binding as FragmentAbsBaseRvBinding).linearLayout.removeAllViews()
        val layoutInflater: LayoutInflater = LayoutInflater.from(getContext())
        // The footer must exist before loadData runs, because the detail callback binds its like
        // count, icon and click handlers.
        footerBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.fragment_circle_detail_footer,
            null,
            false
        )
        (binding as FragmentAbsBaseRvBinding).linearLayout.addView(footerBinding.root)
        // Runs only if every step above succeeded, since any exception jumps straight to the
        // catch.
        loadData()
        }catch (e:Exception){
            ErrorLogger.log(e)
        }
    }

    /**
     * Late-initialized footer binding; every use of it happens after the inflate in initView.
     */
    private lateinit var footerBinding: FragmentCircleDetailFooterBinding

    /**
     * Posts the text as a comment on the item's theme, passing empty strings for the two middle
     * arguments. CommentPublisher gets the text, the item and this fragment to act on the
     * response.
     */
    private fun comment(content: String, circleItem: CircleItem) {
        try {
        CommentPraiseShareLogic.postComment(
            content,
            "",
            "",
            circleItem.themeData?.id,
            CommentPublisher(content,circleItem,this@CircleDetailFragment)
        )
        }catch (e:Exception){
            ErrorLogger.log(e)
        }
    }

    private fun loadMoreComment() {
        try {
        // Advance to the next page of comments
        pageNo++
        AutoRequest.params {
            try {
            put("themeId", themeId ?: "")
            put("pageNo", pageNo)
            put("pageSize", pageSize)
            }catch (e:Exception){
                ErrorLogger.log(e)
            }
        }.getThemeCommentList({ data: CommonBean<ThemeCommentDataListBean> ->
            try {
            (binding as FragmentAbsBaseRvBinding).refreshLayout.finishLoadMore()
            // A null list still ends the loading spinner but leaves the load-more state unchanged.
            // A full page keeps load-more enabled: with pageSize 20, getting 20 keeps it on, and
            // getting 7 turns it off.
            data.dataList?.let {
                // Adds the page after the comments already shown instead of replacing them.
                itemViewTypeCircleComment.appendComments(it)
                (binding as FragmentAbsBaseRvBinding).refreshLayout.setEnableLoadMore(
                    pageSize <=
                            it.size
                )
            }
            }catch (e:Exception){
                ErrorLogger.log(e)
            }
        }, {
            try {
            // The failed page is asked for again on the next load-more.
            pageNo--
            (binding as FragmentAbsBaseRvBinding).refreshLayout.finishLoadMore(false)
            }catch (e:Exception){
                ErrorLogger.log(e)
            }
        }, false)
        }catch (e:Exception){
            ErrorLogger.log(e)
        }
    }

    /**
     * Unlike plain showNoData, this also hides the footer bar, so there is no comment or like
     * control for a missing article.
     */
    private fun showNoData2(data: NoData) {
        try {
        showNoData(data)
        (binding as FragmentAbsBaseRvBinding).linearLayout.visibility = View.GONE
        }catch (e:Exception){
            ErrorLogger.log(e)
        }
    }

    /**
     * The article type is registered before the comment type, so the article row comes first. The
     * scroll to position 1 in loadData relies on this order.
     */
    override fun registerItemViewTypes(adapters: MutableList<MultiTypeAdapter.ItemViewType<*, *>>) {
        try {
        adapters.add(itemViewTypeCircle)
        itemViewTypeCircleComment = CircleDetailComment(activity, this@CircleDetailFragment)
        adapters.add(itemViewTypeCircleComment)
        }catch (e:Exception){
            ErrorLogger.log(e)
        }
    }

    /**
     * Every call counts as a full refresh; it rebuilds both item types and rebinds all click
     * handlers from the new data.
     */
    override fun loadData() {
        try {
        // The detail brings the first page of comments, so load-more goes on from page 2.
        pageNo = 1
        AutoRequest.params {
                try {
                put("themeId", themeId)
                }catch (e:Exception){
                    ErrorLogger.log(e)
                }
            }.getThemeDetail({ data: CircleItem ->
                try {
                (binding as FragmentAbsBaseRvBinding).refreshLayout.finishRefresh()
                // A missing theme, or an id of "-1", is treated as an empty result; the share
                // button stays hidden and nothing else is bound.
                if (data.themeData ==
                    null || data.themeData?.id == "-1"
                ) {
                    showNoData2(
                        NoData(
                            R.drawable.icon_empty_circle,
                            "哎呀，暂时没有文章~"
                        )
                    )
                    (binding as FragmentAbsBaseRvBinding).titleLayout.ivRight.visibility =
                        View.GONE
                    return@getThemeDetail
                }
                (binding as FragmentAbsBaseRvBinding).linearLayout.visibility = View.VISIBLE
                (binding as FragmentAbsBaseRvBinding).titleLayout.ivRight.visibility =
                    View.VISIBLE
                (binding as FragmentAbsBaseRvBinding).titleLayout.ivRight.updateLayoutParams<RelativeLayout.LayoutParams> {
                    height = DensityUtil.dp2px(27f)
                    width = DensityUtil.dp2px(27f)
                    addRule(RelativeLayout.CENTER_IN_PARENT)
                }
                (binding as FragmentAbsBaseRvBinding).titleLayout.ivRight.setOnClickListener {
                    try {
                    ClickTracker.track(it)
                    if (FastClickGuard.isFastClick(it)) return@setOnClickListener
                    // Opens the share sheet from the bottom for this theme. The data is captured
                    // from this load, so a later refresh installs a new listener with fresh data.
                    BaseDialog(
                        activity,
                        R.layout.dialog_share,
                        ShareDialogCallback(
                            data,
                            this@CircleDetailFragment
                        )
                    ).setGravity(Gravity.BOTTOM).setWindowAnimations(R.style.dialogBottomEnterQuick)
                        .setContentId(data.themeData?.id).setWidth(-1).showDelayed()
                    }catch (e:Exception){
                        ErrorLogger.log(e)
                    }
                }
                // Both item types get the same detail object: one draws the article and the other
                // its first comments.
                itemViewTypeCircle.setData(listOf(data), multiAdapter)
                itemViewTypeCircleComment.setItems(listOf(data), multiAdapter)
                (binding as FragmentAbsBaseRvBinding).refreshLayout.setEnableLoadMore(
                    pageSize <=
                            (data.dataPage?.totalCount ?: 0)
                )
                footerBinding.container.setOnClickListener {
                    try {
                    ClickTracker.track(it)
                    if (FastClickGuard.isFastClick(it)) return@setOnClickListener
                    // Opens the comment input for this theme, and ResponseHandler handles what the
                    // dialog returns.
                    CommentPraiseShareLogic.showCommentDialog(
                        this@CircleDetailFragment,
                        activity,
                        "",
                        themeId = data.themeData?.id,
                        callback = ResponseHandler(this@CircleDetailFragment, data)
                    )
                    }catch (e:Exception){
                        ErrorLogger.log(e)
                    }
                }
                footerBinding.footerLayout.setOnClickListener {
                    try {
                    ClickTracker.track(it)
                    if (FastClickGuard.isFastClick(it)) return@setOnClickListener
                    // The like toggles locally before the request is sent. A liked article with 5
                    // likes becomes unliked with 4; an unliked one with 5 becomes liked with 6.
                    if (data.isLiked) {
                        data.likedCount--
                    } else {
                        data.likedCount++
                    }
                    data.isLiked = !data.isLiked
                    // The count label is hidden at zero and its text is blanked below, so "0" is
                    // never shown.
                    if (data.likedCount == 0) {
                        footerBinding.textView.visibility = View.GONE
                    } else {
                        footerBinding.textView.visibility = View.VISIBLE
                    }
                    // The click-tracking tag carries "1" for liked and "2" for unliked, matching
                    // the action code sent to praise.
                    footerBinding.footerLayout.setTag(
                        com.norretor.base.R.id.qiniu_track_event_click_tag,
                        ClickTrackData(if (data.isLiked) "1" else "2")
                    )
                    footerBinding.textView.text = if (data.likedCount == 0) "" else CountFormatter.format(
                        data.likedCount
                    )
                    footerBinding.imageView.setImageResource(
                        if (data.isLiked) R.drawable.icon_circle_thumbs else R.drawable.icon_circle_un_thumbs
                    )
                    // The request gets no callback here, so the counts changed above are not
                    // rolled back if it fails.
                    CommentPraiseShareLogic.praise(
                        data.customerId,
                        data.themeData?.id,
                        if (data.isLiked) 1 else 2
                    )
                    // Report the new like state back to the calling screen
                    val intent = Intent()
                    intent.putExtra("STATUS", data.isLiked)
                    // Echoes the list position the caller passed in, or -1 when it was not given,
                    // so the caller can find the row to update.
                    intent.putExtra("POSITION", arguments?.getInt("POSITION", -1) ?: -1)
                    activity?.setResult(1001, intent)
                    }catch (e:Exception){
                        ErrorLogger.log(e)
                    }
                }
                // The initial render repeats the click handler's rules, so the footer matches the
                // server's like state on every load.
                if (data.likedCount == 0) {
                    footerBinding.textView.visibility = View.GONE
                } else {
                    footerBinding.textView.visibility = View.VISIBLE
                }
                footerBinding.footerLayout.setTag(
                    com.norretor.base.R.id.qiniu_track_event_click_tag,
                    ClickTrackData(if (data.isLiked) "1" else "2")
                )
                footerBinding.textView.text = if (data.likedCount == 0) "" else CountFormatter.format(
                    data.likedCount
                )
                footerBinding.imageView.setImageResource(
                    if (data.isLiked) R.drawable.icon_circle_thumbs else R.drawable.icon_circle_un_thumbs
                )
                // Position 1 is the first row after the article, so the view opens at the
                // comments.
                if (scrollToComment) {
                    (binding as FragmentAbsBaseRvBinding).recyclerView.scrollToPosition(1)
                    scrollToComment = false
                }
                }catch (e:Exception){
                    ErrorLogger.log(e)
                }
            }, {
                try {
                (binding as FragmentAbsBaseRvBinding).refreshLayout.finishRefresh()
                // The error placeholder appears only if no article has been shown yet; a failed
                // refresh keeps the content already on screen.
                if (itemViewTypeCircle.getDataCount() <= 0)
                    showNoData2(
                        NoData(
                            R.drawable.icon_network_error,
                            "网络信号差，加载失败",
                            ""
                        )
                    )
                }catch (e:Exception){
                    ErrorLogger.log(e)
                }
            }, false
        )
        }catch (e:Exception){
            ErrorLogger.log(e)
        }
    }

    /**
     * These static helpers reach the private comment adapter and comment method from code outside
     * this class.
     */
    companion object {
        @JvmStatic
        fun getCommentAdapter(fragment: CircleDetailFragment): CircleDetailComment = fragment.itemViewTypeCircleComment

        @JvmStatic
        fun commentFor(fragment: CircleDetailFragment, content: String, item: CircleItem) = fragment.comment(content, item)
    }

    /**
     * Pauses the shared video player together with the fragment, so any video in the article stops
     * playing in the background.
     */
    override fun onPause() {
        try {
        super.onPause()
        com.shuyu.gsyvideoplayer.GSYVideoManager.onPause()
        }catch (e:Exception){
            ErrorLogger.log(e)
        }
    }

    /**
     * Resumes the shared video player when the fragment comes back to the foreground.
     */
    override fun onResume() {
        try {
        super.onResume()
        com.shuyu.gsyvideoplayer.GSYVideoManager.onResume()
        }catch (e:Exception){
            ErrorLogger.log(e)
        }
    }
}
