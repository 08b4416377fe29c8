package logging

import android.util.Log

/** Debug log of the tracking and offline-resource events. */
object TrackLogger {
    @JvmStatic
    fun log(tag: String, msg: String?) {
        Log.d(tag, msg ?: "null")
    }
}
