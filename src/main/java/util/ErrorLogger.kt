package util

import android.util.Log

/** The app's one error log: every caught exception goes through here. */
object ErrorLogger {
    private const val TAG = "ErrorLogger"

    @JvmStatic
    fun log(e: Throwable?) {
        if (e != null) Log.w(TAG, e.toString(), e)
    }

    @JvmStatic
    fun logError(e: Throwable?) {
        if (e != null) Log.e(TAG, e.toString(), e)
    }

    @JvmStatic
    fun logException(e: Throwable?) = logError(e)

    /** An error worth reporting: logged as an error. */
    @JvmStatic
    fun report(e: Throwable?) {
        if (e == null) return
        logError(e)
    }
}

fun Throwable.log() = ErrorLogger.log(this)

fun Throwable.logError() = ErrorLogger.logError(this)
