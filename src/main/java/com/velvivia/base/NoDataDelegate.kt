package com.velvivia.base

import android.content.Context
import app.databinding.ItemHomeCourseNoDataBinding
import com.norretor.base.MultiTypeAdapter
import com.selvevia.velvivia.R
import com.selvevia.velvivia.data.NoData
import util.ClickTracker
import util.FastClickGuard

/** The empty-state section of a list: the [NoData]'s image, tips and, when it has a text, its button. */
class NoDataDelegate(context: Context?) :
    MultiTypeAdapter.ItemViewType<NoData, ItemHomeCourseNoDataBinding>(context, R.layout.item_home_course_no_data) {

    override fun bindItem(data: NoData, binding: ItemHomeCourseNoDataBinding, position: Int, positionRV: Int) {
        binding.ivEmpty.setImageResource(data.image)
        binding.tvEmpty.text = data.tips
        binding.tvAction.text = data.btnContent
        binding.tvAction.setTextColor(data.textColor)
        data.backgroundDrawable?.let { binding.tvAction.background = it }
        binding.tvAction.visibility = if (data.btnContent.isEmpty()) android.view.View.GONE else android.view.View.VISIBLE
        binding.tvAction.setOnClickListener {
            ClickTracker.track(it)
            if (FastClickGuard.isFastClick(it)) return@setOnClickListener
            data.click.invoke()
        }
    }
}
