/*
 * Runs after a sign-up succeeds. It shows a short success toast, opens the course link in a web
 * view and asks the fragment to reload its data. The response string is not used.
 */
package com.selvevia.velvivia.ui.main.home

import com.selvevia.velvivia.data.BaseCourseCenterInfo
import com.selvevia.velvivia.utils.expandfun.NavKt
import com.selvevia.velvivia.utils.expandfun.ToastUtil
import util.ErrorLogger

internal class SignUpSuccessHandler(
    private val binder: CourseItemBinder,
    private val fragment: HomeListFragment,
    private val info: BaseCourseCenterInfo,
) : (String) -> Unit {
    override fun invoke(it: String) {
        try {
            with(ToastUtil) { binder.showShortToast("报名成功") }
            with(NavKt) { fragment.startWebViewFromFragment(info.appLinkUrl) }
            fragment.refreshData()
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
}
