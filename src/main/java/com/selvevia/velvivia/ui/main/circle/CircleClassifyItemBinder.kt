/*
 * Renders one row of a multi-type list as a horizontal strip of CircleTag chips and turns chip
 * taps into a filter change on CircleListFragment. onBind hands off to bindClassifyTags, which
 * installs a new inner adapter whose item binder is bindClassifyItem; onPrepare hands off to
 * prepareClassifyTags. The selection is spread over the chips' checked flags in the inner
 * adapter's data and the fragment's checkedPosition and selectedId. A tap updates all of them
 * before calling refreshData.
 */
package com.selvevia.velvivia.ui.main.circle

import androidx.core.view.updateLayoutParams
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norretor.base.MultiItemAdapter
import com.noober.background.drawable.DrawableCreator
import com.selvevia.velvivia.R
import com.velvivia.base.LayoutBindingAdapter
import com.selvevia.velvivia.data.CircleTag
import app.databinding.ItemCircleClassifyBinding
import app.databinding.CircleClassifyBtnBinding
import density.DensityUtil
import util.ClickTracker
import util.ErrorLogger
import util.FastClickGuard

class CircleClassifyItemBinder(private val fragment: CircleListFragment, context: FragmentActivity) :
    MultiItemAdapter.ItemDelegate<MutableList<CircleTag>, ItemCircleClassifyBinding>(context, R.layout.item_circle_classify) {

    /**
     * Exceptions from binding are logged here, so one bad row does not stop the outer list from
     * binding.
     */
    override fun onBind(data: MutableList<CircleTag>, binding: ItemCircleClassifyBinding, position: Int, positionInRv: Int) {
        try {
            bindClassifyTags(data, binding, position, positionInRv)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    override fun onPrepare(data: MutableList<CircleTag>, binding: ItemCircleClassifyBinding, position: Int, positionInRv: Int) {
        try {
            prepareClassifyTags(data, binding, position, positionInRv)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * Each bind replaces the inner layout manager and adapter, so the strip is rebuilt from data
     * rather than reusing earlier state.
     */
    fun bindClassifyTags(data: MutableList<CircleTag>, binding: ItemCircleClassifyBinding, position: Int, positionInRv: Int) {
        try {
            binding.recyclerView.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            binding.recyclerView.adapter = LayoutBindingAdapter<CircleTag, CircleClassifyBtnBinding>(
                context, R.layout.item_circle_classify_btn
            ).apply {
                // The adapter itself is passed as this, so the click handler can change its data
                // and notify it.
                setItemBinder { data, binding, position ->
                    bindClassifyItem(this, fragment, data, binding, position)
                }
                setDataList(data)
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    fun prepareClassifyTags(data: MutableList<CircleTag>, binding: ItemCircleClassifyBinding, position: Int, positionInRv: Int) {}

    companion object {
        fun bindClassifyItem(
            adapter: LayoutBindingAdapter<CircleTag, CircleClassifyBtnBinding>, fragment: CircleListFragment,
            item: CircleTag, binding: CircleClassifyBtnBinding, position: Int,
        ) {
            try {
                // Outer items get a wider margin so the row lines up with the page edges
                binding.root.updateLayoutParams<RecyclerView.LayoutParams> {
                    // With three chips, index 0 gets 20dp start and 0 end, index 1 gets 10dp start
                    // and 0 end, and index 2 gets 10dp start and 20dp end; a single chip gets 20dp
                    // on both sides.
                    marginStart = if (position == 0) DensityUtil.dp2px(20f) else DensityUtil.dp2px(10f)
                    marginEnd = if (position == adapter.dataSize() - 1) DensityUtil.dp2px(20f) else 0
                }
                binding.circleLabel.text = item.name
                // Text colour, stroke and fill all follow item.checked: a checked chip has no
                // stroke and a filled background, and an unchecked one has a 0.5dp outline.
                binding.circleLabel.setTextColor(if (item.checked) -5290940 else -7252404)
                binding.circleLabel.background = DrawableCreator.Builder()
                    .setCornersRadius(DensityUtil.dp2px(14f).toFloat())
                    .setStrokeWidth(if (item.checked) 0f else DensityUtil.dp2px(0.5f).toFloat())
                    .setStrokeColor(if (item.checked) 0 else -4684668)
                    .setSolidColor(if (item.checked) -468527 else -1)
                    .build()
                binding.root.setOnClickListener { clickView ->
                    try {
                        ClickTracker.track(clickView)
                        if (FastClickGuard.isFastClick(clickView)) return@setOnClickListener
                        // Tapping the chip that is already checked returns before any state
                        // changes or refresh.
                        if (fragment.checkedPosition == position) return@setOnClickListener
                        // The old chip is cleared and redrawn before the new one is set;
                        // fragment.checkedPosition must be a valid index into adapter.data here.
                        adapter.data[fragment.checkedPosition].checked = false
                        adapter.notifyItemChanged(fragment.checkedPosition)
                        adapter.data[position].checked = true
                        adapter.notifyItemChanged(position)
                        // Fragment state is updated before refreshData, so the refresh sees the
                        // new selectedId.
                        fragment.checkedPosition = position
                        fragment.selectedId = item.id
                        fragment.refreshData()
                    } catch (e: Exception) {
                        ErrorLogger.log(e)
                    }
                }
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }
    }
}
