/*
 * Base fragment that inflates a data-binding layout and then, unless BaseConfig turns event
 * tracking off, finds the RecyclerViews in the bound view and attaches a RecyclerViewTrack to
 * each. The trackers forward item visibility to the onItemViewAttached and onItemViewDetached
 * hooks. Resume, pause, hide/show and user-visible-hint callbacks reset startTime, pause or resume
 * the trackers, and report elapsed time to FragmentTracker. onViewCreated runs initWidgets, then
 * adjustPlayerMargin, then loadData unless isLazyLoad is true. It also hides the keyboard on taps
 * outside ignored input views and manages a paging footer.
 */
package com.norretor.base

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.norretor.track.api.FragmentTracker
import com.norretor.track.api.RecyclerViewTrack
import com.scwang.smart.refresh.layout.api.RefreshLayout
import java.util.UUID
import task.TaskDispatcher

abstract class BaseCommonFragment<V : ViewDataBinding>(private val layoutId: Int = R.layout.fragment_empty_view) : Fragment() {

    /**
     * Assigned in onCreateView, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: V


    // 是否被 resume
    private var onResumed = false

    // fragmentAdapter 里 用 hide show  方法时，使用此变量保存是否 hide 的状态
    private var mHidden = false

    var contentId: String? = null

    var contentType: String? = null

    var metaData: String? = null

    /**
     * Paging starts at 1; finishLoadMoreWithNoMoreData adds its footer only when pageNo is above
     * 1.
     */
    var pageNo = 1

    var pageSize = 10

    var pageName = javaClass.canonicalName

    /**
     * A random value is drawn once for each fragment instance, not each time the view is created.
     */
    var pageUUID: String = UUID.randomUUID().toString()

    var pageTitle: String = ""

    /**
     * Reset whenever the page becomes visible; each duration reported to FragmentTracker is now
     * minus this value.
     */
    var startTime: Long = System.currentTimeMillis()

    var mViewTrack: Array<RecyclerViewTrack> = emptyArray()

    private var rvArray = emptyArray<RecyclerView>()

    // 为 true 时，页面每次可见都会调用 [trackPage]
    var requestOperation = true

    // 重写此方法，返回自定义的 View，用来取代 inflate 之后的 View
    open fun getCustomView(): View? {
        return null
    }

    /**
     * True when the fragment has no activity or its activity is finishing or destroyed.
     */
    protected val isDestroyAct: Boolean
        get() = isActivityDestroyed(activity)

    // 是否懒加载
    protected open fun isLazyLoad(): Boolean {
        return false
    }


    // 关闭 Activity
    protected fun closeActivity() {
        activity?.finish()
    }

    // 模仿点击返回键
    protected fun handleBackPress() {
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    private fun isActivityDestroyed(activity: Activity?): Boolean {
        return activity == null || activity.isFinishing || activity.isDestroyed
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        // The fragment instance can outlive its view, so onCreateView can run again; clearing here
        // keeps trackers and RecyclerViews from the old view out of the new arrays.
        rvArray = emptyArray()
        mViewTrack = emptyArray()
        // Captured now so each tracker is bound to the lifecycle of this particular view.
        val trackLifecycle = viewLifecycleOwner.lifecycle

        // 全局事件记录关闭条件
        if ((!BaseConfig.trackEventClose())) {
            TaskDispatcher.dispatch({
                // collectRecyclerViews only tests children, so a root that is itself a
                // RecyclerView has to be added here.
                if (binding.root is RecyclerView) {
                    rvArray += binding.root as RecyclerView
                } else {
                    collectRecyclerViews(binding.root)
                }
            }, {
                // Runs after the collection step, so rvArray is filled before trackers are
                // created; each tracker is tied to the fragment's view lifecycle.
                rvArray.forEach { rv ->
                    val recyclerViewTrack = RecyclerViewTrack(this, rv)
                    recyclerViewTrack.startTrack(trackLifecycle, object : RecyclerViewTrack.RecyclerViewListener {
                        override fun onItemInvisible(rv: RecyclerView, view: View, position: Int, showTime: Long) {
                            this@BaseCommonFragment.onItemViewDetached(rv, view, position, showTime)
                        }

                        override fun onItemVisible(rv: RecyclerView, view: View, position: Int) {
                            this@BaseCommonFragment.onItemViewAttached(rv, view, position)
                        }
                    })
                    mViewTrack += recyclerViewTrack
                }
            })
        }
        // A custom view replaces binding.root on screen, but the RecyclerView search above still
        // walks binding.root.
        return getCustomView() ?: binding.root
    }


    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // For example, shown at 1000 ms and hidden at 4000 ms, the hide reports 3000 ms.
        if (!hidden) {
            startTime = System.currentTimeMillis()
        }
        // Trackers change state only while resumed, but trackPage runs on every show when
        // requestOperation is true, even if the fragment is not resumed.
        if (hidden) {
            if (this.isResumed) {
                mViewTrack.forEach { it.pauseTrack() }
            }
        } else {
            if (this.isResumed) {
                mViewTrack.forEach { it.resumeTrack() }
            }
            if (requestOperation) {
                trackPage(pageName)
            }
        }
        // onPause and onResume read this to skip tracking while the fragment is hidden.
        mHidden = hidden
        if (this.isResumed) {
            FragmentTracker.onHiddenChanged(this, hidden, System.currentTimeMillis() - startTime)
        }
    }

    override fun onPause() {
        super.onPause()

        // fragmentAdapter 里使用 hide show 方法，此方法不会被触发，所以判断下 mHidden
        if (!mHidden && parentFragment?.isHidden != true) {
            mViewTrack.forEach { it.pauseTrack() }
            FragmentTracker.onPause(this, System.currentTimeMillis() - startTime)
        }
    }

    override fun onResume() {
        super.onResume()
        // Hidden fragments, or fragments whose parent is hidden, keep their trackers paused and
        // send no resume event.
        if (mHidden || parentFragment?.isHidden == true) return

        onResumed = true
        startTime = System.currentTimeMillis()
        mViewTrack.forEach { it.resumeTrack() }
        FragmentTracker.onResume(this)

        if (requestOperation) {
            trackPage(pageName)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initWidgets()
        adjustPlayerMargin()
        if (!isLazyLoad()) {
            loadData()
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            startTime = System.currentTimeMillis()
        }
        // Sent for both values; when the page turns visible, startTime was just reset, so the
        // reported duration is about zero.
        FragmentTracker.onUserVisibleHint(this, isVisibleToUser, System.currentTimeMillis() - startTime)
    }


    // 初始化控件
    open fun initWidgets() {

    }

    /**
     * 隐藏键盘
     */
    open fun hideSoftInput() {
        // Without a focused view there is no window token to pass to hideSoftInputFromWindow.
        if (activity?.currentFocus == null) return
        val inputMethodManager = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(activity?.currentFocus?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    /**
     * 调整播放器底部间距
     */
    protected open fun adjustPlayerMargin() {
        // The default call passes no view and a bottom margin of 0; subclasses decide what
        // checkPlayerMargin does.
        checkPlayerMargin(null)
    }

    open fun checkPlayerMargin(view: View?, originBottomMargin: Int = 0) {
    }

    //加载页面数据
    abstract fun loadData()


    /**
     * 获取屏蔽的view
     * 当不需要屏蔽输入框和软键盘时可不处理
     */
    open fun getIgnoredViews(): Array<View>? {
        return null
    }

    /**
     * 获取所有的RecyclerView
     */
    private fun collectRecyclerViews(view: View?) {
        if (view == null) return
        if (view is ViewGroup) {
            // Depth-first walk; recursion also continues into a found RecyclerView, so
            // RecyclerViews nested inside its children are collected too.
            for (i in 0 until view.childCount) {
                val child = view.getChildAt(i)
                if (child != null && child is RecyclerView) {
                    rvArray += child
                }
                collectRecyclerViews(child)
            }
        }
    }

    /**
     * item 进入屏幕
     */
    open fun onItemViewAttached(rv: RecyclerView, view: View, position: Int) {

    }

    /**
     * item 退出屏幕
     */
    open fun onItemViewDetached(rv: RecyclerView, view: View, position: Int, showTime: Long) {

    }

    open fun trackPage(pageName: String?) {

    }

    open fun isRefreshEnabled(): Boolean {
        return false
    }

    /**
     * 按下时，若焦点在屏蔽的输入框内且点击位置在屏蔽的 view 之外，则隐藏键盘并清除焦点
     * @param ev
     */
    open fun handleTouchEvent(ev: MotionEvent) {
        // Acts only on ACTION_DOWN, and only when focus is on an ignored EditText and the touch
        // falls outside every ignored view.
        if (ev.action == MotionEvent.ACTION_DOWN && !getIgnoredViews().isNullOrEmpty()) {
            if (!isFocusInViews(activity?.currentFocus, getIgnoredViews()!!)) {
                return
            }

            if (isTouchInsideViews(getIgnoredViews()!!, ev)) {
                return
            }

            hideSoftInput()
            // Focus is read again after hiding the keyboard; the method stops if nothing is
            // focused.
            val currentFocus = activity?.currentFocus ?: return
            clearFocusIfInViews(currentFocus, getIgnoredViews()!!)
        }
    }

    private fun isFocusInViews(view: View?, views: Array<View>): Boolean {
        // Only an EditText can match, compared by equality against each ignored view.
        if (view is EditText) {
            views.forEach {
                if (view == it) {
                    return true
                }
            }
        }
        return false
    }

    private fun isTouchInsideViews(views: Array<View>?, ev: MotionEvent): Boolean {
        if (views.isNullOrEmpty()) {
            return false
        }
        // One buffer is reused for every view; getLocationOnScreen and rawX/rawY both use screen
        // coordinates.
        val location = IntArray(2)
        for (view in views) {
            view.getLocationOnScreen(location)
            val left = location[0]
            val top = location[1]
            // Bounds are strict, so a touch exactly on an edge counts as outside.
            if (ev.rawX > left && ev.rawX < (left + view.width) && ev.rawY > top && ev.rawY < (top + view.height)) {
                return true
            }
        }
        return false
    }

    private fun clearFocusIfInViews(view: View?, views: Array<View>) {
        if (view == null || views.isEmpty()) {
            return
        }
        for (v in views) {
            // Focus is cleared only when the focused view is itself in the list; the loop stops at
            // the first match.
            if (v == view) {
                view.clearFocus()
                break
            }
        }
    }

    /**
    adapter 是要记载的 <T> adapter
    refreshView 是 refreshView
    footerView 是没有更多数据时展示的 View
     */
    protected fun finishLoadMoreWithNoMoreData(adapter: BaseCommonAdapter<*, *>, refreshView: RefreshLayout, footerView: View?, isNoMoreData: Boolean = false) {
        // Load-more stays on only while more data exists. With no more data, the footer is added
        // if one is given, pageNo is above 1 and the adapter has none; for example, pageNo 1 gets
        // no footer. With more data, any existing footer is removed.
        refreshView.setEnableLoadMore(!isNoMoreData)
        if (isNoMoreData) {
            refreshView.finishLoadMoreWithNoMoreData()
            //already al end
            if (footerView != null && pageNo > 1) {
                if (adapter.getFooterView() == null) {
                    adapter.setFooterView(footerView)
                }
            }
        } else {
            if (adapter.getFooterView() != null) {
                adapter.setFooterView(null)
            }
        }
    }
}
