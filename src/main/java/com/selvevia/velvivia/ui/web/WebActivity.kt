/*
 * Hosts one WebViewFragment in R.id.fragment_container. initView passes the launching intent's
 * extras to the fragment as its arguments and attaches it, and initData asks that same instance to
 * load. A failure in either step is logged instead of thrown.
 */
package com.selvevia.velvivia.ui.web

import app.databinding.ActivityWebBinding
import com.norretor.commonutil.StatusBarUtils
import com.velvivia.base.BaseBindingActivity
import com.selvevia.velvivia.R
import kotlin.LazyThreadSafetyMode
import util.ErrorLogger

class WebActivity : BaseBindingActivity<ActivityWebBinding>(R.layout.activity_web) {
    /**
     * LazyThreadSafetyMode.NONE skips locking, so this instance must only be reached from one
     * thread.
     */
    private val homeWebViewFragment by lazy(LazyThreadSafetyMode.NONE) { WebViewFragment() }

    override fun initView() {
        try {
            StatusBarUtils.setup(this)
            // 这里写控件的初始化
            homeWebViewFragment.arguments = intent.extras
            supportFragmentManager.beginTransaction().apply {
                add(R.id.fragment_container, homeWebViewFragment, "homeWebTag")

            }.commit()
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    override fun initData() {
        try {
            //这里写数据的获取和跟控件绑定
            homeWebViewFragment.loadData()
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }

    }


}
