/*
 * Shows a video with transparency by pairing two videos, one carrying colour and one carrying a
 * mask, and merging a frame from each into one ARGB bitmap for an ImageView. Both sources are
 * opened when the object is built. combineVideoFrame throttles requests, fetches both frames on
 * the IO thread, then merges them and sets the image on the main thread via combineAlphaAndRgb.
 * The throttle timestamp is the only mutable state, and release() closes both retrievers when the
 * caller is done.
 */
package com.selvevia.velvivia.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.util.Log
import android.widget.ImageView
import com.selvevia.velvivia.App
import util.ErrorLogger
import java.io.File

/**
 * The first argument is the mask video and the second the colour video; both must have frames of
 * the same size or combining fails.
 */
class MediaMetadataRetrieverManager(pathAlpha: String, pathRgb: String) {
    val mmrAlpha = MediaMetadataRetriever()
    val mmrRgb = MediaMetadataRetriever()
    /**
     * Epoch milliseconds of the last accepted frame request; the starting 0 lets the first call
     * through.
     */
    private var lastExecutionTime = 0L
    /**
     * Minimum gap in milliseconds between accepted requests; calls arriving sooner are dropped,
     * not queued.
     */
    private val frameIntervalMs = 400

    init {
        try {
            // A path starting with http is passed as a URL with no extra headers; anything else is
            // opened as a local file through a file Uri and the application context.
            if (pathAlpha.startsWith("http")) {
                mmrAlpha.setDataSource(pathAlpha, HashMap())
            } else {
                mmrAlpha.setDataSource(App.instance, Uri.fromFile(File(pathAlpha)))
            }
            if (pathRgb.startsWith("http")) {
                mmrRgb.setDataSource(pathRgb, HashMap())
            } else {
                mmrRgb.setDataSource(App.instance, Uri.fromFile(File(pathRgb)))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // A failure on either source surfaces as this one exception, so the object is never
            // built with only one source ready.
            throw IllegalArgumentException("Failed to set data source for the videos")
        }
    }

    fun combineAlphaAndRgb(alphaBitmap: Bitmap?, rgbBitmap: Bitmap?): Bitmap {
        if (alphaBitmap == null || rgbBitmap == null)
            throw IllegalArgumentException("Bitmaps cannot be null")
        
        if (alphaBitmap.width != rgbBitmap.width || alphaBitmap.height != rgbBitmap.height) {
            throw IllegalArgumentException("Bitmap sizes must match")
        }

        // The colour frame is drawn onto a new ARGB_8888 bitmap so its pixels are read and written
        // in one known 32-bit layout.
        val resultBitmap = Bitmap.createBitmap(rgbBitmap.width, rgbBitmap.height, Bitmap.Config.ARGB_8888)
        Canvas(resultBitmap).drawBitmap(rgbBitmap, 0f, 0f, Paint())

        val aPixels = IntArray(alphaBitmap.width * alphaBitmap.height)
        alphaBitmap.getPixels(aPixels, 0, alphaBitmap.width, 0, 0, alphaBitmap.width, alphaBitmap.height)

        val rPixels = IntArray(rgbBitmap.width * rgbBitmap.height)
        resultBitmap.getPixels(rPixels, 0, rgbBitmap.width, 0, 0, rgbBitmap.width, rgbBitmap.height)

        // The alpha video's blue channel becomes the alpha channel of the RGB frame
        for (i in rPixels.indices) {
            // Example: a mask pixel 0xFF404040 gives 0x40, so a colour pixel 0xFF112233 becomes
            // 0x40112233.
            rPixels[i] = (rPixels[i] and 0x00FFFFFF) or ((aPixels[i] and 0xFF) shl 24)
        }

        resultBitmap.setPixels(rPixels, 0, rgbBitmap.width, 0, 0, rgbBitmap.width, rgbBitmap.height)
        return resultBitmap
    }

    /**
     * duration is a playback position in milliseconds.
     */
    fun combineVideoFrame(imageView: ImageView, duration: Long) {
        try {
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastExecutionTime < frameIntervalMs) return
            
            // The timestamp is set before the background work starts, so the gap is measured
            // between requests, not between finished frames.
            lastExecutionTime = currentTime
            ScopeUtils.doInIOThread {
                try {
                    val getAlphaFrameStartTime = System.currentTimeMillis()
                    // The position is multiplied by 1000 because getFrameAtTime takes
                    // microseconds; 1500 ms becomes 1500000.
                    val alphaBitmap = mmrAlpha.getFrameAtTime(duration * 1000, MediaMetadataRetriever.OPTION_CLOSEST)
                    val rgbBitmap = mmrRgb.getFrameAtTime(duration * 1000, MediaMetadataRetriever.OPTION_CLOSEST)
                    
                    Log.d("RetrieverManager", "获取帧耗时：${System.currentTimeMillis() - getAlphaFrameStartTime} ms ")
                    // The ImageView is touched only on the main thread, so merging and setting
                    // happen there.
                    ScopeUtils.doInMainThread {
                        try {
                            val combinedBitmap = combineAlphaAndRgb(alphaBitmap, rgbBitmap)
                            imageView.setImageBitmap(combinedBitmap)
                        } catch (e: Exception) {
                            ErrorLogger.log(e)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    fun release() {
        try {
            mmrAlpha.release()
            mmrRgb.release()
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
}
