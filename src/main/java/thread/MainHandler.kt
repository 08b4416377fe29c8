package thread

import android.os.Handler
import android.os.Looper

/** The main thread's handler. */
object MainHandler {
    @JvmStatic
    val handler: Handler by lazy { Handler(Looper.getMainLooper()) }

    @JvmStatic
    fun post(runnable: Runnable) = handler.post(runnable)
}
