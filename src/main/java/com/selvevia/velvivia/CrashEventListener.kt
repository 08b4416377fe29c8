/*
 * Reacts only when the crash screen launches: it reports the session end and forces an event
 * upload. The restart and close hooks do nothing.
 */
package com.selvevia.velvivia

import cat.ereza.customactivityoncrash.CustomActivityOnCrash
import com.norretor.track.core.EventTracker
import com.norretor.track.core.QniuEventReport

class CrashEventListener : CustomActivityOnCrash.EventListener {
    override fun onRestartAppFromErrorActivity() {
    }

    override fun onCloseAppFromErrorActivity() {
    }

    override fun onLaunchErrorActivity() {
        EventTracker.reportSessionEnd("1")
        QniuEventReport.upload(true)
        try {
            // Holds the calling thread for 2500 ms, and any interruption is swallowed.
            Thread.sleep(2500)
        } catch (ignored: Exception) {
        }
    }
}
