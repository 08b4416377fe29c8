package com.selvevia.velvivia.ui.main.home

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.HomeFragmentBinding
import app.databinding.ItemHomeDistrictBinding
import com.bumptech.glide.Glide
import com.norretor.base.BaseCommonAdapter
import com.renrira.autohttp.AutoRequest
import com.selvevia.velvivia.App
import com.selvevia.velvivia.R
import com.selvevia.velvivia.ui.AdParamsInitializer
import com.selvevia.velvivia.data.HomeBanner
import com.selvevia.velvivia.data.HomeData
import com.selvevia.velvivia.data.OperationPositionInfo
import com.selvevia.velvivia.utils.OperationImageTarget
import com.selvevia.velvivia.utils.OperationPagDialogBinder
import com.selvevia.velvivia.utils.RouterPageMap
import com.selvevia.velvivia.utils.showOperationDialog
import com.selvevia.velvivia.utils.expandfun.ImageLoadExt
import com.selvevia.velvivia.utils.expandfun.NavKt
import com.selvevia.velvivia.utils.expandfun.NavKt.startWebViewFromFragment
import com.selvevia.velvivia.view.CommonPagerIndicator
import com.selvevia.velvivia.view.ScaleTransitionPagerTitleView
import com.velvivia.base.BaseFragment
import com.velvivia.base.LayoutBindingAdapter
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import util.ClickTracker
import util.ErrorLogger
import util.FastClickGuard

/**
 * 首页：顶部 banner、金刚区、资讯条，下方两个课程列表（训练营 / 课程），以及首页运营弹窗。
 */
class HomeFragment : BaseFragment<HomeFragmentBinding>(R.layout.fragment_home) {

    /** 悬浮运营位的点击 */
    interface ClickProxy {
        fun onFloatingClick(view: View)
        fun onFloatingCloseClick(view: View)
    }

    private val tabsName = arrayOf("训练营", "精选课")

    /** 运营弹窗每次进入首页只弹一次 */
    private var operationShown = false

    private val kingKongAdapter by lazy(LazyThreadSafetyMode.NONE) {
        LayoutBindingAdapter<OperationPositionInfo, ItemHomeDistrictBinding>(context, R.layout.item_home_district).apply {
            setItemBinder(BaseCommonAdapter.ItemBinder { data, binding, _ ->
                bindKingKong(data, binding)
            })
        }
    }

    override fun initView() {
        try {
            binding.bannerPager.setAdapter(BannerImageAdapter(this))
            binding.districtItem.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            binding.districtItem.recyclerView.adapter = kingKongAdapter
            binding.refreshLayout.setEnableLoadMore(false)
            binding.refreshLayout.setOnRefreshListener { loadData() }
            binding.setClickProxy(FloatingClickProxy())
            initTab()
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    override fun initData() {
        try {
            HomeFragmentInitAction(this).invoke()
            loadData()
            showOperation()
            showFloating()
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    private fun initTab() {
        binding.contentPager.adapter = object : FragmentPagerAdapter(childFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getItem(position: Int): Fragment = HomeListFragment().apply {
                // 第二页是课程列表
                arguments = bundleOf("EXTRA_TYPE" to (position == 1))
            }

            override fun getCount(): Int = tabsName.size

            override fun getPageTitle(position: Int): CharSequence = tabsName[position]
        }
        binding.categoryIndicator.navigator = CommonNavigator(context).apply {
            adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int = tabsName.size

                override fun getIndicator(context: Context): IPagerIndicator {
                    val indicator = CommonPagerIndicator(context)
                    indicator.mode = 2
                    indicator.indicatorDrawable = ContextCompat.getDrawable(context, R.drawable.icon_home_tab_drawable)
                    return indicator
                }

                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    val titleView = ScaleTransitionPagerTitleView(context)
                    titleView.text = tabsName[index]
                    titleView.textSize = 18f
                    titleView.minScale = 0.94f
                    titleView.normalColor = -7436420
                    titleView.selectedColor = -13619152
                    titleView.setOnClickListener {
                        try {
                            ClickTracker.track(it)
                            if (FastClickGuard.isFastClick(it)) return@setOnClickListener
                            binding.contentPager.setCurrentItem(index, false)
                        } catch (e: Exception) {
                            ErrorLogger.log(e)
                        }
                    }
                    return titleView
                }
            }
        }
        ViewPagerHelper.bind(binding.categoryIndicator, binding.contentPager)
    }

    /** 下拉刷新与首次进入：banner、资讯、金刚区、课程第一页 */
    override fun loadData() {
        try {
            AutoRequest.params {}.getHomeBanner({ banner: HomeBanner ->
                try {
                    val list = banner.bannerList ?: mutableListOf()
                    binding.bannerPager.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
                    binding.bannerPager.create(list)
                    binding.promotion.showNews(this, banner.newsList)
                } catch (e: Exception) {
                    ErrorLogger.log(e)
                }
            }, EMPTY_ERROR, false)
            AutoRequest.params(HomeFragmentKingKongParams).getOperationPositionList({ list: List<OperationPositionInfo> ->
                try {
                    binding.districtItem.root.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
                    kingKongAdapter.setDataList(list)
                } catch (e: Exception) {
                    ErrorLogger.log(e)
                }
            }, EMPTY_ERROR, false)
            AutoRequest.params(HomeFragmentDataParams).getHomeData({ data: HomeData ->
                try {
                    binding.refreshLayout.finishRefresh()
                    childFragmentManager.fragments.forEach {
                        (it as? HomeListFragment)?.apply { refreshData(); showHomeData(data) }
                    }
                } catch (e: Exception) {
                    ErrorLogger.log(e)
                }
            }, {
                binding.refreshLayout.finishRefresh(false)
            }, false)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /** 首页运营弹窗（运营类型 2，位置 homePage）：PAG 动画（backgroundImgType 2）直接弹出，图片加载完成后弹出 */
    private fun showOperation() {
        try {
            if (operationShown) return
            AutoRequest.params(AdParamsInitializer).getOperationPositionList({ list: List<OperationPositionInfo> ->
                try {
                    val info = list.firstOrNull() ?: return@getOperationPositionList
                    val image = info.backgroundImg ?: return@getOperationPositionList
                    val host = activity ?: return@getOperationPositionList
                    if (ImageLoadExt.isActivityInvalid(host)) return@getOperationPositionList
                    operationShown = true
                    if (info.backgroundImgType != 2) {
                        Glide.with(host).load(image).into(OperationImageTarget(image, host, info))
                        return@getOperationPositionList
                    }
                    showOperationDialog(host, R.layout.dialog_operation_pag, OperationPagDialogBinder(info, host), info)
                } catch (e: Exception) {
                    ErrorLogger.log(e)
                }
            }, EMPTY_ERROR, false)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /** 首页悬浮运营位（运营类型 2，位置为首页的页面 id，同金刚区）：类型 2 播放 PAG，否则显示图片 */
    private fun showFloating() {
        try {
            AutoRequest.params {
                put("operationType", "2")
                put("showPosition", RouterPageMap.getPageMap()[HomeFragment::class.java.canonicalName])
            }.getOperationPositionList({ list: List<OperationPositionInfo> ->
                try {
                    val info = list.firstOrNull() ?: return@getOperationPositionList
                    if (info.backgroundImgType == 2) binding.animationView.setPathAsync(info.backgroundImg) { binding.animationView.play() }
                    binding.setOperationPosition(info)
                } catch (e: Exception) {
                    ErrorLogger.log(e)
                }
            }, EMPTY_ERROR, false)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /** 悬浮运营位：点击按跳转类型打开（网页、路由、小程序），关闭则隐藏 */
    private inner class FloatingClickProxy : ClickProxy {
        override fun onFloatingClick(view: View) {
            val info = binding.operationPosition ?: return
            when (info.skipWebType) {
                1 -> startWebViewFromFragment(info.linkUrl, linkType = info.linkType)
                2 -> activity?.let { NavKt.openRouterUrl(it, info.router) }
                3 -> App.instance.openMiniProgram(info.miniProgramOriginId, info.linkUrl, info.linkType)
            }
        }

        override fun onFloatingCloseClick(view: View) {
            binding.setOperationPosition(null)
        }
    }

    private fun bindKingKong(data: OperationPositionInfo, binding: ItemHomeDistrictBinding) {
        try {
            binding.pagImage.visibility = View.GONE
            with(ImageLoadExt) { binding.imageView.loadImage(context, data.picture) }
            binding.root.setOnClickListener {
                try {
                    ClickTracker.track(it)
                    if (FastClickGuard.isFastClick(it)) return@setOnClickListener
                    HomeFragmentKingKongAction(this, data).invoke()
                } catch (e: Exception) {
                    ErrorLogger.log(e)
                }
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    companion object {
        private val EMPTY_ERROR: (Throwable) -> Unit = {}
    }
}
