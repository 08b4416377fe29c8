/*
 * Receives the outcome of one enqueued HTTP download, streams the response body into the target
 * file while reporting percent progress, and reports success or failure through the caller's
 * lambdas. It shares the download manager's url-to-call map and removes its own entry only while
 * that entry still holds this same call. Each path normally ends by calling the complete callback.
 */
package com.selvevia.velvivia.utils

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import util.logError

class DownloadCallback(
        val url : String,
        val failCallback: (e: Exception?) -> Unit,
        val completeCallback: () -> Unit,
        val targetFilePath: String,
        val progressCallback: (Int) -> Unit,
        val successCallback: () -> Unit,
        val mapEvent : MutableMap<String,String> ?= null
        ) : Callback {

        override fun onFailure(call: Call, e: IOException) {
            try {
                // The two-argument remove deletes the entry only when it still maps to this call,
                // so a newer download of the same url keeps its entry.
                MyDownloadManager.loadingCallMap.remove(url, call)
                failCallback(e)
                completeCallback()
            }
            catch (e: Exception) {
                e.logError()
            }
        }

        override fun onResponse(call: Call, response: Response) {
            if (!response.isSuccessful) {
                // A non-2xx status goes through the same failure path, which also cleans up the
                // map and calls complete, and returning stops the body from being read.
                onFailure(call, IOException("Unexpected code $response"))
                return
            }
            val file = File(targetFilePath)
            // contentLength is -1 when the size is unknown, and then no progress is reported.
            val total = response.body?.contentLength() ?: -1
            var current = 0L
            val responseBody = response.body
            responseBody?.byteStream()?.let { inputStream ->
                try {
                    FileOutputStream(file).use { fos ->
                        val buffer = ByteArray(8192)
                        var bytes: Int
                        // The loop also stops once this call is cancelled, leaving a partial file.
                        while (-1 != (inputStream.read(buffer).also { bytes = it })
                            && !call.isCanceled()) {
                            fos.write(buffer, 0, bytes)
                            current += bytes.toLong()
                            if (total > 0) {
                                // For example, 4096 of 8192 bytes gives 50.
                                val progress = (current.toDouble() / total * 100).toInt()
                                progressCallback(progress)
                            }
                        }
                        fos.flush()
                    }
                    // A cancel during the loop deletes the partial file and reports failure
                    // instead of success.
                    if (!call.isCanceled()) {
                        successCallback()
                    }
                    else {
                        file.delete()
                        failCallback(Exception("DownloadCancelled"))
                    }
                }
                catch (e: Exception) {
                    // Errors from writing the file or from the success callback land here.
                    failCallback(e)
                    mapEvent?.put("download-diagnosis","下载异常 $e")
                }
                // When the entry was already removed or replaced, for example by a newer request
                // for the url, control falls through to the diagnosis line below before
                // completing.
                if (MyDownloadManager.loadingCallMap.remove(url, call)) {
                    completeCallback()
                    return
                }
            }
            // Reached when there is no body or the map entry no longer held this call, and it
            // records the status code and message.
            mapEvent?.put("download-diagnosis","onResponse有问题 ${response.code} ${response.message}")
            completeCallback()
        }
}
