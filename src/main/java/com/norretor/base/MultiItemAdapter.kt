package com.norretor.base

import android.content.Context
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding

/** A section of a [MultiTypeAdapter] with the hooks [ItemDelegate.onPrepare] (tracking) and [ItemDelegate.onBind]. */
class MultiItemAdapter {

    abstract class ItemDelegate<T, B : ViewDataBinding>(context: Context?, @LayoutRes layoutId: Int) :
        MultiTypeAdapter.ItemViewType<T, B>(context, layoutId) {

        fun getActivity(): Context? = context

        abstract fun onBind(data: T, binding: B, position: Int, positionInRv: Int)

        open fun onPrepare(data: T, binding: B, position: Int, positionInRv: Int) {
        }

        final override fun bindItem(data: T, binding: B, position: Int, positionRV: Int) =
            onBind(data, binding, position, positionRV)

        final override fun bindPlaceholder(data: T, binding: B, position: Int, positionRV: Int) =
            onPrepare(data, binding, position, positionRV)
    }
}
