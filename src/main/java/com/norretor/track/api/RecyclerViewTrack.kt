/*
 * Tracks when each item of a RecyclerView in a fragment becomes exposed and when it stops being
 * exposed. It sends a page-show event through EventTracker when an item is exposed, and a
 * page-hide event carrying the shown duration when exposure ends. Checks run after scrolls (posted
 * through TaskDispatcher), on demand through scanExposure and checkExposure, and from the
 * onViewShow and onViewHide lambdas given to ViewExposeObserver. reportVisible and reportInvisible
 * are the only places that send events or call the listener. Pausing hides each shown item but
 * keeps its entry, so resuming shows the same positions again with a fresh start time.
 */
package com.norretor.track.api

import android.graphics.Rect
import android.util.SparseArray
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norretor.track.R
import com.norretor.track.TrackConfig
import com.norretor.track.core.EventTracker
import com.norretor.track.core.EventTracker.reportPageHide
import com.norretor.track.core.EventTracker.reportPageShow
import track.RecyclerItemTag
import task.TaskDispatcher
import logging.TrackLogger

class RecyclerViewTrack(
    private val fragment: Fragment,
    private val recyclerView: RecyclerView
) {
    /**
     * Receives the same moments that go to EventTracker; onItemInvisible gets the duration in
     * milliseconds as computed by reportInvisible.
     */
    interface RecyclerViewListener {
        fun onItemVisible(rv: RecyclerView, view: View, position: Int)
        fun onItemInvisible(rv: RecyclerView, view: View, position: Int, showTime: Long)
    }

    /**
     * Set by pauseTrack and cleared only by resumeTrack; while true no item is reported visible,
     * though pauseTrack still sends hides through reportInvisible.
     */
    private var isPaused = false

    //<position,<view,onShowTime>>，onShowTime>0表示可见
    private val timeSparseArray = SparseArray<Pair<View, Long>>(20)

    /**
     * Starts true, cleared by onViewHide and set by onViewShow; resumeTrack and scanExposure do
     * nothing while it is false.
     */
    private var isShowing = true

    /**
     * When records exist, resumeTrack only acts if tracking was paused, since it returns early
     * otherwise, so records alone do not cause a recheck.
     */
    private val viewExposeObserver = ViewExposeObserver(
        recyclerView,
        onViewShow = {
            isShowing = true
            if (timeSparseArray.size() > 0) {
                //有记录的项，恢复打点
                resumeTrack()
            } else {
                //之前无内容显示，检测可见项并发送显示事件
                reportVisibleItems()
            }
        },
        onViewHide = { _, _ ->
            isShowing = false
            pauseTrack()
        }
    )

    /**
     * Stays null until startTrack sets it, so callbacks are skipped before then.
     */
    private var listener: RecyclerViewListener? = null

    /**
     * Works in two passes: it first drops records outside the first..last visible positions,
     * hiding any still shown, then checks each position in that range. Only LinearLayoutManager
     * and its subclasses are handled, and any exception is swallowed.
     */
    @Synchronized
    private fun reportVisibleItems() {
        try {
            // Returning here also skips the removal pass, so no record is deleted while paused.
            if (isPaused) return
            val visibleRange = IntArray(2)
            val layoutManager = recyclerView.layoutManager
            if (layoutManager !is LinearLayoutManager) return
            visibleRange[0] = layoutManager.findFirstVisibleItemPosition()
            visibleRange[1] = layoutManager.findLastVisibleItemPosition()
            val orientation = layoutManager.orientation
            // Walks backwards so that deleting the current entry does not shift entries not yet
            // visited.
            for (i in timeSparseArray.size() - 1 downTo 0) {
                //删掉所有可见范围之外的项
                val position = timeSparseArray.keyAt(i)
                // With a visible range of 3..7, records at 1 and 9 are removed here and a record
                // at 5 is left for the second pass.
                if (position < visibleRange[0] || position > visibleRange[1]) {
                    val (view, onShowTime) = timeSparseArray.valueAt(i)
                    if (onShowTime > 0) {
                        //发送隐藏
                        reportInvisible(position, view to onShowTime, System.currentTimeMillis())
                    }
                    timeSparseArray.delete(position)
                }
            }
            //逐项检测可见范围内的条目
            for (position in visibleRange[0]..visibleRange[1]) {
                checkItemVisibility(
                    layoutManager.findViewByPosition(position),
                    position,
                    orientation
                )
            }
        } catch (e: Exception) {
            //ignore
        }
    }

    /**
     * 主动扫描检测可见项
     */
    fun scanExposure() {
        try {
            if (isPaused) return
            if (!isShowing) return
            val layoutManager = recyclerView.layoutManager
            if (layoutManager !is LinearLayoutManager) return
            val orientation = layoutManager.orientation
            // Unlike reportVisibleItems, this walks every position up to itemCount with no removal
            // pass, and skips positions that have no laid-out view. The method is not
            // @Synchronized itself; only the reportVisible and reportInvisible calls take the
            // instance lock.
            for (position in 0 until layoutManager.itemCount) {
                val item = layoutManager.findViewByPosition(position)
                if (item != null) {
                    val rect = Rect()
                    val isGlobalVisible = item.getGlobalVisibleRect(rect)
                    val isHeightVisible = (orientation == LinearLayoutManager.VERTICAL)
                            && rect.height() >= (item.measuredHeight / 5)
                    val isWidthVisible = (orientation == LinearLayoutManager.HORIZONTAL)
                            && rect.width() >= (item.measuredWidth / 5)
                    val isVisible = (isHeightVisible || isWidthVisible) && isGlobalVisible
                    val currentTime = System.currentTimeMillis()
                    val pair = timeSparseArray[position]
                    if (pair != null && pair.second > 0) {
                        //该项已发送显示事件
                        if (!isVisible && isGlobalVisible) {
                            //发送隐藏，需满足同时可见
                            reportInvisible(position, pair, currentTime)
                        }
                    } else {
                        //该项未发送显示事件，需要发送
                        if (isVisible && !isPaused
                        ) {
                            reportVisible(position, item to currentTime)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @Synchronized
    private fun reportInvisible(position: Int, pair: Pair<View, Long>, currentTime: Long) {
        val (view, onShowTime) = pair
        //修正可能存在的显示时长为负数的情况
        val newOnShowTime = if (onShowTime >= currentTime) currentTime - 500 else onShowTime
        //设置为不可见状态
        timeSparseArray.put(position, view to -1L)
        var name = ""
        var type = ""
        var id = ""
        var uuid = ""
        // Item data comes from a RecyclerItemTag stored on the item view; without one, every field
        // is sent as an empty string, and a null type also becomes empty.
        view.getTag(R.id.qiniu_track_event_recyclerview_item_tag)?.run {
            if (this is RecyclerItemTag) {
                name = this.name
                type = this.type ?: ""
                id = this.id
                uuid = this.uuid
            }
        }
        TrackLogger.log(
            "RecyclerViewTrack",
            "onItemViewInVisible: ${fragment} ${position} ${name} ${currentTime - newOnShowTime}"
        )
        //发送隐藏事件
        EventTracker.buildPageProps(
                type,
                TrackConfig.PageHookConfig.getPageIdByFragment(fragment),
                title = name,
                content_id = id,
                page_uuid = uuid,
                parent_page_uuid = TrackConfig.PageHookConfig.getPageUUIDByFragment(fragment)
            ).reportPageHide(
            currentTime - newOnShowTime,
            false,
            false
        )
        //回调监听者
        listener?.onItemInvisible(recyclerView, view, position, currentTime - newOnShowTime)
    }

    /**
     * 挂起已显示项
     */
    @Synchronized
    fun pauseTrack() {
        // Returning early keeps a second pause from sending duplicate hides. After the loop, every
        // remaining entry is an item that was shown at pause time, now marked -1, because
        // already-hidden entries are deleted.
        if (isPaused) return
        isPaused = true
        for (i in timeSparseArray.size() - 1 downTo 0) {
            val position = timeSparseArray.keyAt(i)
            val (view, onShowTime) = timeSparseArray.valueAt(i)
            if (onShowTime > 0) {
                //发送隐藏
                reportInvisible(position, view to onShowTime, System.currentTimeMillis())
            } else {
                //已隐藏的项直接移除
                timeSparseArray.delete(position)
            }
        }
    }

    /**
     * 恢复已显示项
     */
    @Synchronized
    fun resumeTrack() {
        // Both a prior pause and a showing view are required. Each kept entry is reported visible
        // again with one shared start time, without rechecking its visibility; a later
        // reportVisibleItems pass hides and removes any entry that is out of range.
        if (!isPaused) return
        if (!isShowing) return
        isPaused = false
        //恢复可见项
        val count = timeSparseArray.size()
        val time = System.currentTimeMillis()
        for (i in (count - 1) downTo 0) {
            val position = timeSparseArray.keyAt(i)
            val pair = timeSparseArray.valueAt(i)
            reportVisible(position, pair.first to time)
        }
    }

    /**
     * 判断条目可见性
     */
    @Synchronized
    @Suppress("SameParameterValue")
    private fun checkItemVisibility(
        item: View?,
        position: Int,
        orientation: Int
    ) {
        // A null view (position not laid out) is skipped. An item counts as visible when it has a
        // global visible rect and at least a fifth of its size shows along the list orientation.
        // For example, a 300 px tall item in a vertical list needs a visible height of 60 or more,
        // so 59 is not visible.
        item?.run {
            val rect = Rect()
            val isGlobalVisible = this.getGlobalVisibleRect(rect)
            val isHeightVisible = (orientation == LinearLayoutManager.VERTICAL)
                    && rect.height() >= (this.measuredHeight / 5)
            val isWidthVisible = (orientation == LinearLayoutManager.HORIZONTAL)
                    && rect.width() >= (this.measuredWidth / 5)
            val isVisible = ((isHeightVisible || isWidthVisible) && isGlobalVisible)
            val currentTime = System.currentTimeMillis()
            val pair = timeSparseArray[position]
            // Missing entries and entries marked -1 both fall to the else branch, so a hidden item
            // is shown again once it passes the threshold. A view with no visible rect at all gets
            // no hide here; the removal pass handles items that leave the range.
            if (pair != null && pair.second > 0) {
                //该项已发送显示事件
                if (!isVisible && isGlobalVisible) {
                    //发送隐藏，需满足同时可见
                    reportInvisible(position, pair, currentTime)
                }
            } else {
                //该项未发送显示事件，需要发送
                if (isVisible
                    && !isPaused
                ) {
                    reportVisible(position, this to currentTime)
                }
            }
        }
    }

    @Synchronized
    private fun reportVisible(position: Int, pair: Pair<View, Long>) {
        // Overwrites any earlier entry for the position, so the start time restarts at each show.
        timeSparseArray.put(position, pair)
        val view = pair.first
        //tag为项可见性额外信息
        var name = ""
        var type = ""
        var id = ""
        var uuid = ""
        view.getTag(R.id.qiniu_track_event_recyclerview_item_tag)?.run {
            if (this is RecyclerItemTag) {
                name = this.name
                type = this.type ?: ""
                id = this.id
                uuid = this.uuid
            }
        }
        TrackLogger.log(
            "RecyclerViewTrack",
            "onItemViewVisible: ${fragment} ${name} ${position}"
        )
        //发送可见事件
        EventTracker.buildPageProps(
                type,
                TrackConfig.PageHookConfig.getPageIdByFragment(fragment),
                title = name,
                content_id = id,
                page_uuid = uuid,
                parent_page_uuid = TrackConfig.PageHookConfig.getPageUUIDByFragment(fragment)
            ).reportPageShow(
            false
        )
        //回调监听者
        listener?.onItemVisible(recyclerView, view, position)
    }

    fun startTrack(
        lifecycle: Lifecycle?,
        listener: RecyclerViewListener? = null
    ) {
        // Replaces any earlier listener. Each call adds another scroll listener, so every added
        // listener posts its own pass on each scroll.
        this.listener = listener
        //针对RecyclerView自身滑动的处理
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The pass is posted through TaskDispatcher rather than run inside onScrolled;
                // reportVisibleItems is @Synchronized, so posted passes do not interleave on the
                // shared array.
                TaskDispatcher.post {
                    reportVisibleItems()
                }
            }
        })
        if (lifecycle != null) {
            //生命周期变化监听
            lifecycle.addObserver(LifecycleEventObserver { _, _ -> })
        }
    }

    fun getRecyclerView(): RecyclerView {
        return recyclerView
    }

    fun checkExposure() {
        // Only delegates to the observer built above; any response here comes through its
        // onViewShow and onViewHide lambdas.
        viewExposeObserver.checkExposure()
    }
}
