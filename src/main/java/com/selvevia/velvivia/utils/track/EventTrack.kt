package com.selvevia.velvivia.utils.track

import android.app.Activity
import android.util.Log
import androidx.fragment.app.Fragment
import com.norretor.base.BaseCommonFragment
import com.norretor.track.TrackConfig
import com.norretor.track.core.SlsLogReporter
import com.google.gson.Gson
import com.selvevia.velvivia.App
import com.selvevia.velvivia.BuildConfig
import com.selvevia.velvivia.UrlConfig
import com.velvivia.base.BaseBindingActivity
import com.velvivia.base.BaseFragment
import com.selvevia.velvivia.ui.ContainerActivity
import com.selvevia.velvivia.ui.main.MainActivity
import com.selvevia.velvivia.ui.main.circle.CircleTabFragment
import com.selvevia.velvivia.ui.main.circle.MineCircleTabFragment
import com.selvevia.velvivia.ui.main.learn.LearnCenterFragment
import util.ErrorLogger

/**
 * Wires the tracking library's providers to app state; every hook is a lambda, so values are read
 * at event time, not captured at setup.
 */
object EventTrack {

    fun initTracking(instance: App) {
        // Any exception thrown while registering hooks is logged and swallowed, so hooks
        // registered after the failing call stay unset and app startup continues.
        try {
            //初始化日志上报
            if (UrlConfig.AppSettings.isSlsEnabled()) {
                // SLS reporting is initialised once at startup only if enabled now; the enable
                // flag passed below is a function reference, so later reads see its current value.
                SlsLogReporter.init(instance, false, "velvivia")
            }
            TrackConfig.Constants.Temp.setSlsEnable(UrlConfig.AppSettings::isSlsEnabled)
            TrackConfig.setAppContext { instance }
            TrackConfig.setDebugMode(false)
            TrackConfig.setLearnNumber {
                // 学习编号
                LearnNumberUtil.getLearnNumber(it)
            }
            TrackConfig.setDeviceMockId {
                // 获取Id编号
                GetCustomIdUtil.getTemplariaId(it)
            }
            TrackConfig.setOaid {
                // 获取oaid
                GetOaidUtil.getOaid(it)
            }
            TrackConfig.setApplicationId {
                BuildConfig.APPLICATION_ID
            }
            TrackConfig.setAppChannel {
                BuildConfig.PRODUCT_FLAVOR_CHANNEL
            }
            TrackConfig.setReportCallBack { event ->
                //埋点上报回调
                if (UrlConfig.AppSettings.isAnalogClick()) {
                    // Events are serialised with a new Gson instance each time and logged only
                    // when analog click mode is on.
                    Log.i("EventTrack", "=ERROR: 埋点上报 -> event:${Gson().toJson(event)}")
                }
            }
            TrackConfig.setPageIdMap {
                // Keys are list positions: the first entry of pageIdMapList maps to 0, the second
                // to 1, and so on. Reordering the list changes every id.
                var map = mutableMapOf<Int, String>()
                for ((index, t) in pageIdMapList.withIndex()) {
                    map[index] = t
                }
                map
            }
            //自定义的page名称的获取方法
            TrackConfig.setCurrentPageId {
                val activity = App.instance.getCurrentActivity()
                if (activity is ContainerActivity || activity is MainActivity) {
                    // A null current fragment or pageName yields the string "null", not an empty
                    // string, because toString() is called on a nullable value.
                    App.instance.currentFragment?.pageName.toString()
                } else if (activity is BaseBindingActivity<*>) {
                    (App.instance.getCurrentActivity() as? BaseBindingActivity<*>)?.pageName.toString()
                } else ""
            }
            //和设置相关
            TrackConfig.Constants.Temp.setTrackEventClose(UrlConfig.AppSettings::isTrackEventClose)
            TrackConfig.Constants.Temp.setTrackEventReport(UrlConfig.AppSettings::isTrackEventReport)
            TrackConfig.Constants.Temp.setAppStartTimeStamp(UrlConfig.AppSettings::getAppStartTimeStamp)
            TrackConfig.Constants.Temp.setSessionId(UrlConfig.AppSettings::getSessionId)
            TrackConfig.Constants.Temp.setColdSessionId(UrlConfig.AppSettings::getColdSessionId)
            // 返回当前序号并自增
            TrackConfig.Constants.Temp.setSerialNum {
                // Read-then-increment is not atomic; two events reading the same value
                // concurrently would share a serial number. Starting at 5, this returns 5 and
                // stores 6.
                val x = UrlConfig.AppSettings.serialNum
                UrlConfig.AppSettings.serialNum = x + 1
                x
            }
            TrackConfig.Constants.Temp.setColdStart(UrlConfig.AppSettings::isColdStart)
            //Fragment不用处理埋点
            TrackConfig.PageHookConfig.setInExcludeFragments { fragment: Fragment ->
                fragment is LearnCenterFragment || fragment is CircleTabFragment || fragment is MineCircleTabFragment
            }
            //Fragment不用处理埋点但是需要记录是第几页
            TrackConfig.PageHookConfig.setInExcludeButNeedRecordFragments { fragment: Fragment ->
                fragment is CircleTabFragment || fragment is MineCircleTabFragment
            }
            //更新数据
            TrackConfig.PageHookConfig.setCurrentFragmentSetter { fragment: Fragment ->
                try {
                    // A fragment that is not a BaseFragment throws ClassCastException here; it is
                    // logged and the current fragment is left unchanged.
                    App.instance.currentFragment = fragment as BaseFragment<*>
                } catch (e: Exception) {
                    ErrorLogger.log(e)
                }
            }
            //用于将Fragment转化为pageID，埋点的page字段与之对应
            TrackConfig.PageHookConfig.setPageIdByFragment {
                "上报pageID, Fragment"
            }
            //用于将Fragment转化为pageTitle
            TrackConfig.PageHookConfig.setPageTitleByFragment {
                ""
            }
            //用于将Fragment转化为pageContentID，埋点的pageContent字段与之对应
            TrackConfig.PageHookConfig.setPageContentIdByFragment {
                "上报contentID, Fragment"
            }
            //用于将Fragment转化为pageUUID
            TrackConfig.PageHookConfig.setPageUUIDByFragment {
                // Fragments not derived from BaseCommonFragment report an empty UUID.
                if (it is BaseCommonFragment<*>) {
                    it.mUUID
                } else ""
            }
            TrackConfig.PageHookConfig.setInExcludeActivitys {
                it is FragmentTestActivity
            }
            TrackConfig.PageHookConfig.setPageIdByActivity {
                "上报pageID, Activity"
            }
            TrackConfig.PageHookConfig.setPageTitleByActivity {
                ""
            }
            TrackConfig.PageHookConfig.setPageContentIdByActivity {
                "上报contentID, Activity"
            }
            TrackConfig.PageHookConfig.setPageUUIDByActivity {
                // Activities not derived from BaseBindingActivity report an empty UUID.
                if (it is BaseBindingActivity<*>) {
                    it.mPageUUID
                } else ""
            }
            TrackConfig.PageHookConfig.setNotChekNestedFragment {
                false
            }
            //获取当前pageID
            TrackConfig.PageHookConfig.setCurrentPageId {
                val activity = App.instance.getCurrentActivity()
                if (activity is ContainerActivity || activity is MainActivity) {
                    // Container and main activities host several pages as fragments, so the page
                    // comes from VisitRecorder keyed by the current sender id rather than from the
                    // activity.
                    VisitRecorder.getCurrentPage(VisitRecorder.getCurrentSenderId())
                } else if (activity is BaseBindingActivity<*>) {
                    (App.instance.getCurrentActivity() as? BaseBindingActivity<*>)?.pageName.toString()
                } else ""
            }
            //获取当前pageContentID
            TrackConfig.PageHookConfig.setCurrentPageContentId {
                val activity = App.instance.getCurrentActivity()
                if (activity is ContainerActivity || activity is MainActivity) {
                    // For plain activities the content id falls back to the page name, so both
                    // fields carry the same value.
                    VisitRecorder.getCurrentPageContentId(VisitRecorder.getCurrentSenderId())
                } else if (activity is BaseBindingActivity<*>) {
                    (App.instance.getCurrentActivity() as? BaseBindingActivity<*>)?.pageName.toString()
                } else ""
            }
            //获取当前pageUUID
            TrackConfig.PageHookConfig.setCurrentPageUUID {
                val activity = App.instance.getCurrentActivity()
                if (activity is ContainerActivity || activity is MainActivity) {
                    // Only container and main activities have a per-fragment UUID here; any other
                    // activity reports an empty string.
                    VisitRecorder.getCurrentPageUUID(VisitRecorder.getCurrentSenderId())
                } else ""
            }
            //当前Activity为null时使用前台Activity
            TrackConfig.ActivityFilterConfig.setCurrentActivity {
                // Falls back to forGround only when no current activity is set; a forGround value
                // that is not an Activity gives null.
                if (App.instance.getCurrentActivity() == null) {
                    App.instance.forGround as? Activity
                } else {
                    App.instance.getCurrentActivity()
                }
            }

        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
}
