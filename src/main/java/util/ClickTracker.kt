package util

import android.view.View
import android.widget.TextView
import com.norretor.base.R
import com.norretor.track.TrackConfig
import com.norretor.track.core.EventTracker
import com.norretor.track.core.EventTracker.reportClick
import logging.TrackLogger
import track.ClickTrackData

/** Click tracking of the app's views: a PageClick event on the current page (its content from a [ClickTrackData] tag). */
object ClickTracker {
    @JvmStatic
    fun track(view: View?) {
        if (view == null) return
        val name = if (view.id != View.NO_ID) try {
            view.resources.getResourceEntryName(view.id)
        } catch (e: Exception) {
            view.id.toString()
        } else view.javaClass.simpleName
        TrackLogger.log("ClickTracker", "click: $name")
        try {
            if (TrackConfig.Constants.Temp.trackEventClose()) return
            val content = (view.getTag(R.id.qiniu_track_event_click_tag) as? ClickTrackData)?.content ?: ""
            with(TrackConfig.PageHookConfig) {
                EventTracker.buildPageProps(
                    getCurrentPageId(),
                    content_id = getCurrentPageContentId(""),
                    page_uuid = getCurrentPageUUID()
                ).reportClick(name, (view as? TextView)?.text?.toString() ?: "", "", content)
            }
        } catch (e: UninitializedPropertyAccessException) {
            // the host has not set the tracking hooks yet: no event
            TrackLogger.log("ClickTracker", "tracking not set up")
        }
    }

    @JvmStatic
    fun trackClick(view: View?) = track(view)
}
