package task

import thread.MainHandler
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/** Background work and delayed work on the main thread. */
object TaskDispatcher {
    private val background = Executors.newCachedThreadPool()

    /** Runs [block] on a background thread, then [then] on the main thread. */
    @JvmStatic
    fun dispatch(block: () -> Unit, then: (() -> Unit)? = null) {
        background.execute {
            try {
                block()
            } catch (e: Exception) {
                util.ErrorLogger.log(e)
            }
            if (then != null) MainHandler.post { then() }
        }
    }

    @JvmStatic
    fun runDelayed(block: () -> Unit, delay: Long, unit: TimeUnit = TimeUnit.MILLISECONDS) {
        MainHandler.handler.postDelayed({ block() }, unit.toMillis(delay))
    }

    @JvmStatic
    fun post(block: () -> Unit) {
        MainHandler.post { block() }
    }
}
