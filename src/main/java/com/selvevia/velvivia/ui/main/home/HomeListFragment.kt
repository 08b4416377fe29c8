package com.selvevia.velvivia.ui.main.home

import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.FragmentHomeListBinding
import com.norretor.base.BaseMultiTypeAdapter
import com.renrira.autohttp.AutoRequest
import com.selvevia.velvivia.R
import com.selvevia.velvivia.data.HomeData
import com.selvevia.velvivia.data.HomePageCourse
import com.velvivia.base.BaseFragment
import util.ErrorLogger

/**
 * 首页下方的课程列表：参数 "EXTRA_TYPE" 为 true 时是课程，否则是训练营。
 * 第一页随首页数据到来，之后上拉按页加载，不足一页即到底。
 */
class HomeListFragment : BaseFragment<FragmentHomeListBinding>(R.layout.fragment_home_list) {

    val pageSize = 10

    /** 已加载到的页码 */
    private var loadedPage = 1

    private val itemViewTypeCourse by lazy(LazyThreadSafetyMode.NONE) { CourseItemBinder(this, requireContext()) }

    fun isCourse(): Boolean = arguments?.getBoolean("EXTRA_TYPE") ?: false

    override fun initView() {
        try {
            binding.refreshLayout.setEnableRefresh(false)
            binding.refreshLayout.setOnLoadMoreListener { loadMore() }
            binding.recyclerView.layoutManager = LinearLayoutManager(context)
            binding.recyclerView.adapter = BaseMultiTypeAdapter().apply {
                register(itemViewTypeCourse)
            }
            (parentFragment as? HomeFragment)?.homeData?.let { showHomeData(it) }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /** 首页数据（第一页）到来时显示，并按是否还有下一页开关上拉 */
    fun showHomeData(data: HomeData) {
        try {
            if (view == null) return
            loadedPage = 1
            val section = if (isCourse()) data.freeCourse else data.advancedCamp
            itemViewTypeCourse.setData(section?.dataList ?: mutableListOf())
            UpdateNoMoreDataAction(this, data).invoke()
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /** 报名成功等需要刷新时，重新取首页数据 */
    fun refreshData() {
        try {
            (parentFragment as? HomeFragment)?.loadData()
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    private fun loadMore() {
        try {
            AutoRequest.params {
                put("type", if (isCourse()) 2 else 1)
                put("pageNo", loadedPage + 1)
                put("pageSize", pageSize)
            }.getHomePageCourse({ data: HomePageCourse ->
                try {
                    binding.refreshLayout.finishLoadMore()
                    val list = data.dataList ?: mutableListOf()
                    // 页码只在取到数据后前进，失败或空页下次仍取同一页
                    if (list.isNotEmpty()) {
                        loadedPage += 1
                        itemViewTypeCourse.addData(list)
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
