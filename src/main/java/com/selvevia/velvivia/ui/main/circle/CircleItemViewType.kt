package com.selvevia.velvivia.ui.main.circle

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import com.norretor.base.MultiTypeAdapter
import com.norretor.commonutil.HtmlTextUtil
import com.selvevia.velvivia.R
import com.selvevia.velvivia.data.CircleItem
import com.selvevia.velvivia.utils.expandfun.ImageLoadExt
import com.selvevia.velvivia.utils.expandfun.NavKt
import com.velvivia.ui.main.circle.logic.CommentPraiseShareLogic
import com.velvivia.ui.main.circle.logic.MultiMediaLogic
import app.databinding.ItemCircleBinding
import number.CountFormatter
import util.ClickTracker
import util.ErrorLogger
import util.FastClickGuard

/**
 * 圈子帖子条目：作者、标题、正文（链接可点）、九宫格图片或视频，以及分享/评论/点赞栏。
 * 在列表页点击进入详情；在详情页只展示全文。
 */
class CircleItemViewType(private val fragment: Fragment, activity: Context?) :
    MultiTypeAdapter.ItemViewType<CircleItem, ItemCircleBinding>(activity, R.layout.item_circle) {

    override fun bindPlaceholder(data: CircleItem, binding: ItemCircleBinding, position: Int, positionRV: Int) {
    }

    override fun bindItem(data: CircleItem, binding: ItemCircleBinding, position: Int, positionRV: Int) {
        try {
            val isDetail = fragment is CircleDetailFragment
            with(ImageLoadExt) { binding.avatarImage.loadImage(context, data.authorData?.compressAvatar(), R.drawable.icon_avatar) }
            binding.likeCountText.text = data.authorData?.nickname
            binding.followText.text = data.themeData?.publishDate
            binding.distanceText.text = data.themeData?.title
            binding.distanceText.visibility = if (data.themeData?.title.isNullOrEmpty()) View.GONE else View.VISIBLE
            // 正文中的链接：列表页与详情页各有自己的处理
            if (isDetail) {
                HtmlTextUtil.setHtmlText(binding.timeText, data.themeData?.content, LinkClickHandler(fragment as CircleDetailFragment))
            } else {
                HtmlTextUtil.setHtmlText(binding.timeText, data.themeData?.content, CircleLinkClickListener(data, fragment as CircleListFragment))
            }
            // 列表页正文最多 5 行，详情页展示全文
            binding.timeText.maxLines = if (isDetail) Int.MAX_VALUE else 5
            binding.contentText.visibility = if (isDetail) View.GONE else View.VISIBLE
            MultiMediaLogic.bind(context, data, binding.frameLayout, binding.imageGrid, binding.videoView)
            // 详情页的互动栏在页面底部，条目内只在列表页显示
            (binding.actionLayout.parent as View).visibility = if (isDetail) View.GONE else View.VISIBLE
            binding.commentCountText.text = if (data.shareCount == 0) "分享" else CountFormatter.format(data.shareCount)
            binding.nameText.text = if (data.commentCount == 0) "评论" else CountFormatter.format(data.commentCount)
            bindLike(data, binding)
            if (!isDetail) {
                binding.root.setOnClickListener { openDetail(data, position, false, it) }
                binding.actionLayout.setOnClickListener { openDetail(data, position, true, it) }
                binding.likeLayout.setOnClickListener { openDetail(data, position, false, it) }
                binding.commentLayout.setOnClickListener { onLikeClick(data, binding, it) }
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    private fun bindLike(data: CircleItem, binding: ItemCircleBinding) {
        binding.shareText.text = if (data.likedCount == 0) "点赞" else CountFormatter.format(data.likedCount)
        binding.moreImage.setImageResource(if (data.isLiked) R.drawable.icon_circle_thumbs else R.drawable.icon_circle_un_thumbs)
    }

    private fun openDetail(data: CircleItem, position: Int, toComment: Boolean, view: View) {
        try {
            ClickTracker.track(view)
            if (FastClickGuard.isFastClick(view)) return
            // 非 VIP 用户不能打开 VIP 帖子
            if (CircleItemVipCheck(data, fragment).invoke()) return
            with(NavKt) {
                fragment.startFragmentWithPairs(
                    CircleDetailFragment::class.java.canonicalName,
                    "EXTRA_ID" to data.themeData?.id,
                    "EXTRA_DATA" to toComment,
                    "POSITION" to position,
                )
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    private fun onLikeClick(data: CircleItem, binding: ItemCircleBinding, view: View) {
        try {
            ClickTracker.track(view)
            if (FastClickGuard.isFastClick(view)) return
            if (data.isLiked) data.likedCount-- else data.likedCount++
            data.isLiked = !data.isLiked
            bindLike(data, binding)
            CommentPraiseShareLogic.praise(data.customerId, data.themeData?.id, if (data.isLiked) 1 else 2)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
}
