/*
 * Starts file downloads over one shared OkHttp client and keeps at most one registered call per
 * url. downloadFile cancels any earlier call for the url, stores the new call in loadingCallMap
 * and enqueues a DownloadCallback, which writes the file and removes the entry when it finishes.
 * isLoading and hasExecutedCall read the same map, and the String helpers turn paths into files
 * and create directories.
 */
package com.selvevia.velvivia.utils

import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request
import logging.TrackLogger
import kotlin.LazyThreadSafetyMode
import util.logError

object MyDownloadManager{
        /**
         * Connect, read and write timeouts are each 1200 seconds (20 minutes), and the interceptor
         * logs every request url before passing the request on.
         */
        private val okHttpClient: OkHttpClient by lazy(LazyThreadSafetyMode.NONE) {
            OkHttpClient.Builder()
                .connectTimeout(1200, TimeUnit.SECONDS)
                .readTimeout(1200, TimeUnit.SECONDS)
                .writeTimeout(1200, TimeUnit.SECONDS)
                .addInterceptor { chain ->
                    val request = chain.request()
                    TrackLogger.log("DownloadManager", "url: ${request.url}")
                    chain.proceed(request)
                }
                .build()
        }
        /**
         * Maps a url to its current call; entries are added by downloadFile and removed by
         * cancelCall or by the callback once its call finishes.
         */
        internal val loadingCallMap = mutableMapOf<String, Call>()

        fun downloadFile(
            url: String?,
            targetFilePath: String,
            mapEvent : MutableMap<String,String> ?= null,
            progressCallback: (Int) -> Unit = {},
            successCallback: () -> Unit = {},
            failCallback: (e: Exception?) -> Unit = {},
            completeCallback: () -> Unit = {},
        ) {
            try {
                // A null or empty url only records a diagnosis entry, and none of the callbacks
                // run.
                if (url.isNullOrEmpty()) {
                    mapEvent?.put("download-diagnosis", "url是空的")
                    return
                }
                // Cancelling first keeps one call per url, and the older call's callback then
                // reports failure.
                this.cancelCall(url)
                val request = Request.Builder()
                    .url(url)
                    .build()
                val call = okHttpClient.newCall(request)
                // The call is stored before it is enqueued, so the callback can match it and
                // remove it when it finishes.
                loadingCallMap[url] = call
                call.enqueue(
                    DownloadCallback(
                        url = url,
                        failCallback = failCallback,
                        completeCallback = completeCallback,
                        targetFilePath = targetFilePath,
                        progressCallback = progressCallback,
                        successCallback = successCallback,
                        mapEvent = mapEvent
                    )
                )

            }
            catch (e: Exception) {
                // Failures here, such as an invalid url rejected by Request.Builder, are logged
                // and no callback runs.
                e.logError()
            }
        }

        private fun cancelCall(url: String) {
            try {
                // The safe call skips cancel when there is no entry, and the remove below runs
                // either way.
                loadingCallMap[url]?.cancel()
                loadingCallMap.remove(url)
            }
            catch (e: Exception) {
                e.logError()
            }
        }

        /**
         * Treats the string as a path and creates it along with any missing parent directories;
         * errors are logged, not thrown.
         */
        fun String.ensureDirectory() {
            try {
                val dir = this.toFile()
                if (!dir.exists()) {
                    dir.mkdirs()
                }
            }
            catch (e: Exception) {
                e.logError()
            }
        }

        fun String.toFile() : File {
            return File(this)
        }

        fun isLoading(url: String?) : Boolean {
            if (url.isNullOrEmpty()) {
                return false
            }
            // A url whose call was cancelled but not yet removed counts as not loading.
            return loadingCallMap.containsKey(url) && loadingCallMap[url]?.isCanceled()==false
        }

        // True when the call registered for this url has been cancelled
        internal fun hasExecutedCall(url: String) : Boolean {
            // An unknown url returns false.
            val call = loadingCallMap[url]
            return call?.isCanceled() ?: false
        }
}
