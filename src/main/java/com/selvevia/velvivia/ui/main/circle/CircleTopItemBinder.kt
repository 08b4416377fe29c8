/*
 * Renders the top section of the circle list as a header image sized by BitmapUtil and a vertical
 * list of TopTheme rows showing title and date. Tapping a row opens CircleDetailFragment for that
 * row's themeId. onBind hands off to bindTopThemes, which builds a new inner adapter on each bind,
 * with bindTopItem as its item binder and prepareSubItem as its track listener. onPrepare hands
 * off to prepareTopThemes. Errors at each level are logged rather than thrown.
 */
package com.selvevia.velvivia.ui.main.circle

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.norretor.base.MultiItemAdapter
import com.selvevia.velvivia.R
import com.velvivia.base.LayoutBindingAdapter
import com.selvevia.velvivia.data.TopTheme
import com.selvevia.velvivia.utils.BitmapUtil
import com.selvevia.velvivia.utils.expandfun.NavKt
import app.databinding.ItemCircleTopBinding
import app.databinding.ItemCircleTopSubBinding
import util.ClickTracker
import util.ErrorLogger
import util.FastClickGuard

class CircleTopItemBinder(private val fragment: CircleListFragment, context: FragmentActivity) :
    MultiItemAdapter.ItemDelegate<MutableList<TopTheme>, ItemCircleTopBinding>(context, R.layout.item_circle_top) {

    override fun onBind(data: MutableList<TopTheme>, binding: ItemCircleTopBinding, position: Int, positionInRv: Int) {
        try {
            bindTopThemes(data, binding, position, positionInRv)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    override fun onPrepare(data: MutableList<TopTheme>, binding: ItemCircleTopBinding, position: Int, positionInRv: Int) {
        try {
            prepareTopThemes(data, binding, position, positionInRv)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    fun bindTopThemes(data: MutableList<TopTheme>, binding: ItemCircleTopBinding, position: Int, positionInRv: Int) {
        try {
            BitmapUtil.setSelfAdaptionHeight(binding.ivCircle, 703, 105)
            // LinearLayoutManager defaults to vertical, so the themes stack as rows.
            binding.recyclerView.layoutManager = LinearLayoutManager(context)
            // The inner adapter takes fragment.activity as its context, not the delegate's
            // context.
            val adapter = LayoutBindingAdapter<TopTheme, ItemCircleTopSubBinding>(
                fragment.activity, R.layout.item_circle_top_sub
            )
            adapter.setItemBinder { theme, subBinding, vh -> bindTopItem(fragment, theme, subBinding, vh) }
            adapter.setOnTrackListener { theme, subBinding, vh -> prepareSubItem(theme, subBinding, vh) }
            adapter.setDataList(data)
            binding.recyclerView.adapter = adapter
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    fun prepareTopThemes(data: MutableList<TopTheme>, binding: ItemCircleTopBinding, position: Int, positionInRv: Int) {}

    companion object {
        /**
         * Sets the row's title and date and attaches a click handler that navigates to the theme's
         * detail page.
         */
        fun bindTopItem(fragment: CircleListFragment, data: TopTheme, binding: ItemCircleTopSubBinding, vh: Int) {
            try {
                binding.tvTitle.text = data.title
                binding.tvDate.text = data.topDate
                binding.root.setOnClickListener { clickView ->
                    try {
                        ClickTracker.track(clickView)
                        // The click is tracked before the fast-click check, so taps dropped by
                        // FastClickGuard are still recorded.
                        if (FastClickGuard.isFastClick(clickView)) return@setOnClickListener
                        // The detail screen is named by its canonical class name and receives
                        // themeId under the EXTRA_ID key.
                        with(NavKt) { fragment.startFragmentWithPairs(
                            CircleDetailFragment::class.java.canonicalName,
                            "EXTRA_ID" to data.themeId,
                        ) }
                    } catch (e: Exception) {
                        ErrorLogger.log(e)
                    }
                }
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }

        fun prepareSubItem(dataItem: TopTheme, binding: ItemCircleTopSubBinding, vh: Int) {}
    }
}
