package com.norretor.base

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * A list made of sections, one per registered [ItemViewType], in registration order; each type holds its own
 * items and layout.
 */
open class MultiTypeAdapter : RecyclerView.Adapter<MultiTypeAdapter.BindingHolder>() {

    class BindingHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    private val types = mutableListOf<ItemViewType<*, *>>()

    fun register(type: ItemViewType<*, *>) {
        type.adapter = this
        types += type
    }

    override fun getItemCount(): Int = types.sumOf { it.getDataCount() }

    /** (index of the type, position inside it) for an adapter position. */
    private fun locate(position: Int): Pair<Int, Int> {
        var p = position
        types.forEachIndexed { i, type ->
            if (p < type.getDataCount()) return i to p
            p -= type.getDataCount()
        }
        throw IndexOutOfBoundsException("position $position of $itemCount")
    }

    override fun getItemViewType(position: Int): Int = locate(position).first

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder =
        BindingHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), types[viewType].layoutId, parent, false))

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        val (type, p) = locate(position)
        types[type].bind(holder.binding, p, position)
        holder.binding.executePendingBindings()
    }

    /**
     * One section of the list. [bindPlaceholder] sets what the item's exposure tracking reads, then [bindItem]
     * binds it.
     */
    abstract class ItemViewType<T, B : ViewDataBinding>(val context: Context?, @LayoutRes val layoutId: Int) {
        internal var adapter: MultiTypeAdapter? = null

        var currentItems: MutableList<T> = mutableListOf()
            private set

        fun getDataCount(): Int = currentItems.size

        /** Shows [data] in this section and empties the [others] (e.g. the no-data section). */
        fun setData(data: List<T>, vararg others: ItemViewType<*, *>) {
            currentItems = data.toMutableList()
            others.forEach { it.clear() }
            adapter?.notifyDataSetChanged()
        }

        private fun clear() {
            currentItems = mutableListOf()
        }

        abstract fun bindItem(data: T, binding: B, position: Int, positionRV: Int)

        open fun bindPlaceholder(data: T, binding: B, position: Int, positionRV: Int) {
        }

        internal fun bind(binding: ViewDataBinding, position: Int, positionRV: Int) {
            @Suppress("UNCHECKED_CAST")
            val b = binding as B
            bindPlaceholder(currentItems[position], b, position, positionRV)
            bindItem(currentItems[position], b, position, positionRV)
        }
    }
}
