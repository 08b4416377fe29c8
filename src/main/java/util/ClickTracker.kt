package util

import android.view.View
import logging.TrackLogger

/** Click tracking of the app's views. */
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
    }

    @JvmStatic
    fun trackClick(view: View?) = track(view)
}
