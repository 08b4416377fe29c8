package com.velvivia.base

import android.content.Context
import app.databinding.ItemHomeCourseNoDataBinding
import com.norretor.base.MultiTypeAdapter
import com.selvevia.velvivia.R
import com.selvevia.velvivia.data.NoData

/** The empty-state section of a list: the [NoData]'s image, tips and, when it has a text, its button. */
class NoDataDelegate(context: Context?) :
    MultiTypeAdapter.ItemViewType<NoData, ItemHomeCourseNoDataBinding>(context, R.layout.item_home_course_no_data) {

    override fun bindItem(data: NoData, binding: ItemHomeCourseNoDataBinding, position: Int, positionRV: Int) {
        data.bindTo(binding.ivEmpty, binding.tvEmpty, binding.tvAction)
    }
}
