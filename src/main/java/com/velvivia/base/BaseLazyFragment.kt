package com.velvivia.base

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.FragmentRecyclerViewBinding
import com.norretor.base.MultiTypeAdapter
import com.selvevia.velvivia.R
import com.selvevia.velvivia.data.NoData

/**
 * A list page loaded on its first show ([getData]), pulled to refresh: items of type [T] in the layout
 * [UIConfig.setItemLayoutId] (binding [B]), the [UIConfig.setNoData] empty state when the list is empty.
 */
abstract class BaseLazyFragment<T, B : ViewDataBinding> : BaseFragment<FragmentRecyclerViewBinding>(R.layout.fragment_recycler_view) {

    class UIConfig {
        var itemLayoutId = 0
            private set
        var loadMoreEnabled = false
            private set
        var noData: NoData? = null
            private set

        fun setItemLayoutId(layoutId: Int) = apply { itemLayoutId = layoutId }

        fun setLoadMoreEnabled(enabled: Boolean) = apply { loadMoreEnabled = enabled }

        fun setNoData(data: NoData) = apply { noData = data }
    }

    abstract val uIConfig: UIConfig

    /** The list's items. */
    val adapter: MultiTypeAdapter.ItemViewType<T, B> by lazy(LazyThreadSafetyMode.NONE) {
        object : MultiTypeAdapter.ItemViewType<T, B>(context, uIConfig.itemLayoutId) {
            override fun bindPlaceholder(data: T, binding: B, position: Int, positionRV: Int) =
                onBindTrackItem(data, binding, position)

            override fun bindItem(data: T, binding: B, position: Int, positionRV: Int) =
                onBindCourseItem(data, binding, position)
        }
    }

    /** Loads the list; [disableLoading] true (pull to refresh) shows no loading dialog. */
    abstract fun getData(disableLoading: Boolean)

    /** Sets what the item's exposure tracking reads. */
    open fun onBindTrackItem(data: T, binding: B, position: Int) {
    }

    abstract fun onBindCourseItem(data: T, binding: B, position: Int)

    override fun initView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = MultiTypeAdapter().apply { register(adapter) }
        binding.refreshLayout.setEnableLoadMore(uIConfig.loadMoreEnabled)
        binding.refreshLayout.setOnRefreshListener { getData(true) }
    }

    override fun onLazyLoad() {
        getData(false)
    }

    fun updateList(list: List<T>) {
        binding.refreshLayout.finishRefresh()
        val noData = uIConfig.noData
        if (list.isEmpty() && noData != null) {
            showNoData(noData)
            return
        }
        binding.scrollView.visibility = View.GONE
        binding.recyclerView.visibility = View.VISIBLE
        adapter.setData(list)
    }

    open fun showNoData(data: NoData) {
        adapter.setData(emptyList())
        binding.recyclerView.visibility = View.GONE
        binding.scrollView.visibility = View.VISIBLE
        with(binding.includedLayout) { data.bindTo(ivEmpty, tvEmpty, tvAction) }
    }

    /** The load failed with nothing shown: an error state whose button loads again. */
    fun showErrorView() {
        binding.refreshLayout.finishRefresh()
        showNoData(NoData(R.drawable.icon_network_error, "网络信号差，加载失败", "重新加载") { getData(false) })
    }
}
