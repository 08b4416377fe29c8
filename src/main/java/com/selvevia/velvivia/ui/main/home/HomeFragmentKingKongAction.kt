/*
 * When invoked, it opens the captured KingKong entry's linkUrl in the in-app web view from the
 * home fragment, passing its linkType, and logs any exception.
 */
package com.selvevia.velvivia.ui.main.home

import com.selvevia.velvivia.data.OperationPositionInfo
import com.selvevia.velvivia.utils.expandfun.NavKt.startWebViewFromFragment
import util.ErrorLogger

/**
 * 首页金刚区条目打开网页
 */
class HomeFragmentKingKongAction(private val fragment: HomeFragment, private val info: OperationPositionInfo) : () -> Unit {

    override fun invoke() {
        try {
            fragment.startWebViewFromFragment(info.linkUrl, linkType = info.linkType)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

}
