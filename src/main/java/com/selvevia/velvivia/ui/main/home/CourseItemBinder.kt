/*
 * Binds one course row in the home list. It sizes the cover image to the screen width, fills the
 * labels according to buttonStatus and to whether the fragment shows courses, and attaches a click
 * handler and a tracking tag. A click is first tracked, then passed through a fast-click guard and
 * a login check. It then builds a SignUpOrNavigateAction, which runs at once or only after the
 * account status dialog is confirmed through DialogConfirmAction. Each callback logs exceptions
 * rather than letting them escape.
 */
package com.selvevia.velvivia.ui.main.home

import android.content.Context
import android.view.View
import com.norretor.base.BaseMultiTypeAdapter
import com.norretor.commonutil.ScreenUtil
import com.selvevia.velvivia.App
import com.selvevia.velvivia.R
import com.selvevia.velvivia.data.BaseCourseCenterInfo
import com.selvevia.velvivia.ui.login.LoginFragment
import com.selvevia.velvivia.utils.DialogUtil
import com.selvevia.velvivia.utils.expandfun.ImageLoadExt
import com.selvevia.velvivia.utils.expandfun.NavKt
import java.util.UUID
import app.databinding.HomeCourseItemBinding
import app.databinding.ProductItemBinding
import density.DensityUtil
import util.ClickTracker
import util.ErrorLogger
import util.FastClickGuard
import track.RecyclerItemTag
import com.norretor.calendar.R as CalendarR

/**
 * 课程item binder
 */
class CourseItemBinder(private val fragment: HomeListFragment, context: Context) :
    BaseMultiTypeAdapter.ItemViewDelegate<BaseCourseCenterInfo, HomeCourseItemBinding>(context, R.layout.item_home_course) {

    public override fun onBindViewHolderDelegateCallback(
        data: BaseCourseCenterInfo,
        binding: HomeCourseItemBinding,
        position: Int,
        positionInRv: Int
    ) {
        try {
            val lp = binding.ivImage.layoutParams
            // The image is the screen width minus 40dp, and its height keeps a 343:146 ratio with
            // integer division; for example, a width of 960px gives 960*146/343 = 408px.
            lp.width = ScreenUtil.getScreenWidth() - DensityUtil.dp2px(40f)
            lp.height = lp.width * 146 / 343
            binding.ivImage.layoutParams = lp
            with(ImageLoadExt) { binding.ivImage.loadImageForActivity(context, data.appBigCover, R.drawable.icon_course_default_big) }

            // Only buttonStatus 1 gets "了解更多"; any other value, including null, falls to "去学习".
            if (data.buttonStatus == 1) {
                binding.tagText.text = "了解更多"
            } else {
                binding.tagText.text = "去学习"
            }
            binding.statusText.text = data.title
            binding.titleText.text = data.sonTitle

            val isCouse = fragment.isCourse()

            if (isCouse) {
                // The price text is cleared first, so in course mode it stays empty unless
                // buttonStatus is 1, which shows the lecture count instead.
                binding.priceText.text = ""
                if (data.buttonStatus == 1) {
                    binding.priceText.text = String.format("共%s讲", data.courseNum)
                    binding.priceText.setTextColor(-1088186)
                }
                binding.subtitleText.visibility = View.GONE
            } else {
                binding.priceText.text = String.format("%s", data.discountPrice)
            }

            // The listener captures this row's data, so each bind replaces it with the item now
            // shown at this position.
            binding.root.setOnClickListener { view ->
                onItemClick(fragment, data, this, view)
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    private fun onItemClick(
        fragment: HomeListFragment,
        info: BaseCourseCenterInfo,
        binder: CourseItemBinder,
        it: View
    ) {
        try {
            ClickTracker.track(it)
            // Tracking runs before the guard, so repeated clicks that the guard drops are still
            // recorded.
            if (FastClickGuard.isFastClick(it)) {
                return
            }
            // A user who is not logged in is sent to the login screen, and the course action does
            // not run.
            if (!App.instance.isLogin()) {
                with(NavKt) { fragment.startFromFragment(LoginFragment::class.java.canonicalName) }
                return
            }
            val action = SignUpOrNavigateAction(info, fragment, binder)
            // accounts in status 2 must confirm a dialog before the action runs
            if (App.instance.getUserInfo().accountStatus == 2) {
                DialogUtil.showAccountStatusDialog(fragment.activity, DialogConfirmAction(action))
            } else {
                action.invoke()
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    public override fun onBindViewHolderTrackCallback(
        data: BaseCourseCenterInfo,
        binding: HomeCourseItemBinding,
        position: Int,
        positionInRV: Int
    ) {
        try {
            // A new random UUID is made on every bind, so the same item carries a different id
            // each time it is bound.
            binding.root.setTag(
                CalendarR.id.qiniu_track_event_recyclerview_item_tag,
                RecyclerItemTag(
                    "${data.title}",
                    ProductItemBinding::class.java.canonicalName,
                    data.courseId ?: "",
                    uuid = UUID.randomUUID().toString()
                )
            )
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

}
