/*
 * Binds each home-page top banner item from an OperationPositionInfo, loading the background
 * either as a looping PAG animation or as a static image, and attaching a tracking tag and a click
 * handler. For a PAG background, the path loads asynchronously; onPathLoaded then posts
 * startBannerAnimation to the view, which swaps the image view for the PAG view and plays it.
 * Clicks go through onBannerClick, which tracks the click, drops fast repeats, sends logged-out
 * users to login, and otherwise navigates by skipWebType. Each step catches and logs its own
 * exceptions, so a failing item is left partly bound rather than crashing the banner.
 */
package com.selvevia.velvivia.ui.main.home

import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.ItemHomeBannerImageBinding
import com.selvevia.velvivia.App
import com.selvevia.velvivia.R
import com.selvevia.velvivia.data.OperationPositionInfo
import com.selvevia.velvivia.ui.login.LoginFragment
import com.selvevia.velvivia.utils.expandfun.ImageLoadExt
import com.selvevia.velvivia.utils.expandfun.NavKt
import com.selvevia.velvivia.utils.expandfun.NavKt.startFromFragment
import com.selvevia.velvivia.utils.expandfun.NavKt.startWebViewFromFragment
import com.zhpan.bannerview.BaseBannerAdapter
import java.util.UUID
import org.libpag.PAGFile
import track.RecyclerItemTag
import com.zhpan.bannerview.BaseViewHolder
import util.ClickTracker
import util.ErrorLogger
import util.FastClickGuard

/**
 * 首页顶部图片banner
 */
class BannerImageAdapter(private val fragment: HomeFragment) : BaseBannerAdapter<OperationPositionInfo>() {

    override fun getLayoutId(viewType: Int) = R.layout.item_home_banner_image

    override fun bindData(holder: BaseViewHolder<OperationPositionInfo>, data: OperationPositionInfo, position: Int, pageSize: Int) {
        try {
            // A null binding ends the bind early, so the item gets no image, tracking tag or click
            // listener.
            val d = DataBindingUtil.bind<ItemHomeBannerImageBinding>(holder.itemView) ?: return

            // Only type 2 treats backgroundImg as a PAG path; any other value loads it as a static
            // image.
            if (data.backgroundImgType == 2) {
                d.apply {
                    bannerImage.apply {
                        pagImage.visibility = View.GONE
                        visibility = View.VISIBLE
                        pagImage.scaleMode = 3
                        // The PAG view stays hidden and the image view visible until the file has
                        // loaded and the swap runs.
                        pagImage.setPathAsync(data.backgroundImg) {
                            onPathLoaded(d, it)
                        }
                    }
                }
            } else {
                d.pagImage.visibility = View.GONE
                d.bannerImage.apply {
                    visibility = View.VISIBLE
                    // icon_home_banner_default is the default drawable handed to the loader
                    // together with backgroundImg.
                    with(ImageLoadExt) { d.bannerImage.loadImageForActivity(fragment.context, data.backgroundImg, R.drawable.icon_home_banner_default) }
                }
            }

            // A new random uuid is made on every bind, so rebinding the same banner tags it with a
            // different id; a null picture or id becomes an empty string.
            d.root.setTag(com.norretor.calendar.R.id.qiniu_track_event_recyclerview_item_tag, RecyclerItemTag(data.picture ?: "", "HomeFragmentTopBanner", data.id ?: "", uuid = UUID.randomUUID().toString()))
            // The listener is replaced on every bind and captures this position's data, so
            // recycled views never open a previous banner's target.
            d.root.setOnClickListener {
                onBannerClick(fragment, data, it)
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * A null result keeps the static image shown and does not switch to the PAG view.
     */
    private fun onPathLoaded(d: ItemHomeBannerImageBinding, file: PAGFile?) {
        try {
            if (file == null) return
            // Posting defers the visibility swap and play to the view's message queue instead of
            // running them inside the load callback.
            d.pagImage.post {
                startBannerAnimation(d)
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    private fun startBannerAnimation(d: ItemHomeBannerImageBinding) {
        try {
            d.apply {
                pagImage.visibility = View.VISIBLE
                bannerImage.visibility = View.GONE
                pagImage.play()
                pagImage.repeatCount = -1
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    private fun onBannerClick(fragment: HomeFragment, data: OperationPositionInfo, it: View) {
        try {
            ClickTracker.trackClick(it)
            // The click is tracked before this check, so rapid repeat taps are still recorded but
            // do not navigate.
            if (FastClickGuard.isFastClick(it)) return

            if (!App.instance.isLogin()) {
                // A logged-out user only reaches the login page; the banner target is not opened
                // afterwards.
                fragment.startFromFragment(LoginFragment::class.java.canonicalName)
                return
            }

            // 页面跳转
            when(data.skipWebType) {
                // App内嵌入网页
                1 -> fragment.startWebViewFromFragment(data.linkUrl, linkType = data.linkType)
                // 按路由跳转
                2 -> {
                    // When the fragment has no activity, the router jump is skipped silently.
                    fragment.activity?.apply {
                        NavKt.openRouterUrl(this, data.router)
                    }
                }
                // 跳转到小程序
                3 -> {
                    App.instance.openMiniProgram(data.miniProgramOriginId, data.linkUrl, data.linkType)
                }
            }

        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

}
