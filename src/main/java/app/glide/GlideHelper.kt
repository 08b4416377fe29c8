package app.glide

import android.content.Context
import task.TaskDispatcher

/** Clears Glide's caches (LoginUtils.logout). The disk cache must be cleared off the main thread. */
object GlideHelper {
    fun clearDiskCache(context: Context) {
        TaskDispatcher.dispatch({ GlideFacade.getGlide(context).clearDiskCache() })
    }

    fun clearMemoryCache(context: Context) {
        GlideFacade.getGlide(context).clearMemory()
    }
}
