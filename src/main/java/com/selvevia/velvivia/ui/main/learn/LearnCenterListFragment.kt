/*
 * Shows the logged-in user's learning tasks as a paged, pull-to-refresh list grouped by date, with
 * a tool row, an empty-state row and a floating clock-in button. onResume and onHiddenChanged go
 * through loadDataIfNeeded, and the refresh and load-more listeners call loadMore directly, so
 * every list load ends in loadMore. Its success handler rebuilds the course rows, refetches the
 * tools and may request an NPS popup for today's courses. loadMore and its callers share pageNo
 * and pageSize, so pageNo must be reset to 1 before a first-page request. Every method catches its
 * own exceptions and logs them through ErrorLogger instead of letting them propagate.
 */
package com.selvevia.velvivia.ui.main.learn

import android.animation.ObjectAnimator
import android.graphics.BitmapFactory
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.renrira.autohttp.AutoRequest
import com.norretor.base.MultiTypeAdapter
import com.norretor.commonutil.ScreenUtil
import com.selvevia.velvivia.App
import com.selvevia.velvivia.R
import com.velvivia.base.BaseFragment
import com.selvevia.velvivia.data.LearnCenterBean
import com.selvevia.velvivia.data.PracticeClockInfo
import com.selvevia.velvivia.UrlConfig.AppSettings
import com.selvevia.velvivia.utils.DialogUtil
import com.selvevia.velvivia.utils.expandfun.NavKt
import app.databinding.FragmentLearnCenterListBinding
import density.DensityUtil
import util.ClickTracker
import util.ErrorLogger
import util.FastClickGuard
import java.util.ArrayList
import kotlin.LazyThreadSafetyMode

class LearnCenterListFragment : BaseFragment<FragmentLearnCenterListBinding>(R.layout.fragment_learn_center_list) {

    //空课程布局的类型注册
    private val itemViewTypeEmpty by lazy (LazyThreadSafetyMode.NONE) {
        // Created on first access without locking; requireActivity throws if that first access
        // happens while the fragment is detached.
        EmptyCourseItemBinder(this, requireActivity())
    }

    //工具布局的类型注册
    private val itemViewTypeTool by lazy (LazyThreadSafetyMode.NONE) {
        ToolItemBinder(this, requireContext())
    }

    //课程布局的类型注册
    private val itemViewTypeData by lazy (LazyThreadSafetyMode.NONE) {
        // The item count of this binder decides, in loadDataIfNeeded and both loadMore callbacks,
        // whether the empty state is shown.
        LearnCenterCourseItemDelegate(this, requireContext())
    }

    override fun initView() {
        try {
            binding.refreshLayout.setOnRefreshListener {
                onRefresh(it)
            }

            binding.refreshLayout.setOnLoadMoreListener {
                onLoadMore(it)
            }

            binding.recyclerView.layoutManager = LinearLayoutManager(context)
            binding.recyclerView.adapter = MultiTypeAdapter().apply {
                register(itemViewTypeEmpty)
                register(itemViewTypeTool)
                register(itemViewTypeData)
            }

            // The scroll listener is attached only if the refresh layout is visible at this
            // moment; a later visibility change does not add it.
            if (binding.refreshLayout.visibility == View.VISIBLE) {
                binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        try {
                            super.onScrollStateChanged(recyclerView, newState)
                            when (newState) {
                                RecyclerView.SCROLL_STATE_IDLE -> {
                                    // When scrolling stops, the clock slides back to a translation
                                    // of 0 over 250 ms.
                                    ObjectAnimator.ofFloat(binding.rlFloatClock, "translationX", 0f).run {
                                        duration = 250
                                        start()
                                    }
                                }

                                RecyclerView.SCROLL_STATE_DRAGGING -> {
                                    // Dragging shifts the clock 40dp left only when its x puts
                                    // 40dp of it past the right screen edge; x includes the
                                    // translation, so a clock that is already shifted is not moved
                                    // again.
                                    if (binding.rlFloatClock.x.toInt() == ScreenUtil.getScreenWidth() - binding.rlFloatClock.width + DensityUtil.dp2px(40f)) {
                                        ObjectAnimator.ofFloat(binding.rlFloatClock, "translationX", -DensityUtil.dp2px(40f).toFloat()).run {
                                            duration = 250
                                            start()
                                        }
                                    }
                                }
                            }

                        } catch (e: Exception) {
                            ErrorLogger.log(e)
                        }
                    }
                })
            }

            val view = binding.rlFloatClock
            val lp = view.layoutParams as ViewGroup.MarginLayoutParams
            // With inJustDecodeBounds set, decodeResource only fills in the size fields, so the
            // container width comes from the drawable's decoded width without loading its pixels.
            val options = BitmapFactory.Options()
            options.inJustDecodeBounds = true
            BitmapFactory.decodeResource(resources, R.drawable.icon_learn_float_clock, options)
            lp.width = options.outWidth
            view.layoutParams = lp
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * 获取工具栏数据
     */
    private fun fetchTools() {
        try {
            // A null tools field clears the tool row; otherwise the row gets one item that wraps
            // the tools object in a nested list.
            AutoRequest.params {}.getSkuTools({
                try {
                    it.tools?.let { tools ->
                        itemViewTypeTool.setData(listOf(listOf(tools)))
                    } ?: itemViewTypeTool.setData(ArrayList())
                } catch (e: Exception) {
                    ErrorLogger.log(e)
                }
            }, null, false, false)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * 重新加载数据
     */
    fun reloadFirstPage() {
        // Unlike onRefresh, this restarts from page 1 without refetching the clock-in info.
        try {
            pageNo = 1
            loadMore()
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        try {
            super.onHiddenChanged(hidden)
            // Both checks need the fragment attached, shown and resumed, so together with onResume
            // the work runs after show or resume, whichever comes last.
            if (!isAdded) return
            if (!hidden && isResumed) {
                //检查账号状态
                checkAccountStatus()
            }
            if (!hidden && isResumed) {
                loadDataIfNeeded()
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    override fun onResume() {
        try {
            super.onResume()
            if (!isHidden) {
                //检查账号状态
                checkAccountStatus()
            }
            if (!isHidden) {
                loadDataIfNeeded()
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    private fun checkAccountStatus() {
        try {
            // Runs only for a logged-in user whose accountStatus is 2; once the AppSettings flag
            // is set, later calls skip the dialog.
            if (!AppSettings.isAccountStatusDialogShown() && App.instance.isLogin() && App.instance.getUserInfo().accountStatus == 2) {
                DialogUtil.showAccountStatusDialog(activity)
                AppSettings.setAccountStatusDialogShown(true)
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * 未登录时显示空布局，已登录且没有课程数据时从第一页加载
     */
    private fun loadDataIfNeeded() {
        try {
            // A logged-in user with course rows already shown keeps them; a first-page load and a
            // clock-in fetch happen only when the course binder is empty.
            if (!App.instance.isLogin()) {
                itemViewTypeEmpty.setData(listOf(""), itemViewTypeData, itemViewTypeTool)
            } else if (itemViewTypeData.getDataCount() <= 0) {
                pageNo = 1
                loadMore()
                getPracticeClockInfo()
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**加载学习列表数据*/
    private fun loadMore(isLoadMore: Boolean = false) {
        try {
            AutoRequest.params {
                // A load-more request asks for the page after pageNo without changing pageNo yet;
                // e.g. pageNo 3 sends 4, and pageNo becomes 4 only if that page returns rows.
                this["pageNo"] = pageNo + if (isLoadMore) 1 else 0
                this["pageSize"] = pageSize
            }.getLearnTaskList({ result ->
                try {
                    // Tools are refetched after every successful list response, and both refresh
                    // indicators stop before the rows are rebuilt.
                    fetchTools()
                    binding.refreshLayout.finishRefresh()
                    binding.refreshLayout.finishLoadMore()

                    // lastDate starts as null for each response, so the first row of every page,
                    // load-more pages included, shows its date header.
                    var lastDate: String? = null
                    val data = mutableListOf<LearnCenterBean>()

                    val todayCourseIds = StringBuilder()

                    // Each day yields one placeholder row if it has no tasks, otherwise one row
                    // per task; e.g. day A with two tasks, empty day B and day C with one task put
                    // headers on A's first task, B's placeholder and C's task.
                    result.forEach {
                        if (it.taskList.isNullOrEmpty()) {
                            data.add(
                                LearnCenterBean().apply {
                                    taskDateStr = it.taskDateStr
                                    isShowDate = (lastDate == null || lastDate != it.taskDateStr)
                                    lastDate = it.taskDateStr
                                    isEmpty = true
                                }
                            )
                        } else {
                            it.taskList?.forEach { bean ->
                                bean.taskDateStr = it.taskDateStr //学习时间
                                bean.isShowDate = (lastDate == null || lastDate != it.taskDateStr) ?: false //学习日期
                                lastDate = it.taskDateStr

                                // Only tasks of a day flagged isToday contribute course ids.
                                if (it.isToday ?: false) {
                                    todayCourseIds.append(bean.courseId).append(",")
                                }

                                data.add(bean)
                            }
                        }
                    }

                    // The trailing comma is dropped before the NPS request, e.g. "12,15," becomes
                    // "12,15"; with no tasks today no request is sent.
                    if (todayCourseIds.isNotEmpty()) {
                        todayCourseIds.deleteCharAt(todayCourseIds.lastIndex)
                        AutoRequest.params {
                            this["courseIds"] = todayCourseIds.toString()
                        }.getNpsPopup(NpsPopupCallback(this@LearnCenterListFragment), null, false, false)
                    }

                    // The empty state appears only when both this response and the binder are
                    // empty; an empty first page on a non-empty list replaces it with no rows, and
                    // an empty load-more page appends nothing.
                    if (data.isNullOrEmpty() && itemViewTypeData.getDataCount() <= 0) {
                        itemViewTypeEmpty.setData(listOf(""), itemViewTypeData, itemViewTypeTool)
                    } else if (isLoadMore) {
                        // An empty load-more page leaves pageNo where it is.
                        if (data.isNotEmpty()) pageNo += 1
                        itemViewTypeData.setData(itemViewTypeData.currentItems + data)
                    } else {
                        itemViewTypeData.setData(data, itemViewTypeEmpty)
                    }

                    // Load more stays enabled only after a full page; with pageSize 10, 10 rows
                    // keep it on and 6 turn it off.
                    binding.refreshLayout.setEnableLoadMore(data.size >= pageSize)
                } catch (e: Exception) {
                    ErrorLogger.log(e)
                }
            }, {
                // On failure the shown rows stay; the empty state appears only when there were
                // none.
                try {
                    binding.refreshLayout.finishRefresh()
                    binding.refreshLayout.finishLoadMore()
                    if (itemViewTypeData.getDataCount() <= 0) {
                        itemViewTypeEmpty.setData(listOf(""), itemViewTypeData, itemViewTypeTool)
                    }
                } catch (e: Exception) {
                    ErrorLogger.log(e)
                }
            }, false, false)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * 获取打卡信息
     */
    private fun getPracticeClockInfo() {
        try {
            AutoRequest.params {}.getPracticeClockInfo({
                try {
                    // The dot follows isReview whatever the status.
                    binding.viewDot.visibility = if (it.isReview) View.VISIBLE else View.GONE

                    // A status of 1 shows the clock with an icon picked by buttonStatus; any other
                    // status, or a failed request, hides it.
                    if (it.status == 1) {
                        binding.rlFloatClock.visibility = View.VISIBLE
                        binding.ivFloatClock.setImageResource(if (it.buttonStatus == 1) {
                            R.drawable.icon_learn_float_clock_select
                        } else {
                            R.drawable.icon_learn_float_clock_go
                        })
                        // The listener captures this response, so each successful fetch replaces
                        // it with one pointing at the newest linkUrl.
                        binding.rlFloatClock.setOnClickListener { view ->
                            onClockClick(it, view)
                        }
                    } else {
                        binding.rlFloatClock.visibility = View.GONE
                    }
                } catch (e: Exception) {
                    ErrorLogger.log(e)
                }
            }, {
                try {
                    binding.rlFloatClock.visibility = View.GONE
                } catch (e: Exception) {
                    ErrorLogger.log(e)
                }
            }, false, false)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    private fun onClockClick(it: PracticeClockInfo, view: View) {
        try {
            // The click is tracked before the fast-click check, so taps the guard swallows are
            // still recorded.
            ClickTracker.trackClick(view)

            if (FastClickGuard.isFastClick(view)) return

            with(NavKt) { startWebViewFromFragment(it.linkUrl) }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    private fun onRefresh(it: RefreshLayout) {
        try {
            // The tool row is not fetched here because loadMore's success handler refetches it.
            pageNo = 1
            loadMore()

            getPracticeClockInfo()
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    private fun onLoadMore(it: RefreshLayout) {
        try {
            // pageNo advances inside loadMore's success handler, not here.
            loadMore(isLoadMore = true)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
}
