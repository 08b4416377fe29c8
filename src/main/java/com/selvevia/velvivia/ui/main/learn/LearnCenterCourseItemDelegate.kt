/*
 * Binds one learning-center course card from a LearnCenterBean and routes taps on it by course
 * type. Binding first resets most of the view properties that the type branches change, then
 * applies the branch for types 1 to 5, so a reused binding does not carry over another card's
 * texts, colours or icons. Types outside 1 to 5 keep those defaults. Each bind also sets a
 * tracking tag on the root view and a click listener. The listener records the click, drops fast
 * repeats, reports an event, and then opens a dialog or web page. Both steps log and swallow
 * exceptions so one bad item does not fail the list.
 */
package com.selvevia.velvivia.ui.main.learn

import android.content.Context
import android.view.View
import com.norretor.base.BaseDelegateAdapter
import com.norretor.track.core.EventTracker
import com.selvevia.velvivia.R
import com.selvevia.velvivia.data.LearnCenterBean
import com.selvevia.velvivia.utils.DialogUtil
import com.selvevia.velvivia.utils.expandfun.ImageLoadExt.loadImageResource
import com.selvevia.velvivia.utils.expandfun.ImageLoadExt.loadImage
import com.selvevia.velvivia.utils.expandfun.NavKt.startWebViewFromFragment
import app.databinding.LearnCenterCourseItemBinding
import java.util.UUID
import density.DensityUtil
import track.RecyclerItemTag
import util.ClickTracker
import util.ErrorLogger
import util.FastClickGuard

/**
 * The fragment is kept for its activity, for opening web pages and for reloading the first page
 * after a date is chosen.
 */
class LearnCenterCourseItemDelegate(private val fragment: LearnCenterListFragment, context: Context) : BaseDelegateAdapter.ItemDelegate<LearnCenterBean, LearnCenterCourseItemBinding>(context, R.layout.item_learn_center_course) {
    override fun onBindViewHolderDelegateCallback(t: LearnCenterBean, binding: LearnCenterCourseItemBinding, position: Int, index: Int) {
        bindCourseItem(t, binding, position, index)
    }

    override fun onBindTrackTag(t: LearnCenterBean, binding: LearnCenterCourseItemBinding, position: Int, index: Int) {
        setTrackTag(t, binding, position, index)
    }

    /**
     * The tag holds the type as text, the binding class name, the course id (or an empty string
     * when it is null) and a random UUID, so the same card gets a new uuid on every bind.
     */
    private fun setTrackTag(t: LearnCenterBean, binding: LearnCenterCourseItemBinding, position: Int, index: Int) {
        try {
            binding.root.setTag(com.norretor.calendar.R.id.qiniu_track_event_recyclerview_item_tag, RecyclerItemTag(t.type.toString(), LearnCenterCourseItemBinding::class.java.canonicalName, t.courseId ?: "", uuid = UUID.randomUUID().toString()))
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    private fun bindCourseItem(data: LearnCenterBean, binding: LearnCenterCourseItemBinding, position: Int, index: Int) {
        try {
            // itemLayout and priceText always have opposite visibility: an empty bean hides the
            // card body and shows priceText.
            binding.itemLayout.visibility = if (data.isEmpty) View.GONE else View.VISIBLE
            binding.priceText.visibility = if (!data.isEmpty) View.GONE else View.VISIBLE
            // Full-width parentheses in the name become ASCII ones; a null name leaves the text
            // null.
            binding.durationText.text = data.name?.replace('（', '(')?.replace('）', ')')
            binding.itemTitleText.text = data.taskDateStr
            binding.itemTitleText.visibility = if (data.isShowDate) View.VISIBLE else View.GONE
            // Only the row at adapter position 0 shows the thumbnail and badge; index plays no
            // part.
            if (position == 0) {
                binding.thumbnailImage.visibility = View.VISIBLE
                binding.badgeImage.visibility = View.VISIBLE
            } else {
                binding.thumbnailImage.visibility = View.GONE
                binding.badgeImage.visibility = View.GONE
            }

            binding.avatarImage.loadImage(context, data.cover)

            // These defaults are grey empty text, a hidden cover with the checked icon, and the
            // default label at full opacity with 15dp side padding. They apply before the type
            // switch so that values set by an earlier bind are cleared.
            binding.studentCountText.text = ""
            binding.studentCountText.setTextColor(0xFF858585.toInt())
            binding.coverImage.visibility = View.GONE
            binding.coverImage.loadImageResource(context, R.drawable.icon_agreement_checked)
            binding.tagText.text = "去学习"
            binding.tagText.alpha = 1f
            binding.tagText.setPadding(DensityUtil.dpToPx(15f), binding.tagText.paddingTop, DensityUtil.dpToPx(15f), binding.tagText.paddingBottom)
            when (data.type) {
                1 -> {
                    binding.tagText.visibility = View.VISIBLE
                    // Types 1 and 2 narrow the side padding to 10dp.
                    binding.tagText.setPadding(DensityUtil.dpToPx(10f), binding.tagText.paddingTop, DensityUtil.dpToPx(10f), binding.tagText.paddingBottom)
                    binding.tagText.text = "选择开课时间"
                }

                2 -> {
                    binding.tagText.visibility = View.VISIBLE
                    binding.tagText.setPadding(DensityUtil.dpToPx(10f), binding.tagText.paddingTop, DensityUtil.dpToPx(10f), binding.tagText.paddingBottom)
                    binding.tagText.text = "添加班班微信"
                }

                4 -> {
                    // finishStatus 3 hides the button, shows the cover with its default checked
                    // icon and darkens the text. For example, status 2 with 3 of 10 sections gives
                    // 已学3/10, and any status other than 1 or 2 gives 已学完.
                    binding.tagText.visibility = if (data.finishStatus == 3) View.GONE else View.VISIBLE
                    binding.coverImage.visibility = if (data.finishStatus == 3) View.VISIBLE else View.GONE
                    binding.studentCountText.text = when (data.finishStatus) {
                        1 -> "未学习 ${data.finishSectionNum}/${data.totalSectionNum}"
                        2 -> "已学${data.finishSectionNum}/${data.totalSectionNum}"
                        else -> "已学完"
                    }
                    if (data.finishStatus == 3) {
                        binding.studentCountText.setTextColor(0xFF333333.toInt())
                    }
                }

                3 -> {
                    binding.tagText.visibility = View.GONE
                    // A null learnStartDate sets the text to null instead of a date.
                    binding.studentCountText.text = if (data.learnStartDate != null) "${data.learnStartDate} 开课" else null
                }

                5 -> {
                    // Cover and button show only when liveStatus is 2 or more. Status 1 shows the
                    // start date, and status 2 swaps in the living icon with red text. Status 3
                    // labels the button 看回放 at full opacity, and any other value labels it 无回放 at
                    // 0.35 alpha. Statuses 0 or below also reach the else branch, so they show 已结束
                    // while the cover and button stay hidden.
                    binding.coverImage.visibility = if (data.liveStatus >= 2) View.VISIBLE else View.GONE
                    binding.tagText.visibility = if (data.liveStatus >= 2) View.VISIBLE else View.GONE
                    when (data.liveStatus) {
                        1 -> binding.studentCountText.text = if (data.liveStateDate != null) "${data.liveStateDate}开始" else null
                        2 -> {
                            binding.coverImage.loadImageResource(context, R.drawable.icon_learn_center_living)
                            binding.studentCountText.setTextColor(0xFFD85232.toInt())
                            binding.studentCountText.text = "进行中"
                        }

                        else -> {
                            binding.tagText.text = if (data.liveStatus == 3) "看回放" else "无回放"
                            binding.tagText.alpha = if (data.liveStatus == 3) 1f else 0.35f
                            binding.studentCountText.text = "已结束"
                        }
                    }
                }
            }

            // Each bind replaces the listener, so a tap always acts on the data from the latest
            // bind.
            binding.root.setOnClickListener {
                onCourseCardClick(data, fragment, it)
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    private fun onCourseCardClick(data: LearnCenterBean, fragment: LearnCenterListFragment, view: View) {
        try {
            // The click is recorded before the fast-click check, so suppressed repeat taps are
            // still tracked.
            ClickTracker.track(view)
            if (FastClickGuard.isFastClick(view)) return
            // 学习中心课程卡片点击埋点
            EventTracker.reportCustomEvent(
                "CustomClick",
                "learning_center_course_card",
                mapOf(
                    "course_id" to (data.courseId ?: ""),
                    "click_type_id" to data.type.toString()
                )
            )
            when (data.type) {
                1 -> {
                    if (data.disableChooseDate) {
                        DialogUtil.showDisabledDateDialog(fragment.activity)
                    } else {
                        // The reload runs later from the dialog, outside the enclosing try, so it
                        // has its own catch.
                        DialogUtil.showChooseDateDialog(fragment.activity, data.courseId) {
                            try {
                                fragment.reloadFirstPage()
                            } catch (e: Exception) {
                                ErrorLogger.log(e)
                            }
                        }
                    }
                }

                2 -> DialogUtil.showClassWechatDialog(fragment.activity, data)
                // Type 4 opens chapterUrl whatever its finishStatus.
                4 -> fragment.startWebViewFromFragment(data.chapterUrl)
                // Only live statuses 2 and 3 open liveUrl; other statuses do nothing beyond the
                // tracking above.
                5 -> if (data.liveStatus == 2 || data.liveStatus == 3) {
                    fragment.startWebViewFromFragment(data.liveUrl)
                }
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
}
