package util

import android.os.SystemClock
import android.view.View

/** Drops a second click on the same view that comes within [INTERVAL] ms of the first. */
object FastClickGuard {
    const val INTERVAL = 500L
    private var lastViewId = View.NO_ID
    private var lastTime = 0L

    @JvmStatic
    fun isFastClick(view: View?): Boolean {
        val now = SystemClock.elapsedRealtime()
        val id = view?.id ?: View.NO_ID
        val fast = id == lastViewId && now - lastTime < INTERVAL
        lastViewId = id
        lastTime = now
        return fast
    }
}

fun View.isFastClick(): Boolean = FastClickGuard.isFastClick(this)
