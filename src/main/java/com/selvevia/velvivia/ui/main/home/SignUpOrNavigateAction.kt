/*
 * Decides what tapping a course does. A course with subType 44 and buttonStatus 1 sends a sign-up
 * request with its course id, and on success the request hands off to SignUpSuccessHandler. Every
 * other course opens its link in a web view directly.
 */
package com.selvevia.velvivia.ui.main.home

import com.renrira.autohttp.AutoRequest
import com.selvevia.velvivia.data.BaseCourseCenterInfo
import com.selvevia.velvivia.utils.expandfun.NavKt
import util.ErrorLogger

internal class SignUpOrNavigateAction(
    private val info: BaseCourseCenterInfo,
    private val fragment: HomeListFragment,
    private val binder: CourseItemBinder,
) : () -> Unit {
    override fun invoke() {
        try {
            if (info.subType == 44 && info.buttonStatus == 1) {
                AutoRequest
                    .signUpCourse(CourseIdParamsFiller(info))
                    .onSuccess(SignUpSuccessHandler(binder, fragment, info))
            } else {
                with(NavKt) { fragment.startWebViewFromFragment(info.appLinkUrl) }
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
}
