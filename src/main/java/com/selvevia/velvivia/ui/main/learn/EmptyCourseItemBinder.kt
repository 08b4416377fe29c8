/*
 * Binds the learn center's empty-state row, choosing its message and action button from the login
 * state. Logged-out users get a button that opens the login page from the hosting list fragment.
 * Logged-in users get one that switches the main activity to its home tab. Both click handlers log
 * any exception instead of throwing.
 */
package com.selvevia.velvivia.ui.main.learn

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.norretor.base.BaseMultiTypeAdapter
import com.selvevia.velvivia.App
import com.selvevia.velvivia.R
import com.selvevia.velvivia.ui.login.LoginFragment
import com.selvevia.velvivia.ui.main.MainActivity
import com.selvevia.velvivia.utils.expandfun.NavKt
import util.ClickTracker
import util.ErrorLogger
import util.FastClickGuard
import app.databinding.ItemLearnCourseNoDataBinding

/**
 * 学习中心空数据视图项绑定器
 *
 * 未登录时提示登录并显示登录按钮，已登录时提示暂无学习任务并引导去首页
 */
class EmptyCourseItemBinder(private val fragment: LearnCenterListFragment, host: FragmentActivity) : BaseMultiTypeAdapter.ItemViewType<String, ItemLearnCourseNoDataBinding>(host, R.layout.item_learn_course_no_data) {

    companion object {
        /**
         * 前往登录页
         */
        fun navigateToLogin(fragment: LearnCenterListFragment, view: View) {
            try {
                // The tap is tracked before the fast-click check, so a tap that is then ignored is
                // still recorded.
                ClickTracker.track(view)
                // 快速点击时不跳转
                if(FastClickGuard.isFastClick(view)) return

                //跳登录页
                with(NavKt) { fragment.startFromFragment(LoginFragment::class.java.canonicalName) }
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }

        /**
         * 切换到首页标签
         */
        fun openHomeTab(view: View) {
            try {
                ClickTracker.track(view)
                // 快速点击时不跳转
                if(FastClickGuard.isFastClick(view)) return
                // If no MainActivity is found, the safe call skips the tab switch without any
                // error.
                App.instance.findActivity(MainActivity::class.java)?.switchTab(MainActivity.TabEnum.HOME)
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }
    }

    override fun bindItem(data: String, binding: ItemLearnCourseNoDataBinding, position: Int, positionInRv: Int) {
        try {
            // Login state is read again on every bind, so rebinding after a login or logout
            // refreshes both the text and the action.
            if (!App.instance.isLogin()) {
                //没登陆
                binding.tvEmpty.text = "您暂未登录，请登录后查看~"
                binding.tvAction.text = "去登录"
                // The listener is set again on each bind and replaces the one a recycled view kept
                // from its earlier state.
                binding.tvAction.setOnClickListener { navigateToLogin(fragment,it) }
            }else{
                //登陆了但没数据
                binding.tvEmpty.text = "暂无学习任务，休息一下吧～"
                binding.tvAction.text = "去首页看看"
                binding.tvAction.setOnClickListener { openHomeTab(it) }
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    override fun updateItem(data: String, binding: ItemLearnCourseNoDataBinding, position: Int, positionInRv: Int) {
        try {
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

}
