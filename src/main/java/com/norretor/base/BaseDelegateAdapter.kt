package com.norretor.base

import android.content.Context
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding

/** A section of a [MultiTypeAdapter] with the hooks [ItemDelegate.onBindTrackTag] and [ItemDelegate.onBindViewHolderDelegateCallback]. */
class BaseDelegateAdapter {

    abstract class ItemDelegate<T, B : ViewDataBinding>(context: Context?, @LayoutRes layoutId: Int) :
        MultiTypeAdapter.ItemViewType<T, B>(context, layoutId) {

        abstract fun onBindViewHolderDelegateCallback(t: T, binding: B, position: Int, index: Int)

        open fun onBindTrackTag(t: T, binding: B, position: Int, index: Int) {
        }

        final override fun bindItem(data: T, binding: B, position: Int, positionRV: Int) =
            onBindViewHolderDelegateCallback(data, binding, position, positionRV)

        final override fun bindPlaceholder(data: T, binding: B, position: Int, positionRV: Int) =
            onBindTrackTag(data, binding, position, positionRV)
    }
}
