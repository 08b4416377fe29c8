/*
 * Grabs the frame nearest timeMs from each of two videos, local or remote, then schedules
 * CombineFramesAction on the IO thread to merge them.
 */
package com.selvevia.velvivia.utils.business

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import com.selvevia.velvivia.App
import com.selvevia.velvivia.utils.ScopeUtils

internal class CombineVideoFramesAction(private val firstPath: String, private val timeMs: Long, private val secondPath: String, private val callback: (Bitmap) -> Unit) : () -> Unit {
    override fun invoke() {
        val retriever1 = android.media.MediaMetadataRetriever()
        val retriever2 = android.media.MediaMetadataRetriever()
        try {
            // A path starting with "http" is read as a URL with no extra headers; anything else
            // opens as a local file URI through the App context.
            if (firstPath.startsWith("http")) {
                retriever1.setDataSource(firstPath, HashMap<String, String>())
            } else {
                retriever1.setDataSource(App.instance, android.net.Uri.fromFile(java.io.File(firstPath)))
            }
            // getFrameAtTime takes microseconds, so 1500 ms becomes 1,500,000; a null frame is
            // passed on as is.
            val first = retriever1.getFrameAtTime(timeMs * 1000, MediaMetadataRetriever.OPTION_CLOSEST)

            if (secondPath.startsWith("http")) {
                retriever2.setDataSource(secondPath, HashMap<String, String>())
            } else {
                retriever2.setDataSource(App.instance, android.net.Uri.fromFile(java.io.File(secondPath)))
            }
            val second = retriever2.getFrameAtTime(timeMs * 1000, MediaMetadataRetriever.OPTION_CLOSEST)

            ScopeUtils.doInIOThread(action = com.selvevia.velvivia.utils.business.CombineFramesAction(callback, first, second))
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Both retrievers are released even after a failure, which only prints the stack trace
            // and never calls callback.
            retriever1.release()
            retriever2.release()
        }
    }
}
