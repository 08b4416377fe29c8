package com.norretor.track.api

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

/** Exposure tracking of lists outside a BaseCommonFragment's own (e.g. in a dialog), started and stopped by hand. */
class ExposeTracker(private val fragment: Fragment, recyclerViews: List<RecyclerView>) {
    private val tracks = recyclerViews.map { RecyclerViewTrack(fragment, it) }

    fun start() {
        tracks.forEach {
            it.startTrack(null)
            it.checkExposure()
        }
    }

    fun stop() {
        tracks.forEach { it.pauseTrack() }
    }
}
