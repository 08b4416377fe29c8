package com.norretor.track.api

import androidx.fragment.app.Fragment
import com.norretor.track.TrackConfig
import com.norretor.track.core.EventTracker
import com.norretor.track.core.EventTracker.reportPageHide
import com.norretor.track.core.EventTracker.reportPageShow

/**
 * Page show/hide events of fragments (ids, titles and uuids from [TrackConfig.PageHookConfig]) and of
 * pages that are not fragments (dialogs), reported through [EventTracker], to SLS as well.
 */
object FragmentTracker {

    private fun pageProps(f: Fragment): MutableMap<String, Any> = with(TrackConfig.PageHookConfig) {
        EventTracker.buildPageProps(
            getPageIdByFragment(f),
            title = getPageTitleByFragment(f),
            content_id = getPageContentIdByFragment(f),
            page_uuid = getPageUUIDByFragment(f)
        )
    }

    private fun isExcluded(f: Fragment): Boolean = TrackConfig.PageHookConfig.inExcludeFragments(f)

    fun onResume(f: Fragment) {
        if (TrackConfig.Constants.Temp.trackEventClose()) return
        if (isExcluded(f)) {
            if (TrackConfig.PageHookConfig.inExcludeButNeedRecordFragments?.invoke(f) == true) {
                TrackConfig.PageHookConfig.setCurrentFragment(f)
            }
            return
        }
        TrackConfig.PageHookConfig.setCurrentFragment(f)
        pageProps(f).reportPageShow(isSendBySls = true)
    }

    fun onPause(f: Fragment, stayTime: Long) {
        if (TrackConfig.Constants.Temp.trackEventClose() || isExcluded(f)) return
        pageProps(f).reportPageHide(stayTime, isSendBySls = true)
    }

    fun onHiddenChanged(f: Fragment, hidden: Boolean, stayTime: Long) {
        if (hidden) onPause(f, stayTime) else onResume(f)
    }

    fun onUserVisibleHint(f: Fragment, visible: Boolean, stayTime: Long) {
        // Before the fragment is resumed, onResume reports it.
        if (!f.isResumed) return
        if (visible) onResume(f) else onPause(f, stayTime)
    }

    fun trackPageShow(type: String?, title: String, contentId: String, uuid: String) {
        if (TrackConfig.Constants.Temp.trackEventClose()) return
        EventTracker.buildPageProps(
            type,
            TrackConfig.PageHookConfig.getCurrentPageId(),
            title = title,
            content_id = contentId,
            page_uuid = uuid,
            parent_page_uuid = TrackConfig.PageHookConfig.getCurrentPageUUID()
        ).reportPageShow(isSendBySls = true)
    }

    fun trackPageDuration(type: String?, stayTime: Long, title: String, contentId: String) {
        if (TrackConfig.Constants.Temp.trackEventClose()) return
        EventTracker.buildPageProps(
            type,
            TrackConfig.PageHookConfig.getCurrentPageId(),
            title = title,
            content_id = contentId,
            page_uuid = ""
        ).reportPageHide(stayTime, isChangePageId = false, isSendBySls = true)
    }
}
