package com.norretor.base

import android.content.Context
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding

/** Sections of a [MultiTypeAdapter] whose hooks go by other names: [ItemViewType.updateItem] / [ItemViewDelegate]'s callbacks. */
class BaseMultiTypeAdapter {

    abstract class ItemViewType<T, B : ViewDataBinding>(context: Context?, @LayoutRes layoutId: Int) :
        MultiTypeAdapter.ItemViewType<T, B>(context, layoutId) {

        abstract fun updateItem(data: T, binding: B, position: Int, positionInRv: Int)

        final override fun bindPlaceholder(data: T, binding: B, position: Int, positionRV: Int) =
            updateItem(data, binding, position, positionRV)
    }

    abstract class ItemViewDelegate<T, B : ViewDataBinding>(context: Context?, @LayoutRes layoutId: Int) :
        MultiTypeAdapter.ItemViewType<T, B>(context, layoutId) {

        protected abstract fun onBindViewHolderDelegateCallback(t: T, binding: B, position: Int, index: Int)

        protected open fun onBindViewHolderTrackCallback(t: T, binding: B, position: Int, index: Int) {
        }

        final override fun bindItem(data: T, binding: B, position: Int, positionRV: Int) =
            onBindViewHolderDelegateCallback(data, binding, position, positionRV)

        final override fun bindPlaceholder(data: T, binding: B, position: Int, positionRV: Int) =
            onBindViewHolderTrackCallback(data, binding, position, positionRV)
    }
}
