/*
 * Hosts a ViewPager of child fragments under a MagicIndicator tab strip, plus a divider bar and an
 * empty-state panel. initView fills mTabsName from provideTabNames, and both the pager adapter and
 * the navigator adapter take their count and labels from that array. ViewPagerHelper then links
 * the strip to the pager. Tab clicks and the empty-state button go through companion helpers that
 * record the click, drop fast repeats, and then switch the page or run the callback. Exceptions
 * during setup and in the handlers are passed to ErrorLogger rather than rethrown.
 */
package com.velvivia.base

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.norretor.commonutil.dp2px
import com.selvevia.velvivia.R
import com.selvevia.velvivia.data.NoData
import com.selvevia.velvivia.view.ScaleTransitionPagerTitleView
import app.databinding.FragmentBaseTabBinding
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import util.ClickTracker
import util.ErrorLogger
import util.FastClickGuard

abstract class BaseTabFragment : BaseFragment<FragmentBaseTabBinding>(
    R.layout.fragment_base_tab
) {
    /**
     * Set only in initView. The adapters and createTitleView read it, so touching them before
     * initView throws an uninitialized-property exception.
     */
    lateinit var mTabsName: Array<String>

    /**
     * Read once in initView, where it is passed to CommonNavigator. Subclasses must settle it
     * before initView runs, because later changes do not reach the navigator that was already
     * built.
     */
    open var isAdjustMode: Boolean = true
        set(value) {
            try {
                field = value
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }

    open override fun initView() {
        try {
            // TextUtils.isEmpty counts both null and "" as empty, and in that case the value text
            // is hidden.
            if (TextUtils.isEmpty(title)) {
                binding.noDataLayout.tvValue.visibility = View.GONE
            } else {
                binding.noDataLayout.setTitle(title)
            }

            mTabsName = provideTabNames()

            // isTopBarVisible is private and returns false, so at this point the divider always
            // ends up GONE. Only showTopView makes it visible afterwards.
            if (isTopBarVisible()) {
                binding.viewDivider.visibility = View.VISIBLE
            } else {
                binding.viewDivider.visibility = View.GONE
            }

            // Only the current page reaches RESUMED. getItemId is forwarded so that a subclass can
            // change the ids the adapter uses to find existing page fragments.
            binding.viewPager.adapter = object : FragmentPagerAdapter(childFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                override fun getCount(): Int {
                    return mTabsName.size
                }

                override fun getItem(position: Int): Fragment {
                    return createFragment(position)
                }

                override fun getItemId(position: Int): Long {
                    return this@BaseTabFragment.getItemId(position)
                }

                override fun getPageTitle(position: Int): CharSequence {
                    return mTabsName[position]
                }
            }
            // The limit equals the tab count, so with 4 tabs every page that has been created
            // stays alive while the user swipes.
            binding.viewPager.offscreenPageLimit = mTabsName.size

            // When adjust mode is off, the strip wraps its titles instead of filling the parent
            // width.
            if (!isAdjustMode) {
                val layoutParams = binding.tabs.layoutParams
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                binding.tabs.layoutParams = layoutParams
            }

            val commonNavigator = CommonNavigator(context)
            commonNavigator.isAdjustMode = isAdjustMode
            commonNavigator.adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int {
                    return mTabsName.size
                }

                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    return createTitleView(context, index)
                }

                override fun getIndicator(context: Context): IPagerIndicator {
                    return createIndicator(context)
                }

                // getPageWidth is not open and returns 1, so every title gets the same weight.
                override fun getTitleWeight(context: Context, index: Int): Float {
                    return this@BaseTabFragment.getPageWidth(index)
                }
            }
            binding.tabs.navigator = commonNavigator

            // Keeps the indicator position and the pager's current page in step in both
            // directions.
            ViewPagerHelper.bind(binding.tabs, binding.viewPager);
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    open fun createIndicator(context: Context): IPagerIndicator {
        // The line is drawn at an exact width of 54dp, a height of 3dp and a corner radius of 2dp.
        // The two interpolators shape how its start and end move during a swipe.
        val indicator = LinePagerIndicator(context)
        indicator.mode = LinePagerIndicator.MODE_EXACTLY
        indicator.lineHeight = 3.0f.dp2px().toFloat()
        indicator.lineWidth = 54.0f.dp2px().toFloat();
        indicator.roundRadius = 2.0f.dp2px().toFloat();
        indicator.startInterpolator = AccelerateInterpolator()
        indicator.endInterpolator = DecelerateInterpolator(2.0f);
        indicator.setColors(0xFFEC1D24.toInt())

        return indicator
    }

    open fun createTitleView(context: Context, index: Int): IPagerTitleView {
        val titleView = ScaleTransitionPagerTitleView(context)
        titleView.text = mTabsName[index]
        titleView.textSize = 16f
        titleView.normalColor = 0xFF666666.toInt()
        titleView.selectedColor = 0xFF323232.toInt()
        // The click is routed through selectTab, so it is tracked and guarded before the page
        // changes.
        titleView.setOnClickListener {
            selectTab(this, index, it)
        }
        return titleView
    }

    /**
     * Hides the same scrollView that showEmptyState makes visible.
     */
    fun hideTopView() {
        try {
            binding.scrollView.visibility = View.GONE
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * 显示顶部容器
     */
    fun showTopView(height: Float, color: Int) {
        try {
            // If the divider's parent is not a LinearLayout, this cast throws. The exception is
            // logged and the divider stays unchanged. height is in dp and is converted to px.
            val layoutParams: LinearLayout.LayoutParams = binding.viewDivider.layoutParams as LinearLayout.LayoutParams
            layoutParams.height = height.dp2px()
            binding.viewDivider.layoutParams = layoutParams
            binding.viewDivider.setBackgroundColor(color)
            binding.viewDivider.visibility = View.VISIBLE
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    fun showEmptyState(data: NoData) {
        try {
            binding.scrollView.visibility = View.VISIBLE
            // Centers the content only when the title layout root is a LinearLayout. Other root
            // types keep their own gravity.
            if (binding.titleLayout.root is LinearLayout) {
                (binding.titleLayout.root as LinearLayout).gravity = Gravity.CENTER_HORIZONTAL
            }
            binding.titleLayout.ivEmpty.setImageResource(data.image)
            binding.titleLayout.tvAction.setTextColor(data.textColor)
            binding.titleLayout.tvAction.background = data.backgroundDrawable
            // The action button shows only when btnContent is non-empty.
            binding.titleLayout.tvAction.isVisible = data.btnContent.isNotEmpty()
            binding.titleLayout.tvEmpty.text = data.tips
            binding.titleLayout.tvAction.text = data.btnContent
            // Each call replaces the previous listener, so only the latest NoData callback runs.
            binding.titleLayout.tvAction.setOnClickListener {
                onEmptyButtonClick(data, it)
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * The default id is the position itself, so page 2 maps to id 2.
     */
    open fun getItemId(position: Int): Long {
        return position.toLong()
    }

    abstract fun provideTabNames(): Array<String>

    abstract fun createFragment(position: Int): Fragment

    abstract val title: String?

    fun getPageWidth(position: Int): Float {
        return 1f
    }

    private fun isTopBarVisible(): Boolean {
        return false
    }

    companion object {
        /**
         * ClickTracker.track runs before the fast-click check, so a repeat tap that the guard
         * rejects is still recorded even though it does not change the page.
         */
        private fun selectTab(tabFragment: BaseTabFragment, index: Int, v: View) {
            try {
                ClickTracker.track(v)
                if (FastClickGuard.isFastClick(v)) {
                    return
                }
                tabFragment.binding.viewPager.currentItem = index
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }

        /**
         * Follows the same track-then-guard order as selectTab, and then invokes the NoData click
         * callback.
         */
        private fun onEmptyButtonClick(data: NoData, v: View) {
            try {
                ClickTracker.track(v)
                if (FastClickGuard.isFastClick(v)) {
                    return
                }
                data.click.invoke()
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }
    }
}
