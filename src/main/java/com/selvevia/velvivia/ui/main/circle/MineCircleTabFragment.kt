/*
 * Hosts a two-tab pager and, through the BaseTabFragment hooks, supplies the tab names, one
 * CircleListFragment per page, the title views and the line indicator. Each page's list learns
 * which tab it serves only through the integer it receives in its arguments. Hidden-state changes
 * are passed on to the resumed child lists. initView restyles the divider and tab strip and opens
 * the page given by the SELECT_INDEX argument.
 */
package com.selvevia.velvivia.ui.main.circle

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.velvivia.base.BaseTabFragment
import com.selvevia.velvivia.view.ColorBoldPagerTitleView
import density.DensityUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class MineCircleTabFragment : BaseTabFragment() {
    override val title: String? = null

    override var isAdjustMode: Boolean = true

    override fun provideTabNames(): Array<String> = arrayOf("我的评论", "我的点赞")

    override fun createFragment(position: Int): Fragment = childFragmentManager.fragmentFactory.instantiate(
        requireActivity().classLoader,
        CircleListFragment::class.java.name
    ).apply {
        // The tab index is shifted by one, so position 0 sends 1 and position 1 sends 2 under
        // EXTRA_DATA.
        arguments = bundleOf("EXTRA_DATA" to position+1)
    }

    override fun createTitleView(context: Context, index: Int): IPagerTitleView {
        return ColorBoldPagerTitleView(context).apply {
            text = mTabsName[index]
            textSize = 16f
            normalColor = 0xFF999999.toInt()
            selectedColor = 0xFF333333.toInt()
            // Tapping a title switches the pager to that title's index, which keeps title and page
            // in step.
            setOnClickListener { binding.viewPager.currentItem = index }
        }
    }

    override fun createIndicator(context: Context): IPagerIndicator {
        return LinePagerIndicator(context).apply {
            // MODE_EXACTLY draws the bar at the fixed 36dp lineWidth below, not at the width of
            // the title text.
            mode = LinePagerIndicator.MODE_EXACTLY
            lineHeight = DensityUtil.dp(4f).toFloat()
            lineWidth = DensityUtil.dp(36f).toFloat()
            roundRadius = DensityUtil.dp(2f).toFloat()
            startInterpolator = AccelerateInterpolator()
            endInterpolator = DecelerateInterpolator(2.0f)
            setColors(0xFFEF6546.toInt())
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Only resumed children get the hidden flag, so child fragments that are not resumed are
        // not told.
        childFragmentManager.fragments.forEach { child ->
            if (child.isResumed) child.onHiddenChanged(hidden)
        }
    }

    override fun initData() {}

    companion object {
        const val SELECT_INDEX = "SELECT_INDEX"
    }

    override fun initView() {
        super.initView()
        binding.noDataLayout.root.visibility = View.VISIBLE
        binding.viewDivider.visibility = View.VISIBLE
        // The height and color change is posted to the view's message queue, so it runs after the
        // current initView pass.
        binding.viewDivider.post {
            val lp = binding.viewDivider.layoutParams
            lp.height = DensityUtil.dp(1f)
            binding.viewDivider.layoutParams = lp
            binding.viewDivider.setBackgroundColor(0xFFF0F0F0.toInt())
        }
        // The cast needs the tab strip's parent to give MarginLayoutParams. The negative top
        // margin pulls the strip up by 30dp.
        binding.tabs.layoutParams = (binding.tabs.layoutParams as ViewGroup.MarginLayoutParams).apply {
            height = DensityUtil.dp(50f)
            topMargin = DensityUtil.dp(-30f)
            marginStart = DensityUtil.dp(35f)
            marginEnd = DensityUtil.dp(35f)
        }
        arguments?.let { bundle ->
            val selectIndex = bundle.getInt(SELECT_INDEX, 0)
            // A missing SELECT_INDEX yields 0, which opens the first tab.
            binding.viewPager.currentItem = selectIndex
        }
    }
}
