package com.velvivia.base

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import com.norretor.base.BaseCommonFragment

/**
 * The app's data-binding fragment: after its view is created it calls [initView], [initData] and [initListener];
 * pages load their data themselves ([loadData] from their own init or refresh), or in [onLazyLoad] on their first
 * resume. Back presses reach [onBackPressed].
 */
abstract class BaseFragment<B : ViewDataBinding>(@LayoutRes layoutId: Int) : BaseCommonFragment<B>(layoutId) {

    private var lazyLoaded = false

    override fun initWidgets() {
        initView()
        initData()
        initListener()
    }

    open fun initView() {
    }

    open fun initData() {
    }

    open fun initListener() {
    }

    override fun loadData() {
    }

    override fun isLazyLoad(): Boolean = true

    open fun onLazyLoad() {
    }

    override fun onResume() {
        super.onResume()
        if (!lazyLoaded && !isHidden) {
            lazyLoaded = true
            onLazyLoad()
        }
    }

    /** true when the page consumed the back press; by default it goes to main when [jumpToMain] says so. */
    open fun onBackPressed(): Boolean = jumpToMain()

    /** Opens the main screen instead of going back; true when it did and the back press is consumed. */
    open fun jumpToMain(): Boolean = false

    /** Whether the page shows the container's title bar. */
    open fun isTitleBarEnabled(): Boolean = true

    fun setPageId(pageId: String?) {
        contentId = pageId
    }

    fun finish() {
        activity?.finish()
    }
}
