package com.selvevia.velvivia.ui.main.home

import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.FragmentHomeListBinding
import com.norretor.base.MultiTypeAdapter
import com.renrira.autohttp.AutoRequest
import com.selvevia.velvivia.R
import com.selvevia.velvivia.data.HomeData
import com.selvevia.velvivia.data.HomePageCourse
import com.velvivia.base.BaseFragment
import util.ErrorLogger

/**
 * 首页下方的课程列表：参数 "EXTRA_TYPE" 为 true 时是课程，否则是训练营。
 * 按页加载，不足一页即到底；首页数据里两个板块都没有下一页时也关闭上拉。
 */
class HomeListFragment : BaseFragment<FragmentHomeListBinding>(R.layout.fragment_home_list) {

    /** 已加载到的页码，0 表示下一次加载第一页并替换列表 */
    private var loadedPage = 0

    private val itemViewTypeCourse by lazy(LazyThreadSafetyMode.NONE) { CourseItemBinder(this, requireContext()) }

    fun isCourse(): Boolean = arguments?.getBoolean("EXTRA_TYPE") ?: false

    override fun initView() {
        try {
            binding.refreshLayout.setEnableRefresh(false)
            binding.refreshLayout.setOnLoadMoreListener { loadMore() }
            binding.recyclerView.layoutManager = LinearLayoutManager(context)
            binding.recyclerView.adapter = MultiTypeAdapter().apply {
                register(itemViewTypeCourse)
            }
            refreshData()
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /** 首页数据到来时：两个板块都没有下一页时关闭上拉 */
    fun showHomeData(data: HomeData) {
        try {
            if (view == null) return
            UpdateNoMoreDataAction(this, data).invoke()
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /** 重新加载第一页（首次显示、下拉刷新、报名成功后） */
    fun refreshData() {
        try {
            loadedPage = 0
            loadMore()
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    private fun loadMore() {
        try {
            val page = loadedPage + 1
            AutoRequest.params {
                // 2 训练营，1 课程
                put("type", if (isCourse()) 1 else 2)
                put("pageNo", page)
                put("pageSize", pageSize)
            }.getHomePageCourse({ data: HomePageCourse ->
                try {
                    binding.refreshLayout.finishLoadMore()
                    val list = data.dataList ?: mutableListOf()
                    // 页码只在取到数据后前进，失败或空页下次仍取同一页；第一页的回答总是替换列表
                    // （首次显示与首页数据到来时各请求一次第一页，两次回答都不追加）
                    if (page == 1) {
                        loadedPage = 1
                        itemViewTypeCourse.setData(list)
                    } else if (list.isNotEmpty()) {
                        loadedPage = page
                        itemViewTypeCourse.setData(itemViewTypeCourse.currentItems + list)
                    }
                    NoMoreDataCheckAction(this, list).invoke()
                } catch (e: Exception) {
                    ErrorLogger.log(e)
                }
            }, {
                binding.refreshLayout.finishLoadMore(false)
            }, false)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
}
