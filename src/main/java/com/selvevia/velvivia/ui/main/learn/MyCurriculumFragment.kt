/*
 * Shows a course list without load-more, fetching either the training list or the personal list
 * depending on the EXTRA_TYPE boolean argument. getData picks the request and flattens each
 * course-center group into one list, copying the group's subType and subtitle onto each item, then
 * passes the list to updateList. Each bound row loads its image and texts and opens the course
 * link in a web view when clicked. Only the first row shows the header icon and background. Each
 * method catches exceptions and reports them rather than rethrowing.
 */
package com.selvevia.velvivia.ui.main.learn

import android.graphics.Color
import android.view.View
import com.renrira.autohttp.AutoRequest
import com.noober.background.drawable.DrawableCreator
import com.selvevia.velvivia.R
import com.velvivia.base.BaseLazyFragment
import com.selvevia.velvivia.data.BaseCourseCenterInfo
import com.selvevia.velvivia.data.CourseData
import com.selvevia.velvivia.data.NoData
import com.selvevia.velvivia.utils.expandfun.ImageLoadExt
import com.selvevia.velvivia.utils.expandfun.NavKt
import app.databinding.ItemLearnBinding
import app.databinding.MyCurriculumBinding
import density.DensityUtil
import track.RecyclerItemTag
import util.ClickTracker
import util.ErrorLogger
import util.FastClickGuard
import java.util.UUID

class MyCurriculumFragment: BaseLazyFragment<BaseCourseCenterInfo, MyCurriculumBinding>() {

    /**
     * Reassigned from the arguments on every getData call, and read when binding to choose the
     * header icon for the first row.
     */
    var isTrain = false

    override fun getData(disableLoading: Boolean) {

        try {
            isTrain = arguments?.getBoolean("EXTRA_TYPE") ?: false
            // Gives "_0" to training and "_1" to the other list, so the two instances report
            // different page names; this stays null if the class has no canonical name.
            pageName = MyCurriculumFragment::class.java.canonicalName?.let { it + if (isTrain) "_0" else "_1" }

            val onSuccess: (CourseData) -> Unit = { data ->
                try {
                    val result = arrayListOf<BaseCourseCenterInfo>()

                    // For example, groups holding 2 and 3 items produce 5 rows in group order; a
                    // null group list still sends an empty list to updateList.
                    data.courseCenterInfo?.forEach {

                        it.baseCourseCenterInfo?.forEach { info ->
                            info.subType = it.subType
                            info.subtitle = it.subtitle
                            result.add(info)
                        }
                    }

                    updateList(result)
                } catch (e: Exception) {
                    ErrorLogger.report(e)
                }
            }

            val onError: (Throwable) -> Unit = { _ ->
                try {
                    // A failed refresh leaves rows that are already loaded on screen; the error
                    // view appears only when the adapter is empty.
                    if (adapter.getDataCount() <= 0) {
                        showErrorView()
                    }
                } catch (e: Exception) {
                    ErrorLogger.report(e)
                }
            }


            if (arguments?.getBoolean("EXTRA_TYPE") == true) {
                // The loading indicator is shown unless disableLoading is true.
                AutoRequest.params {}.getTrainCourseList(onSuccess, onError, !disableLoading)
            } else {
                AutoRequest.params {}.getMyCourseList(onSuccess, onError, !disableLoading)
            }
            
        } catch (e: Exception) {
            ErrorLogger.report(e)
        }
    }

    private fun openCourseLink(view: View, courseInfo: BaseCourseCenterInfo) {
        try {
            // Tracking runs before the fast-click check, so rapid repeat clicks are still tracked
            // even though they open nothing.
            ClickTracker.track(view)
            // ignore repeated clicks in quick succession
            if (FastClickGuard.isFastClick(view)) return

            with(NavKt) {
                this@MyCurriculumFragment.startWebViewFromFragment(courseInfo.appLinkUrl)
            }
        } catch (e: Exception) {
            ErrorLogger.report(e)
        }
    }

    override val uIConfig: BaseLazyFragment.UIConfig =
        BaseLazyFragment.UIConfig().apply {

            setItemLayoutId(R.layout.item_my_curriculum)
            setLoadMoreEnabled(false)
            // The empty state's button runs HomeTabClick, and its background is a filled shape
            // with 4dp rounded corners.
            setNoData(
                NoData().apply {

                    image = R.drawable.icon_learn_center_empty
                    btnContent = "去首页看看"

                    tips = "暂无学习任务，休息一下吧～"
                    textColor = Color.WHITE
                    backgroundDrawable = DrawableCreator
                        .Builder()
                        .setCornersRadius(DensityUtil.dp2px(4f))
                        .setSolidColor(0xFFD96448.toInt())
                        .build()
                    click = HomeTabClick
                }
            )
        }

    override fun showNoData(data: NoData) {
        try {
            super.showNoData(data)

            // Hides the spacer that showBackground may have made visible while the first row was
            // shown.
            binding.spacerView.visibility = View.GONE
        } catch (e: Exception) {
            ErrorLogger.report(e)
        }
    }
    
    override fun onBindTrackItem(data: BaseCourseCenterInfo, binding: MyCurriculumBinding, position: Int) {
        try {
            binding.root.setTag(com.norretor.calendar.R.id.qiniu_track_event_recyclerview_item_tag, RecyclerItemTag(
                data.title ?: "",
                ItemLearnBinding::class.java.canonicalName,
                data.courseId ?: "",
                uuid = UUID.randomUUID().toString()
            ))
        } catch (e: Exception) {
            ErrorLogger.report(e)
        }
    }

    override fun onBindCourseItem(data: BaseCourseCenterInfo, binding: MyCurriculumBinding, position: Int) {
        try {
            // Views are recycled, so the header views must be hidden explicitly for every row
            // after the first.
            if (position == 0) {
                showBackground()
                binding.image.visibility = View.VISIBLE
                binding.icon.visibility = View.VISIBLE
                binding.icon.setImageResource(if (isTrain) R.drawable.icon_learn_center_course_title_2 else R.drawable.icon_learn_center_course_title_3)
            } else {
                binding.image.visibility = View.GONE
                binding.icon.visibility = View.GONE
            }

            with(ImageLoadExt) { binding.ivImg.loadImageForActivity(context, data.img, R.drawable.icon_course_default) }
            // Swaps full-width parentheses for ASCII ones, so "（1）" becomes "(1)".
            binding.time.text = data.title?.replace('（', '(')?.replace('）', ')')
            binding.teacher.text = data.sonTitle
            // The row is selected unless EXTRA_TYPE is true; a missing argument counts as the
            // non-training list.
            binding.setSelected(arguments?.getBoolean("EXTRA_TYPE") != true)
            binding.subtitle.text = data.discountPrice
            // For example, a courseNum of 12 displays "/12讲".
            binding.title.text = "/${data.courseNum}讲"

            binding.root.setOnClickListener {

                openCourseLink(it, data)
            }
        } catch (e: Exception) {
            ErrorLogger.report(e)
        }
    }

    private fun showBackground() {
        try {
            binding.spacerView.visibility = View.VISIBLE
            binding.spacerView.setBackgroundColor(Color.parseColor("#FAF7F5"))
        } catch (e: Exception) {
            ErrorLogger.report(e)
        }
    }
}
