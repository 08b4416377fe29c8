package com.selvevia.velvivia.ui.main.circle

import com.norretor.base.MultiTypeAdapter
import com.renrira.autohttp.AutoRequest
import com.selvevia.velvivia.R
import com.selvevia.velvivia.data.CircleItem
import com.selvevia.velvivia.data.CircleList
import com.selvevia.velvivia.data.CircleTag
import com.selvevia.velvivia.data.NoData
import com.velvivia.base.BaseRecyclerFragment
import util.ErrorLogger

/**
 * 圈子帖子列表。参数 "TYPE" 为圈子标签（圈子页每个标签一页），或 "EXTRA_DATA" 为 1 我的评论 / 2 我的点赞。
 * 标签有子标签时顶部显示子标签按钮，选中后按子标签重新加载；置顶帖显示在帖子之前。
 */
class CircleListFragment : BaseRecyclerFragment() {

    /** 选中的子标签下标 */
    var checkedPosition = 0

    /** 选中的子标签 id；为空时按当前标签加载 */
    var selectedId: String? = null

    /** 下一次要加载的页码 */
    var page = 1

    private val itemViewTypeClassify by lazy(LazyThreadSafetyMode.NONE) { CircleClassifyItemBinder(this, requireActivity()) }
    private val itemViewTypeTop by lazy(LazyThreadSafetyMode.NONE) { CircleTopItemBinder(this, requireActivity()) }
    private val itemViewTypeCircle by lazy(LazyThreadSafetyMode.NONE) { CircleItemViewType(this, activity) }

    private val circleTag: CircleTag?
        get() = arguments?.getSerializable("TYPE") as? CircleTag

    /** 我的评论 1 / 我的点赞 2；圈子页为 0 */
    private val mineType: Int
        get() = arguments?.getInt("EXTRA_DATA", 0) ?: 0

    fun pageSize() = pageSize

    override fun registerItemViewTypes(viewTypes: MutableList<MultiTypeAdapter.ItemViewType<*, *>>) {
        viewTypes.add(itemViewTypeClassify)
        viewTypes.add(itemViewTypeTop)
        viewTypes.add(itemViewTypeCircle)
    }

    override fun initView() {
        try {
            super.initView()
            binding.refreshLayout.setOnLoadMoreListener { requestList(false) }
            setPageId(circleTag?.id ?: mineType.toString())
            updateSubTags(circleTag?.subTags)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /** 子标签变化时重新显示子标签按钮，选中项保持在原下标（越界时回到第一个） */
    fun updateSubTags(list: MutableList<CircleTag>?) {
        try {
            if (list.isNullOrEmpty()) {
                itemViewTypeClassify.setData(mutableListOf(), multiAdapter)
                return
            }
            if (checkedPosition !in list.indices) checkedPosition = 0
            list.forEachIndexed { index, t -> t.checked = index == checkedPosition }
            selectedId = list[checkedPosition].id
            itemViewTypeClassify.setData(mutableListOf(list), multiAdapter)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    fun refreshData() {
        try {
            page = 1
            requestList(true)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    override fun loadData() {
        refreshData()
    }

    /** 第一次显示时加载 */
    override fun onLazyLoad() {
        refreshData()
    }

    private fun requestList(refresh: Boolean) {
        try {
            val request = AutoRequest.params {
                if (mineType == 0) put("tagId", selectedId ?: circleTag?.id ?: "")
                put("pageNo", page)
                put("pageSize", pageSize())
            }
            val onSuccess = { data: CircleList ->
                try {
                    binding.refreshLayout.finishRefresh()
                    binding.refreshLayout.finishLoadMore()
                    val items = data.dataList ?: mutableListOf()
                    if (refresh) {
                        itemViewTypeTop.setData(if (data.topThemeList.isNullOrEmpty()) mutableListOf() else mutableListOf(data.topThemeList!!), multiAdapter)
                        if (items.isEmpty()) {
                            itemViewTypeCircle.setData(mutableListOf(), multiAdapter)
                            showNoDataWithTypes(
                                NoData(R.drawable.icon_empty_circle, if (mineType == 0) "哎呀，暂时没有文章~" else "暂无内容~"),
                                itemViewTypeCircle
                            )
                        } else {
                            itemViewTypeCircle.setData(items, multiAdapter)
                        }
                    } else {
                        itemViewTypeCircle.setData(itemViewTypeCircle.currentItems + items)
                    }
                    LoadMoreAction(items, this).invoke()
                } catch (e: Exception) {
                    ErrorLogger.log(e)
                }
            }
            val onError = CircleHomeErrorCallback {
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore(false)
                if (itemViewTypeCircle.getDataCount() <= 0) {
                    showNoDataWithTypes(NoData(R.drawable.icon_network_error, "网络信号差，加载失败", ""), itemViewTypeCircle)
                }
            }
            // 我的评论 / 我的点赞 / 圈子标签
            when (mineType) {
                1 -> request.getMyCommentList(onSuccess, onError, false)
                2 -> request.getMyLikeList(onSuccess, onError, false)
                else -> request.getCircleList(onSuccess, onError, false)
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
}
