/*
 * Enables load-more only when the loaded page is full, meaning it holds at least pageSize items;
 * for example, 8 items with a pageSize of 10 disable it.
 */
package com.selvevia.velvivia.ui.main.home

import com.selvevia.velvivia.data.BaseCourseCenterInfo
import util.ErrorLogger

internal class NoMoreDataCheckAction(
    private val fragment: HomeListFragment,
    private val list: List<BaseCourseCenterInfo>,
) : () -> Unit {
    override fun invoke() {
        try {
            fragment.binding.refreshLayout.setEnableLoadMore(list.size >= fragment.pageSize)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
}
