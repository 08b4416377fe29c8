package com.norretor.base

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * One-layout data-binding list adapter: each item is bound by the [ItemBinder], after the [OnTrackListener] has set
 * what its exposure tracking reads; an optional footer view follows the items.
 */
open class BaseCommonAdapter<T, B : ViewDataBinding?>(val context: Context?, @LayoutRes private val layout: Int) :
    RecyclerView.Adapter<BaseCommonAdapter.BindingHolder>() {

    class BindingHolder(val binding: ViewDataBinding?, view: View) : RecyclerView.ViewHolder(view)

    fun interface ItemBinder<T, B> {
        fun bindItem(item: T, binding: B, position: Int)
    }

    fun interface OnTrackListener<T, B> {
        fun onTrack(item: T, binding: B, position: Int)
    }

    var data: MutableList<T> = mutableListOf()
        private set

    private var itemBinder: ItemBinder<T, B>? = null
    private var trackListener: OnTrackListener<T, B>? = null
    private var footerView: View? = null
    private var footerType = TYPE_FOOTER

    fun setItemBinder(binder: ItemBinder<T, B>?) {
        itemBinder = binder
    }

    fun setOnTrackListener(listener: OnTrackListener<T, B>?) {
        trackListener = listener
    }

    fun setDataList(list: List<T>?) {
        data = list?.toMutableList() ?: mutableListOf()
        notifyDataSetChanged()
    }

    fun addItems(list: List<T>) {
        val start = data.size
        data.addAll(list)
        notifyItemRangeInserted(start, list.size)
    }

    fun dataSize(): Int = data.size

    fun getFooterView(): View? = footerView

    fun setFooterView(view: View?) {
        if (view !== footerView) footerType++
        footerView = view
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = data.size + if (footerView != null) 1 else 0

    override fun getItemViewType(position: Int): Int = if (position < data.size) TYPE_ITEM else footerType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder {
        if (viewType != TYPE_ITEM) {
            val footer = footerView!!
            (footer.parent as? ViewGroup)?.removeView(footer)
            return BindingHolder(null, footer)
        }
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), layout, parent, false)
        return BindingHolder(binding, binding.root)
    }

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        if (position >= data.size) return
        @Suppress("UNCHECKED_CAST")
        val binding = holder.binding as B
        val item = data[position]
        trackListener?.onTrack(item, binding, position)
        itemBinder?.bindItem(item, binding, position)
        holder.binding?.executePendingBindings()
    }

    companion object {
        private const val TYPE_ITEM = 0
        private const val TYPE_FOOTER = 1
    }
}
