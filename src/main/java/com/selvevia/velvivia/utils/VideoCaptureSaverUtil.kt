/*
 * Reads two videos in lockstep, one whose pixel brightness supplies alpha and one supplying
 * colour, and merges each frame pair into a transparent bitmap. Each merged frame goes through
 * skeleton detection and angle calculation, and the result is stored under its frame index in
 * mapFrame2Score. Playback is paced to about 30 frames per second from the start time. When either
 * stream runs out, the whole map is written as JSON next to other camera files. Call
 * releaseCaptures afterwards to free the capture handles.
 */
package com.selvevia.velvivia.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.util.Log
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.delay
import bravilix.HumanSimilarity
import org.opencv.android.Utils
import org.opencv.core.Mat
import org.opencv.videoio.VideoCapture
import util.ErrorLogger
import java.io.File

class VideoCaptureSaverUtil(
    private val pathAlpha: String,
    private val pathRgb: String,
) {
    private var videoCaptureAlpha: VideoCapture? = null
    private var videoCaptureRgb: VideoCapture? = null
    /**
     * Overwritten with each merged frame, so only the latest one is kept.
     */
    private var currentBitmap: Bitmap? = null

    //计算相似度
    val humanSimilarity by lazy {
        HumanSimilarity()
    }

    //每帧对应的角度数据
    private val mapFrame2Score: MutableMap<Int, Map<String, Map<String, Double>>?> =
        LinkedHashMap()

    /**
     * 手动合并两个 Bitmap：
     *
     * - alpha 图：取每个像素的低 8 位作为 alpha；
     * - RGB 图：取 rgb 通道；
     * 返回一个 ARGB_4444 的 Bitmap。
     */
    private fun mergeAlphaChannel(alphaBmp: Bitmap?, rgbBmp: Bitmap?): Bitmap {
        // Failing either require throws IllegalArgumentException before any bitmap is allocated.
        require(alphaBmp != null && rgbBmp != null) { "Bitmaps cannot be null" }
        // 确保两个 Bitmap 尺寸相同
        require(alphaBmp.width == rgbBmp.width && alphaBmp.height == rgbBmp.height) { "Bitmap sizes must match" }

        // 新建 ARGB_4444 的 Bitmap 并绘制 RGB 图

        val result = Bitmap.createBitmap(rgbBmp.width, rgbBmp.height, Bitmap.Config.ARGB_4444)
        val canvas = Canvas(result)
        // Drawing copies the colour into the result, and the loop below then overwrites every
        // pixel's alpha byte.
        canvas.drawBitmap(rgbBmp, 0f, 0f, Paint())


        // 通过 Bitmap.getPixels 和 setPixels 逐像素合并
        val w = alphaBmp.width
        val h = alphaBmp.height
        val alphaPixels = IntArray(w * h)
        alphaBmp.getPixels(alphaPixels, 0, w, 0, 0, w, h)
        val resPixels = IntArray(w * h)
        result.getPixels(resPixels, 0, w, 0, 0, w, h)

        // 遍历每个像素，将 alpha 通道替换
        for (i in resPixels.indices) {
            // 取 RGB，用 alpha 替换
            val r = (resPixels[i] shr 16) and 0xFF
            val g = (resPixels[i] shr 8) and 0xFF
            val b = resPixels[i] and 0xFF
            // The alpha bitmap is RGB_565, so this is its blue channel: white gives 255 (opaque)
            // and black gives 0 (transparent).
            val a = (alphaPixels[i] and 0xFF)  // 取 alpha 图的低 8 位作为 alpha 值
            // For example, a=0x80, r=0x12, g=0x34 and b=0x56 pack to 0x80123456. ARGB_4444 then
            // keeps only 4 bits per channel.
            resPixels[i] = (a shl 24) or (r shl 16) or (g shl 8) or b
        }

        // 将修改后的像素设置回 Bitmap
        result.setPixels(resPixels, 0, w, 0, 0, w, h)
        return result
    }

    suspend fun playVideoThenSave(
    ) {
        videoCaptureAlpha = VideoCapture(pathAlpha, 1000)
        videoCaptureRgb = VideoCapture(pathRgb, 1000)


        // 记录开始时间（毫秒）
        val startTime = System.currentTimeMillis()

        val matAlpha = Mat()
        val matRgb = Mat()

        // Integer division gives 33 ms, so frame 30 is due at 990 ms rather than 1000 ms.
        val frameInterval = (1000 / 30) // 毫秒
        var frameCount = 0
        // Evaluation short-circuits: if the RGB read fails, the alpha stream is not read.
        while (videoCaptureRgb!!.read(matRgb) &&
            videoCaptureAlpha!!.read(matAlpha)
        ) {
            val frameStartTime = System.currentTimeMillis()
            val bitmapAlpha = Bitmap.createBitmap(
                matAlpha.cols(),
                matAlpha.rows(),
                Bitmap.Config.RGB_565
            )
            Utils.matToBitmap(matAlpha, bitmapAlpha)
            val bitmapRgb = Bitmap.createBitmap(
                matRgb.cols(),
                matRgb.rows(),
                Bitmap.Config.RGB_565
            )
            Utils.matToBitmap(matRgb, bitmapRgb)
            currentBitmap = mergeAlphaChannel(bitmapAlpha, bitmapRgb)
            val tempMat = Mat()
            Utils.bitmapToMat(currentBitmap, tempMat)

            val humanSkeleton = humanSimilarity.getAndDrawSkeleton(tempMat, false, false)
            val calculateAllAngle = HumanSimilarity.calculateAllAngle(humanSkeleton)
            // Releases this frame's native buffer; matAlpha and matRgb are reused by every read.
            tempMat.release()
            // The stored value may be null.
            mapFrame2Score[frameCount] = calculateAllAngle

            val processingTime = System.currentTimeMillis() - frameStartTime
            // Frame n is due at n*33 ms after start. At frame 3 (due at 99 ms) with 80 ms elapsed,
            // the wait is 19 ms. A late frame waits 0 ms and no frames are skipped.
            val delayTime = (frameCount * frameInterval - (System.currentTimeMillis() - startTime)).coerceAtLeast(0)
            Log.d("VideoCapturePlayer", "帧处理耗时：$processingTime ms, 延迟：$delayTime ms")
            delay(delayTime)
            frameCount++
        }


        // The TypeToken keeps the generic map type for Gson, which writes the Int keys as JSON
        // strings.
        val type = object : TypeToken<MutableMap<Int, Map<String, Map<String, Double>>?>>() {}.type
        val json = Gson().toJson(mapFrame2Score, type)
        // Takes the text after the last slash and removes every ".mp4", so "/a/clip.mp4" becomes
        // "clip.json".
        val outFile =
            File("/storage/emulated/0/Android/data/com.selvevia.velvivia/files/CameraVideo/" + pathRgb.substring(
                pathRgb.lastIndexOf("/") + 1
            ).replace(".mp4", "") + ".json")
        outFile.writeText(json)
    }


    /**
     * 释放视频捕获对象
     */
    fun releaseCaptures() {
        // Exceptions from release are logged and not rethrown.
        try {
            videoCaptureAlpha?.release()
            videoCaptureRgb?.release()
        } catch (e: Exception) {
            ErrorLogger.logException(e)
        }
    }
}
