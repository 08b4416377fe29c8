package app.glide

import android.content.Context
import task.TaskDispatcher

/** Clears Glide's caches (LoginUtils.logout). The disk cache is cleared off the main thread, the memory cache on it. */
object GlideHelper {
    fun clearDiskCache(context: Context) {
        TaskDispatcher.dispatch({ GlideFacade.getGlide(context).clearDiskCache() })
    }

    fun clearMemoryCache(context: Context) {
        TaskDispatcher.post { GlideFacade.getGlide(context).clearMemory() }
    }
}
