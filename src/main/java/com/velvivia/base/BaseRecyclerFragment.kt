/*
 * A base fragment for a single vertical list with pull-to-refresh. initView connects the refresh
 * gesture to the subclass's loadData and builds a MultiTypeAdapter. The subclass supplies its item
 * types through registerItemViewTypes, and the empty-state section multiAdapter is registered
 * after them. showNoData and showNoDataWithTypes each hand one NoData item to that section.
 * Exceptions at each step go to ErrorLogger instead of propagating.
 */
package com.velvivia.base

import androidx.recyclerview.widget.LinearLayoutManager
import com.norretor.base.MultiTypeAdapter
import com.selvevia.velvivia.R
import com.selvevia.velvivia.data.NoData
import app.databinding.FragmentAbsBaseRvBinding
import util.ErrorLogger

abstract class BaseRecyclerFragment : BaseFragment<FragmentAbsBaseRvBinding>(R.layout.fragment_abs_base_rv) {

    /**
     * Empty until setupRecyclerView runs, so showNoData passes no types if it is called before
     * initView.
     */
    var itemViewTypes: MutableList<MultiTypeAdapter.ItemViewType<*, *>> = mutableListOf()

    override fun initView() {
        try {
            // 刷新时重新加载数据
            binding.refreshLayout.setOnRefreshListener {
                try {
                    loadData()
                } catch (e: Exception) {
                    // 错误处理
                    ErrorLogger.log(e)
                }
            }
            setupRecyclerView()
        } catch (e: Exception) {
            // 错误处理
            ErrorLogger.log(e)
        }
    }

    private fun setupRecyclerView() {
        try {
            binding.recyclerView.layoutManager = LinearLayoutManager(context)
            val adapter = MultiTypeAdapter()
            // The subclass fills the shared list first, and the loop below registers the types in
            // the list's order.
            registerItemViewTypes(itemViewTypes)

            itemViewTypes.forEach {
                adapter.register(it)
            }

           // This first access usually creates the lazy delegate, using the fragment's context at
           // that moment.
           adapter.register(multiAdapter)
            binding.recyclerView.adapter = adapter
        } catch (e: Exception) {
            // 错误处理
            ErrorLogger.log(e)
        }
    }

    /**
     * 在子类中实现此方法来注册不同的ItemViewType
     */
    abstract fun registerItemViewTypes(viewTypes: MutableList<MultiTypeAdapter.ItemViewType<*, *>>)

    abstract override fun loadData()

    /** The list's empty-state section: a section given it in setData is emptied. */
    val multiAdapter: NoDataDelegate by lazy(LazyThreadSafetyMode.NONE) { NoDataDelegate(context) }

    override fun initData() {
    }

    /**
     * 显示空数据状态
     * @param noData 空数据配置
     */
    fun showNoData(noData: NoData) {
        try {
            // 使用 NoDataDelegate 显示空数据视图，支持所有已注册的 ItemViewType
            multiAdapter.setData(mutableListOf(noData), *itemViewTypes.toTypedArray())
        } catch (e: Exception) {
            // 错误处理
            ErrorLogger.log(e)
        }
    }

    /**
     * 显示空数据状态，使用传入的 ItemViewType
     * @param noData 空数据配置
     * @param viewTypes 自定义 ItemViewType
     */
    fun showNoDataWithTypes(noData: NoData, vararg viewTypes: MultiTypeAdapter.ItemViewType<*, *>) {
        try {
            // Passes only the given types, not itemViewTypes.
            multiAdapter.setData(mutableListOf(noData), *viewTypes)
        } catch (e: Exception) {
            // 错误处理
            ErrorLogger.log(e)
        }
    }
}
