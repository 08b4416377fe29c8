package com.norretor.track.api

import android.os.Process
import android.os.SystemClock

/**
 * Launch times in ms. A cold launch counts from the process start: init until [endInit] (Application set up),
 * build until [endBuild] (first screen created), load until [endColdLaunch]. A hot launch counts from
 * [startHotLaunch] (app back to the front) until [endHotLaunch].
 */
object LaunchTimeTracker {
    private val processStart = Process.getStartUptimeMillis()
    private var initEnd = 0L
    private var buildEnd = 0L
    private var coldEnd = 0L
    private var hotStart = 0L
    private var hotTime = 0L

    fun endInit() { initEnd = SystemClock.uptimeMillis() }

    fun endBuild() { buildEnd = SystemClock.uptimeMillis() }

    fun endColdLaunch() { coldEnd = SystemClock.uptimeMillis() }

    fun startHotLaunch() { hotStart = SystemClock.uptimeMillis() }

    /** [restart] true starts the next hot launch at once. */
    fun endHotLaunch(restart: Boolean) {
        val hotEnd = SystemClock.uptimeMillis()
        hotTime = if (hotStart in 1..hotEnd) hotEnd - hotStart else 0
        if (restart) hotStart = hotEnd
    }

    fun getColdLaunchTime(): Long = if (coldEnd > 0) coldEnd - processStart else 0

    fun getInitTime(): Long = if (initEnd > 0) initEnd - processStart else 0

    fun getBuildTime(): Long = if (buildEnd > initEnd && initEnd > 0) buildEnd - initEnd else 0

    fun getLoadTime(): Long = if (coldEnd > buildEnd && buildEnd > 0) coldEnd - buildEnd else 0

    fun getHotLaunchTime(): Long = hotTime
}
