/*
 * Binds one start-date row of the camp date list and handles its selection. bindItem shows the
 * date and marks the row as selected. It sets the row's text color by its checked, conflicting or
 * full state and shows a status icon for conflicting or full dates. A tap goes through
 * onItemClick, which rewrites isChecked across campDateList.campDateStartList and has the adapter
 * rebind every row so the new state appears. Exceptions are logged through ErrorLogger rather than
 * thrown.
 */
package com.selvevia.velvivia.utils

import android.view.View
import com.norretor.base.BaseCommonAdapter
import com.selvevia.velvivia.R
import com.velvivia.base.LayoutBindingAdapter
import com.selvevia.velvivia.data.CampDate
import com.selvevia.velvivia.data.CampDateList
import app.databinding.ItemSelectCampBinding
import app.databinding.DialogSelectCampBinding
import util.ClickTracker
import util.ErrorLogger
import util.FastClickGuard

class CampDateBinder(
    private val campDateList: CampDateList,
    private val dialogBinding: DialogSelectCampBinding,
    private val adapter: LayoutBindingAdapter<CampDate, ItemSelectCampBinding>
) : BaseCommonAdapter.ItemBinder<CampDate, ItemSelectCampBinding> {
    override fun bindItem(item: CampDate, binding: ItemSelectCampBinding, position: Int) {
        try {
            binding.textView.text = item.learnStartDate
            binding.textView.isSelected = item.isChecked
            // Checked wins over the other states: a checked date that is also full gets the
            // checked value. An unchecked conflicting or full date gets the second value, and
            // every other date gets the default.
            binding.textView.setTextColor(
                when {
                    item.isChecked -> -1088186
                    item.isConflictOthers || (item.fullStatus == 1) -> 1714631476
                    else -> -13421772
                }
            )
            // The icon shows only for conflicting or full dates. When both hold, the clash icon is
            // chosen because isConflictOthers is tested first.
            binding.imageView.visibility = if (!item.isConflictOthers && !(item.fullStatus == 1)) View.GONE else View.VISIBLE
            binding.imageView.setImageResource(
                when {
                    item.isConflictOthers -> R.drawable.icon_course_camp_clash
                    else -> R.drawable.icon_course_camp_full
                }
            )
            binding.textView.setOnClickListener { v ->
                onItemClick(item, this@CampDateBinder.campDateList, position, this@CampDateBinder.dialogBinding, this@CampDateBinder.adapter, v)
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    // Checks only the clicked date; conflicting or full dates cannot be chosen.
    private fun onItemClick(
        item: CampDate,
        campDateList: CampDateList,
        position: Int,
        dialogBinding: DialogSelectCampBinding,
        adapter: LayoutBindingAdapter<CampDate, ItemSelectCampBinding>,
        v: View
    ) {
        try {
            ClickTracker.trackClick(v)
            if (FastClickGuard.isFastClick(v)) return
            if (item.isConflictOthers) return
            if ((item.fullStatus == 1)) return
            // position must be the item's index in campDateStartList. With four dates and position
            // 2, indices 0, 1 and 3 become unchecked and only 2 is checked.
            val dates = campDateList.campDateStartList
            if (dates != null) {
                for (index in 0 until dates.size) {
                    dates[index].isChecked = index == position
                }
            }
            // This runs outside the null check, so the confirm button is marked selected even when
            // the list is null.
            dialogBinding.btnConfirm.isSelected = true
            // A full rebind is needed because the previously checked row changes too, not just the
            // tapped one.
            adapter.notifyDataSetChanged()
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
}
