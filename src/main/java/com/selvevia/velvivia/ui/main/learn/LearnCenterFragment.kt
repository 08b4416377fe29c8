/*
 * Shows a learning center as a ViewPager with a tab strip above it, holding one tab or three
 * depending on App.instance.isCourseEnabled(). Both the pager adapter and the tab strip adapter
 * read tabsName, so initTab() assigns it before installing either of them. Each time the fragment
 * becomes visible, through onResume or onHiddenChanged, it rebuilds the tabs if the expected set
 * differs from tabsName. It then refreshes the new-course badges and may request the comment
 * popup. MMKV flags link the steps: selecting a tab records that its badge was seen,
 * newCourseCheck reads those records, and the comment popup is tied to a "COMMENT_POP" flag.
 */
package com.selvevia.velvivia.ui.main.learn

import android.content.Context
import android.view.View
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.renrira.autohttp.AutoRequest
import com.selvevia.velvivia.App
import com.selvevia.velvivia.R
import com.velvivia.base.BaseFragment
import com.selvevia.velvivia.utils.DialogUtil
import com.selvevia.velvivia.utils.expandfun.TextFontExt
import com.selvevia.velvivia.view.CommonPagerIndicator
import com.selvevia.velvivia.view.ScaleTransitionPagerTitleView
import com.tencent.mmkv.MMKV
import app.databinding.FragmentLearnCenterBinding
import density.DensityUtil
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import util.ClickTracker
import util.ErrorLogger
import util.FastClickGuard

/**
 * 功能描述：学习中心页面
 */
class LearnCenterFragment : BaseFragment<FragmentLearnCenterBinding>(R.layout.fragment_learn_center) {
    /**
     * Current tab titles, empty until initTab() runs; onResume and onHiddenChanged compare against
     * it by content to decide whether a rebuild is needed.
     */
    var tabsName: Array<String> = arrayOf()

    /**
     * Builds the tabs once here; later rebuilds happen only when a visibility callback finds that
     * the tab set has changed.
     */
    override fun initData() {
        try {
            initTab()
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * Requests whether the comment dialog should appear, but only when courses are enabled; the
     * failure callback does nothing, so an error simply means no dialog.
     */
    private fun getFavorableCommentPop() {
        try {
            if (!App.instance.isCourseEnabled()) return
            AutoRequest.params {
            }.requestCommentPop({ resultCode ->
                try {
                    // The flag is checked again when the result arrives, so if an earlier response
                    // already showed the dialog and set the flag, a second response does not open
                    // it again; the dialog needs resultCode 1 exactly.
                    if (resultCode == 1 && MMKV.defaultMMKV().decodeBool("COMMENT_POP", false).not()) {
                        DialogUtil.showCommentDialog(context)
                        MMKV.defaultMMKV().encode("COMMENT_POP", true)
                    }
                } catch (e: Exception) {
                    ErrorLogger.log(e)
                }
            }, {
            }, false, false)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    private fun initTab() {
        try {
            // The three-title array only exists when courses are enabled, so positions 1 and 2
            // cannot be reached otherwise.
            tabsName = if (App.instance.isCourseEnabled()) arrayOf("学习任务", "训练营", "精选课") else arrayOf("学习任务")
            // With this behavior only the selected page reaches the resumed state, while the
            // neighbouring pages stay started.
            binding.viewPager.adapter = object : FragmentPagerAdapter(childFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                override fun getItem(position: Int): Fragment {
                    if (position == 0) {
                        return LearnCenterListFragment()
                    } else {
                        val fragment = MyCurriculumFragment()
                        // Position 1 passes EXTRA_TYPE true and position 2 passes false, so the
                        // two course tabs share one fragment class and differ only by this flag.
                        fragment.arguments = bundleOf("EXTRA_TYPE" to (position == 1))
                        return fragment
                    }
                }

                override fun getCount(): Int {
                    return tabsName.size
                }

                // The id includes the tab count, so after initTab() swaps the adapter for another tab
                // set it builds new pages instead of reusing fragments cached under old ids.
                override fun getItemId(position: Int): Long {
                    // For example, three tabs give ids 30, 31 and 32, while a single tab gives id
                    // 10, so switching between the two sets never matches an old id.
                    return (tabsName.size * 10 + position).toLong()
                }

                override fun getPageTitle(position: Int): CharSequence {
                    return tabsName[position]
                }
            }
            // A limit equal to the tab count keeps every page alive; with three tabs the limit of
            // 3 covers both neighbours of any page.
            binding.viewPager.offscreenPageLimit = tabsName.size
            binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                }

                // Selecting a course tab hides its badge and stores that it was seen, which stops
                // newCourseCheck from showing it again.
                override fun onPageSelected(position: Int) {
                    try {
                        if (position == 1) {
                            try {
                                if (binding.ivNewCourse1.visibility == View.VISIBLE) {
                                    binding.ivNewCourse1.visibility = View.GONE
                                    MMKV.defaultMMKV().encode("LEARN_NEW_COURSE_SHOW_TRAINING", true)
                                }
                            } catch (e: Exception) {
                                ErrorLogger.log(e)
                            }
                        } else if (position == 2) {
                            try {
                                if (binding.ivNewCourse2.visibility == View.VISIBLE) {
                                    binding.ivNewCourse2.visibility = View.GONE
                                    MMKV.defaultMMKV().encode("LEARN_NEW_COURSE_SHOW_SELECTED_COURSES", true)
                                }
                            } catch (e: Exception) {
                                ErrorLogger.log(e)
                            }
                        }
                    } catch (e: Exception) {
                        ErrorLogger.log(e)
                    }
                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }
            })
            val list = ArrayList<View>()
            // Overridden only to log any exception thrown by the navigator while it follows a
            // scroll, so the exception does not propagate.
            binding.tabs.navigator = object : CommonNavigator(context) {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int,
                ) {
                    try {
                        super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                    } catch (e: Exception) {
                        ErrorLogger.log(e)
                    }
                }
            }.apply {
                this.adapter = object : CommonNavigatorAdapter() {
                    override fun getCount(): Int {
                        return tabsName.size
                    }

                    override fun getIndicator(context: Context): IPagerIndicator {
                        val indicator = CommonPagerIndicator(context)
                        indicator.mode = 2
                        indicator.indicatorDrawable = ContextCompat.getDrawable(context, R.drawable.icon_home_tab_drawable)
                        return indicator
                    }

                    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                        val simplePagerTitleView = ScaleTransitionPagerTitleView(context)
                        // Keeps the default left, top and right padding and replaces only the
                        // bottom padding with 2dp.
                        simplePagerTitleView.setPadding(simplePagerTitleView.paddingLeft, simplePagerTitleView.paddingTop, simplePagerTitleView.paddingRight, DensityUtil.dp2px(2f))
                        with(TextFontExt) { simplePagerTitleView.setFont(R.font.source_han_serif_cn_heavy_simplify) }
                        simplePagerTitleView.includeFontPadding = false
                        simplePagerTitleView.text = tabsName[index]
                        simplePagerTitleView.textSize = 18f
                        simplePagerTitleView.minScale = 0.94f
                        simplePagerTitleView.normalColor = -7436420
                        simplePagerTitleView.selectedColor = -13619152
                        // Posted so that left and measuredWidth are read after the title has been
                        // laid out; before layout both would still be 0.
                        simplePagerTitleView.post {
                            try {
                                //设置角标的起始位置
                                val view = when (index) {
                                    1 -> binding.ivNewCourse1
                                    2 -> binding.ivNewCourse2
                                    else -> return@post
                                }
                                val lp = view.layoutParams as RelativeLayout.LayoutParams
                                // For example, a title at left 200px with a width of 80px puts the
                                // badge at 200 + 40 + dp2px(10), which is just right of the
                                // title's centre.
                                lp.marginStart = simplePagerTitleView.left + (simplePagerTitleView.measuredWidth / 2) + DensityUtil.dp2px(10f)
                                view.layoutParams = lp
                            } catch (e: Exception) {
                                ErrorLogger.log(e)
                            }
                        }
                        // The click is tracked before the fast-click check, so even ignored taps
                        // are recorded; the jump to the page is not animated.
                        simplePagerTitleView.setOnClickListener {
                            try {
                                ClickTracker.track(it)
                                if (FastClickGuard.isFastClick(it)) {
                                    return@setOnClickListener
                                }
                                binding.viewPager.setCurrentItem(index, false)
                            } catch (e: Exception) {
                                ErrorLogger.log(e)
                            }
                        }
                        list.add(simplePagerTitleView)
                        return simplePagerTitleView
                    }
                }
            }
            // Links the tab strip to the pager so the indicator and titles follow scrolling and
            // selection.
            ViewPagerHelper.bind(binding.tabs, binding.viewPager)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * Updates both badges from the server's answer, combined with the locally stored seen flags.
     */
    private fun newCourseCheck() {
        try {
            val trainingShown = MMKV.defaultMMKV().decodeBool("LEARN_NEW_COURSE_SHOW_TRAINING", false)
            val selectedCoursesShown = MMKV.defaultMMKV().decodeBool("LEARN_NEW_COURSE_SHOW_SELECTED_COURSES", false)
            // If both seen flags are already stored, the request is skipped entirely and the
            // badges keep their current visibility.
            if (trainingShown && selectedCoursesShown) return
            //如果tips两个新课程tips都看了过了就没的必要请求接口了
            if (App.instance.isCourseEnabled().not()) return
            AutoRequest.params {
            }.requestJoinGroup({
                try {
                    // A badge shows only when the server reports the course and the user has not
                    // seen it yet; every other case sets it to GONE explicitly, which clears a
                    // badge left visible by an earlier check.
                    if (it.trainingCamp && trainingShown.not()) {
                        binding.ivNewCourse1.visibility = View.VISIBLE
                    } else {
                        binding.ivNewCourse1.visibility = View.GONE
                    }
                    if (it.selectedCourses && selectedCoursesShown.not()) {
                        binding.ivNewCourse2.visibility = View.VISIBLE
                    } else {
                        binding.ivNewCourse2.visibility = View.GONE
                    }
                } catch (e: Exception) {
                    ErrorLogger.log(e)
                }
            }, {

            }, false, false)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        try {
            super.onHiddenChanged(hidden)
            if (hidden.not()) {
                // Rebuilds the expected titles from the current course setting; for example, if
                // courses became enabled while the fragment was hidden, the single stored title no
                // longer matches the three expected ones, so the tabs are rebuilt.
                if (!(if (App.instance.isCourseEnabled()) arrayOf("学习任务", "训练营", "精选课") else arrayOf("学习任务")).contentEquals(tabsName)) {
                    initTab()
                }
                newCourseCheck()
                // Checking the flag here saves the network request once the dialog has already
                // been shown.
                if (!MMKV.defaultMMKV().decodeBool("COMMENT_POP", false)) {
                    getFavorableCommentPop()
                }
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    override fun onResume() {
        try {
            super.onResume()
            // A hidden fragment does nothing here; when it is later shown, onHiddenChanged runs
            // the same refresh steps instead.
            if (isHidden) {
                return
            }
            if (!(if (App.instance.isCourseEnabled()) arrayOf("学习任务", "训练营", "精选课") else arrayOf("学习任务")).contentEquals(tabsName)) {
                initTab()
            }
            newCourseCheck()
            if (!MMKV.defaultMMKV().decodeBool("COMMENT_POP", false)) {
                getFavorableCommentPop()
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

}
