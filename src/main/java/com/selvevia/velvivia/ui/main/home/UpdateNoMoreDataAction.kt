/*
 * Turns load-more on when either the advanced camp or the free course section reports a next page;
 * a missing section counts as having none.
 */
package com.selvevia.velvivia.ui.main.home

import com.selvevia.velvivia.data.HomeData
import util.ErrorLogger

internal class UpdateNoMoreDataAction(
    private val fragment: HomeListFragment,
    private val data: HomeData,
) : () -> Unit {
    override fun invoke() {
        try {
            val moreData = fragment.binding.refreshLayout
            moreData.setEnableLoadMore((data.advancedCamp?.nextPage == true) || (data.freeCourse?.nextPage == true))
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
}
