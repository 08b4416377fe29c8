/*
 * Connects the app to a tracking library by filling TrackConfig with lambdas and function
 * references, so the library reads values such as device id, session id and current page each time
 * it uses them, not once at setup. Events the library reports are sent through EventRequest to
 * "event/track", and the library's success and failure callbacks are passed through. Page identity
 * comes from the recorded current fragment inside ContainerActivity and MainActivity, and from the
 * activity itself for other BaseActivity types. The setCurrentFragment hook keeps
 * App.instance.currentFragment updated for that lookup.
 */
package com.selvevia.velvivia.utils.track

import com.selvevia.velvivia.api.EventRequest
import android.app.Activity
import android.util.Log
import androidx.fragment.app.Fragment
import com.norretor.base.BaseActivity
import com.norretor.track.TrackConfig
import com.norretor.track.core.SlsLogReporter
import com.google.gson.Gson
import com.selvevia.velvivia.App
import com.selvevia.velvivia.BuildConfig
import com.selvevia.velvivia.UrlConfig
import com.selvevia.velvivia.utils.business.CommonUtils
import com.tencent.mmkv.MMKV
import com.velvivia.base.BaseFragment
import com.selvevia.velvivia.ui.ContainerActivity
import com.selvevia.velvivia.ui.main.MainActivity
import com.selvevia.velvivia.ui.main.circle.CircleTabFragment
import com.selvevia.velvivia.ui.main.circle.MineCircleTabFragment
import com.selvevia.velvivia.ui.main.learn.LearnCenterFragment
import util.ErrorLogger

/**
 * Holds no state of its own; its only job is the one-time wiring in initTracking.
 */
object EventTrack {

    /**
     * All assignments share one try block, so an exception at any step stops every later field
     * from being assigned here.
     */
    fun initTracking(instance: App) {
        try {
            //初始化日志上报
            if (UrlConfig.AppSettings.isSlsEnabled()) {
                // The SLS reporter is initialised only if the setting is on at this moment, while
                // the next line hands over a function reference, so the library checks the setting
                // again on each use.
                SlsLogReporter.init(instance, false, "velvivia")
            }
            TrackConfig.Constants.Temp.slsEnable = UrlConfig.AppSettings::isSlsEnabled
            TrackConfig.appContext = { instance }
            TrackConfig.debugMode = false
            TrackConfig.learnNumber = EventTrackInit3
            // Each call reads MMKV again; a missing key gives an empty string rather than null.
            TrackConfig.deviceMockId = {
                // 获取Id编号
                MMKV.defaultMMKV().decodeString("ANDROID_ID") ?: ""
            }
            TrackConfig.oaid = {
                // 获取oaid
                MMKV.defaultMMKV().decodeString("OAID") ?: ""
            }
            TrackConfig.applicationId = {
                BuildConfig.APPLICATION_ID
            }
            TrackConfig.appChannel = {
                CommonUtils.getChannel(instance)
            }
            // The second callback argument is ignored. When analog click is on, the event is
            // logged as JSON at info level before the request is sent, and no loading UI is shown
            // for these requests.
            TrackConfig.reportCallBack = { event, _, onOk, onFail ->
                //埋点上报回调
                if (UrlConfig.AppSettings.isAnalogClick()) {
                    Log.i("EventTrack", "=ERROR: 埋点上报 -> event:${Gson().toJson(event)}")
                }
                EventRequest.getInstance().trackEvent({
                    put("url", "event/track")
                    put("events", event)
                }, { onOk() }, { onFail() }, needLoading = false, overrideErrorSuper = false)
            }
            TrackConfig.pageIdMap = {
                // Keys are the canonical class names the page hooks below report.
                PageIdMapping.pageIdMap
            }
            //自定义的page名称的获取方法
            TrackConfig.currentPageId = {
                val activity = App.instance.getCurrentActivity()
                if (activity is ContainerActivity || activity is MainActivity) {
                    // No fragment recorded yet gives an empty page id, and so does any activity
                    // outside these three types.
                    App.instance.currentFragment?.pageName ?: ""
                } else if (activity is BaseActivity<*>) {
                    activity.pageName
                } else ""
            }
            //和设置相关
            TrackConfig.Constants.Temp.trackEventClose = (UrlConfig.AppSettings::isTrackEventClose)
            TrackConfig.Constants.Temp.trackEventReport = (UrlConfig.AppSettings::isTrackEventReport)
            TrackConfig.Constants.Temp.appStartTimeStamp = (UrlConfig.AppSettings::getAppStartTimeStamp)
            TrackConfig.Constants.Temp.sessionId = (UrlConfig.AppSettings::getSessionId)
            // These settings are passed as references, so later changes to them reach the library.
            // The serialNum lambda below returns the stored value and then increments it: a stored
            // 5 returns 5 and leaves 6.
            TrackConfig.Constants.Temp.coldSessionId = (UrlConfig.AppSettings::getColdSessionId)
            // 返回当前序号并自增
            TrackConfig.Constants.Temp.serialNum = {
                val x = UrlConfig.AppSettings.serialNum
                UrlConfig.AppSettings.serialNum = x + 1
                x
            }
            TrackConfig.Constants.Temp.isColdStart = UrlConfig.AppSettings::isColdStart
            //Fragment不用处理埋点
            TrackConfig.PageHookConfig.inExcludeFragments = { fragment: Fragment ->
                fragment is LearnCenterFragment || fragment is CircleTabFragment || fragment is MineCircleTabFragment
            }
            //Fragment不用处理埋点但是需要记录是第几页
            TrackConfig.PageHookConfig.inExcludeButNeedRecordFragments = { fragment: Fragment ->
                fragment is CircleTabFragment || fragment is MineCircleTabFragment
            }
            //更新数据
            TrackConfig.PageHookConfig.setCurrentFragment = { fragment: Fragment ->
                try {
                    // A fragment that is not a BaseFragment makes this cast throw. The exception
                    // is logged and the earlier currentFragment stays in place, so currentPageId
                    // keeps reporting the previous page.
                    App.instance.currentFragment = fragment as BaseFragment<*>
                } catch (e: Exception) {
                    ErrorLogger.log(e)
                }
            }
            //用于将Fragment转化为pageID，埋点的page字段与之对应
            TrackConfig.PageHookConfig.getPageIdByFragment = EventTrackInit21
            //用于将Fragment转化为pageTitle
            TrackConfig.PageHookConfig.getPageTitleByFragment = EventTrackInit22
            //用于将Fragment转化为pageContentID，埋点的pageContent字段与之对应
            TrackConfig.PageHookConfig.getPageContentIdByFragment = EventTrackInit23
            //用于将Fragment转化为pageUUID
            TrackConfig.PageHookConfig.getPageUUIDByFragment = EventTrackInit24
            TrackConfig.PageHookConfig.inExcludeActivitys = EventTrackInit25
            TrackConfig.PageHookConfig.getPageIdByActivity = EventTrackInit27
            // Activities always get an empty page title, while the other activity hooks take the
            // EventTrackInit values as they are.
            TrackConfig.PageHookConfig.getPageTitleByActivity = {
                ""
            }
            TrackConfig.PageHookConfig.getPageContentIdByActivity = EventTrackInit28
            TrackConfig.PageHookConfig.getPageUUIDByActivity = EventTrackInit29
            TrackConfig.PageHookConfig.notChekNestedFragment = EventTrackInit30
            //获取当前pageID
            TrackConfig.PageHookConfig.getCurrentPageId = EventTrackInit31
            //获取当前pageContentID
            TrackConfig.PageHookConfig.getCurrentPageContentId = EventTrackInit32
            //获取当前pageUUID
            TrackConfig.PageHookConfig.getCurrentPageUUID = EventTrackInit33
            //当前Activity为null时使用前台Activity
            TrackConfig.ActivityFilterConfig.isCurrentActivity = {
                // Falls back to forGround only when no current activity is set.
                it === (App.instance.getCurrentActivity() ?: App.instance.forGround as? Activity)
            }

        } catch (e: Exception) {
            // Setup failures are logged and not rethrown, so the caller carries on.
            ErrorLogger.log(e)
        }
    }
}
