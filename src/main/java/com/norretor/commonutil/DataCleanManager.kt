package com.norretor.commonutil

import android.content.Context
import java.io.File

/** Wipes the app's local data (caches, files, databases, shared preferences), then runs [then]. */
object DataCleanManager {
    @JvmStatic
    fun clearData(context: Context, then: () -> Unit) {
        val dataDir = context.filesDir.parentFile
        listOfNotNull(context.cacheDir, context.externalCacheDir, context.filesDir,
            dataDir?.let { File(it, "databases") }, dataDir?.let { File(it, "shared_prefs") })
            .forEach { dir -> dir.listFiles()?.forEach { it.deleteRecursively() } }
        then()
    }
}
