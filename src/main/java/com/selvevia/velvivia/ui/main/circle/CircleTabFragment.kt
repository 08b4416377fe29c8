/*
 * Fetches circle tags for a logged-in user and shows one CircleListFragment page per named tag, or
 * an empty state when logged out, when no tags come back, or when the request fails before any
 * tabs exist. onResume and onHiddenChanged run the account-status check and then checkLogin while
 * the fragment is shown, and checkLogin calls requestTab. The tabs and fragments lists are kept
 * index-aligned and feed provideTabNames, createFragment and getItemId. Changed tag names rebuild
 * both lists and rerun initView, matching names only replace each page's arguments, and attached
 * pages then receive their tag's subTags.
 */
package com.selvevia.velvivia.ui.main.circle

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.renrira.autohttp.AutoRequest
import com.selvevia.velvivia.App
import com.selvevia.velvivia.R
import com.selvevia.velvivia.UrlConfig
import com.velvivia.base.BaseTabFragment
import com.selvevia.velvivia.data.CircleTag
import com.selvevia.velvivia.data.NoData
import com.selvevia.velvivia.ui.login.LoginFragment
import com.selvevia.velvivia.ui.main.MainActivity
import com.selvevia.velvivia.utils.DialogUtil
import com.selvevia.velvivia.utils.expandfun.NavKt.startFromFragment
import com.selvevia.velvivia.utils.expandfun.TextFontExt.setFont
import com.selvevia.velvivia.view.CommonPagerIndicator
import com.selvevia.velvivia.view.ScaleTransitionPagerTitleView
import density.DensityUtil
import java.util.ArrayList
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import util.ClickTracker
import util.ErrorLogger
import util.FastClickGuard

class CircleTabFragment : com.velvivia.base.BaseTabFragment() {
    override val title: String? = null

    override var isAdjustMode: Boolean = false

    /**
     * Entry i is the page for tabs[i]; requestTab clears and refills this list whenever the tag
     * names change.
     */
    private var fragments: MutableList<Fragment> = ArrayList()

    private var tabs: MutableList<String> = ArrayList()

    override fun onLazyLoad() {}

    /**
     * Uses the page fragment's hashCode as its id, so a rebuilt list gives a new id even at an
     * unchanged position; out-of-range positions fall back to the base id.
     */
    override fun getItemId(position: Int): Long {
        if (position < fragments.size && position >= 0) {
            return fragments[position].hashCode().toLong()
        } else {
            return super.getItemId(position)
        }
    }

    override fun createFragment(position: Int): Fragment {
        // Hands back the stored instance rather than creating one, so position must lie inside
        // fragments.
        return fragments[position]
    }

    /**
     * Runs in base setup and again from requestTab after the tabs change, reapplying the top image
     * and tab strip layout each time. The cast needs the tab strip's parent to be a LinearLayout;
     * any failure is logged and the remaining steps are skipped.
     */
    override fun initView() {
        try {
            super.initView()
            binding.ivTop.visibility = View.VISIBLE
            binding.ivTop.setImageResource(R.drawable.bg_circle_top)
            val layoutParams = binding.tabs.layoutParams as LinearLayout.LayoutParams
            layoutParams.height = DensityUtil.dpToPx(42f)
            layoutParams.gravity = Gravity.NO_GRAVITY
            layoutParams.marginStart = DensityUtil.dpToPx(16f)
            layoutParams.bottomMargin = DensityUtil.dpToPx(15f)
            layoutParams.topMargin = DensityUtil.dpToPx(8f)
            binding.tabs.layoutParams = layoutParams
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    // The account status dialog is shown at most once
    private fun checkAccountStatus() {
        try {
            if (UrlConfig.AppSettings.isAccountStatusDialogShown()) {
                return
            }
            // The shown flag is set only after the dialog appears, so a check made while logged
            // out leaves it unset for a later visit.
            if (App.instance.isLogin() && App.instance.getUserInfo().accountStatus == 2) {
                DialogUtil.showAccountStatusDialog(activity)
                UrlConfig.AppSettings.setAccountStatusDialogShown(true)
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    override fun createIndicator(context: Context): IPagerIndicator {
        val commonPagerIndicator = CommonPagerIndicator(context)
        commonPagerIndicator.mode = 2
        commonPagerIndicator.indicatorDrawable =
            ContextCompat.getDrawable(context, R.drawable.icon_circle_tab_drawable)
        return commonPagerIndicator
    }

    override fun provideTabNames(): Array<String> {
        // Returns a copy, so later changes to tabs show up only through the rebuild and initView
        // call in requestTab.
        return tabs.toTypedArray()
    }

    override fun createTitleView(context: Context, index: Int): IPagerTitleView {
        val scaleTitleView = ScaleTransitionPagerTitleView(context)
        scaleTitleView.setPadding(
            scaleTitleView.paddingLeft,
            scaleTitleView.paddingTop,
            scaleTitleView.paddingRight,
            DensityUtil.dpToPx(2f)
        )
        scaleTitleView.setFont(R.font.source_han_serif_cn_heavy_simplify)
        scaleTitleView.includeFontPadding = false
        // Text comes from the base class's mTabsName, not from tabs, looked up by this title's
        // index.
        scaleTitleView.text = mTabsName[index]
        scaleTitleView.textSize = 19f
        scaleTitleView.minScale = 0.8f
        scaleTitleView.setNormalColor(-9806244)
        scaleTitleView.setSelectedColor(-5352637)
        scaleTitleView.setOnClickListener {
            try {
                ClickTracker.track(it)
                if (FastClickGuard.isFastClick(it)) {
                    return@setOnClickListener
                }
                // Switches pages without a smooth scroll; clicks that FastClickGuard flags are
                // dropped before reaching here.
                binding.viewPager.setCurrentItem(index, false)
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }
        return scaleTitleView
    }

    override fun onHiddenChanged(hidden: Boolean) {
        try {
            super.onHiddenChanged(hidden)
            // Guards against events arriving after the fragment has left its host, when binding
            // and activity cannot be relied on.
            if (!isAdded) {
                return
            }
            if (!hidden) {
                // Checks only if already resumed; a fragment that becomes visible before resuming
                // is handled by onResume instead.
                if (isResumed) {
                    checkAccountStatus()
                    checkLogin()
                }
            }
            // Forwards the hidden state to resumed child pages, since hiding a parent fragment
            // does not by itself call onHiddenChanged on its children.
            for (fragment in childFragmentManager.fragments) {
                if (fragment.isResumed) {
                    fragment.onHiddenChanged(hidden)
                }
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    override fun onResume() {
        try {
            super.onResume()
            // A hidden tab does no checks or requests; onHiddenChanged runs them once it is shown.
            if (isHidden) {
                return
            }
            checkAccountStatus()
            checkLogin()
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    private fun checkLogin() {
        try {
            if (App.instance.isLogin()) {
                requestTab()
            } else {
                // Only tabs is cleared, so after login any non-empty tag list differs from it and
                // requestTab rebuilds the pages.
                tabs.clear()
                showEmptyState(
                    NoData(
                        R.drawable.icon_course_need_login, "您暂未登录，请登录后查看～", "去登录",
                        onClickListener = {
                            try {
                                hideTopView()
                                startFromFragment(LoginFragment::class.java.canonicalName)
                            } catch (e: Exception) {
                                ErrorLogger.log(e)
                            }
                        }
                    )
                )
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    private fun requestTab() {
        try {
            // The first lambda handles the returned tags and the second handles a failed request.
            AutoRequest.params { }.requestCircleTags(
                { allTags ->
                    // Tags without a name are dropped before tabs and fragments are paired by index.
                    val list = allTags.filter { it.name != null }
                    val tabNames = ArrayList<String>()
                    .apply {
                        // Null names are skipped, so tabNames[i] is the name of list[i].
                        list.forEach { add(it.name ?: return@forEach) }
                    }
                    // An empty or all-unnamed result drops every page; the empty-state button
                    // switches MainActivity to its home tab.
                    if (tabNames.isEmpty()) {
                        tabs.clear()
                        fragments.clear()
                        showEmptyState(
                            NoData(
                                R.drawable.icon_empty_circle, "哎呀，暂时没有文章~", "",
                                onClickListener = {
                                    try {
                                        hideTopView()
                                        App.instance.findActivity(MainActivity::class.java)
                                            ?.switchTab(MainActivity.TabEnum.HOME)
                                    } catch (e: Exception) {
                                        ErrorLogger.log(e)
                                    }
                                }
                            )
                        )
                        return@requestCircleTags
                    } else {
                        // Compares names in order: old [A, B] against new [A, B] keeps the pages,
                        // while [A, B] against [A, C] or [A, B, C] rebuilds them.
                        if (!tabs.toTypedArray().contentEquals(tabNames.toTypedArray())) {
                            hideTopView()
                            this.tabs = tabNames
                            fragments.clear()
                            this.tabs.forEachIndexed { index, s ->
                                fragments.add(
                                    CircleListFragment().apply {
                                        arguments = bundleOf(
                                            "TYPE" to try {
                                                // tabNames and list have the same length here, so
                                                // the fallback empty CircleTag would apply only if
                                                // an index fell outside list.
                                                list[index]
                                            } catch (e: Exception) {
                                                CircleTag()
                                            }
                                        )
                                    }
                                )
                            }
                            // Reapplies the view setup so the tab strip and pager reflect the new
                            // names and pages.
                            initView()
                        } else {
                            // With unchanged names, only the arguments are swapped so the existing
                            // pages keep their state while reading the new tag data. The cast
                            // holds because only requestTab fills fragments, always with
                            // CircleListFragment.
                            fragments.forEachIndexed { index, fragment ->
                                (fragment as CircleListFragment).arguments = bundleOf(
                                    "TYPE" to try {
                                        list[index]
                                    } catch (e: Exception) {
                                        CircleTag()
                                    }
                                )
                            }
                        }
                        // This pairs attached child fragments with list entries by their position
                        // in fragments; fragments the pager has not attached yet are skipped.
                        fragments.forEachIndexed { index, fragment ->
                            if (!fragment.isAdded) return@forEachIndexed
                            (fragment as CircleListFragment).apply {
                                // list[index] matches this fragment because fragments was built
                                // from tabNames, which came from list in the same order.
                                this.updateSubTags(list[index].subTags)
                            }
                        }
                    }
                },
                {
                    try {
                        // On failure any tabs already shown stay in place; the network error state
                        // appears only when there are no tabs.
                        if (tabs.isEmpty()) {
                            showEmptyState(
                                NoData(R.drawable.icon_network_error, "网络信号差，加载失败", "")
                            )
                        }
                    } catch (e: Exception) {
                        ErrorLogger.log(e)
                    }
                },
                false
            )
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
}
