package com.selvevia.velvivia.ui.main.circle

import com.selvevia.velvivia.data.CircleItem
import util.ErrorLogger

/**
 * Runs after a page of items arrives; a page shorter than pageSize turns load-more off, and an
 * empty list counts as short.
 */
class LoadMoreAction(
    private val items: List<CircleItem>,
    private val fragment: CircleListFragment
) : () -> Unit {
    override fun invoke() {
        try {
            // A full page means more items may follow, so keep loading enabled and advance the page
            if (items.size >= fragment.pageSize()) {
                fragment.binding.refreshLayout.setEnableLoadMore(true)
                fragment.page++
            } else {
                fragment.binding.refreshLayout.setEnableLoadMore(false)
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
}
