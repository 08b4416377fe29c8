/*
 * Plays two videos side by side in time, one a greyscale mask and one the colour picture, and
 * shows them combined as a translucent image in an ImageView. The constructor opens both captures.
 * playCombinedVideo starts a background thread that runs playFrames. playFrames reads a frame
 * pair, converts both to bitmaps, writes the mask into the colour frame's alpha with
 * blendAlphaBitmaps, and posts the result to the main thread. The two captures are state owned by
 * the instance, and playFrames releases them when its loop ends. blendAlphaMats and scaleMat work
 * directly on Mat frames.
 */
package com.selvevia.velvivia.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.util.Log
import android.widget.ImageView
import org.opencv.core.Size
import org.opencv.android.Utils
import org.opencv.core.Mat
import org.opencv.imgproc.Imgproc
import org.opencv.videoio.VideoCapture
import util.ErrorLogger

class VideoCaptureManager3(pathAlpha: String, pathRgb: String) {

    private lateinit var videoCaptureAlpha: VideoCapture
    private lateinit var videoCaptureRgb: VideoCapture
    init {
        try {
            // 1000：Android 后端
            videoCaptureAlpha = VideoCapture(pathAlpha, 1000)
            videoCaptureRgb = VideoCapture(pathRgb, 1000)
            // 读取属性 5（帧率），结果未使用
            videoCaptureAlpha.get(5)
        } catch (e: Exception) {
            e.printStackTrace()
            throw IllegalArgumentException("Failed to set data source for the videos")
        }
    }
    /**
     * 将两个位图进行 Alpha 混合
     *
     * @param alphaBitmap 包含 Alpha 通道的位图
     * @param rgbBitmap 纯 RGB 格式的位图
     * @return 合成的带有透明通道的位图
     */
    fun blendAlphaBitmaps(alphaBitmap: Bitmap?, rgbBitmap: Bitmap?): Bitmap {
        if (alphaBitmap == null || rgbBitmap == null) {
            throw IllegalArgumentException("Bitmaps cannot be null")
        }
        if (alphaBitmap.width != rgbBitmap.width || alphaBitmap.height != rgbBitmap.height) {
            throw IllegalArgumentException("Bitmap sizes must match")
        }

        // ARGB_4444 stores each channel, alpha included, in 4 bits, so the values written back by
        // setPixels keep only that precision.
        val resultBitmap = Bitmap.createBitmap(rgbBitmap.width, rgbBitmap.height, Bitmap.Config.ARGB_4444)
        val canvas = Canvas(resultBitmap)
        canvas.drawBitmap(rgbBitmap, 0f, 0f, Paint())

        // Alpha 位图的像素信息
        val alphaWidth = alphaBitmap.width
        val alphaHeight = alphaBitmap.height
        val totalPixels = alphaWidth * alphaHeight
        val alphaPixels = IntArray(totalPixels)
        alphaBitmap.getPixels(alphaPixels, 0, alphaWidth, 0, 0, alphaWidth, alphaHeight)

        // RGB 位图的像素信息
        val rgbPixels = IntArray(totalPixels)
        // These are the pixels of the drawn copy, not of rgbBitmap, so the loop edits only the
        // result and the inputs stay unchanged.
        resultBitmap.getPixels(rgbPixels, 0, alphaWidth, 0, 0, alphaWidth, alphaHeight)

        // 混合 Alpha 通道
        for (i in 0 until totalPixels) {
            // The mask's low byte becomes the alpha; for example, a mask value of 0x40 over colour
            // 0x00AABBCC gives 0x40AABBCC.
            val alphaValue = alphaPixels[i] and 0xFF
            rgbPixels[i] = (rgbPixels[i] and 0x00FFFFFF) or (alphaValue shl 24)
        }

        resultBitmap.setPixels(rgbPixels, 0, alphaWidth, 0, 0, alphaWidth, alphaHeight)
        return resultBitmap
    }


    /**
     * 将两个Mat帧进行 Alpha 混合
     *
     * @param alphaMat 包含 Alpha 通道的Mat
     * @param rgbMat 原视频的Mat
     * @return 合成的带有透明通道的位图
     */
    fun blendAlphaMats(alphaMat: Mat, rgbMat: Mat): Bitmap {
        // Only the dimensions are compared here; each Mat must also be of a type that
        // Utils.matToBitmap accepts.
        if (alphaMat.size() != rgbMat.size()) {
            throw IllegalArgumentException("Frame sizes must match")
        }
        // 创建与 Mat 同样尺寸的 ARGB_8888 格式 Bitmap
        val alphaBitmap = Bitmap.createBitmap(alphaMat.cols(), alphaMat.rows(), Bitmap.Config.ARGB_8888)
        val rgbBitmap = Bitmap.createBitmap(rgbMat.cols(), rgbMat.rows(), Bitmap.Config.ARGB_8888)
        // 将 Mat 转换为 Bitmap
        Utils.matToBitmap(alphaMat, alphaBitmap)
        Utils.matToBitmap(rgbMat, rgbBitmap)

        // Alpha 位图的像素信息
        val alphaPixels = IntArray(alphaBitmap.width * alphaBitmap.height)
        val rgbPixels = IntArray(rgbBitmap.width * rgbBitmap.height)
        alphaBitmap.getPixels(alphaPixels, 0, alphaBitmap.width, 0, 0, alphaBitmap.width, alphaBitmap.height)
        rgbBitmap.getPixels(rgbPixels, 0, rgbBitmap.width, 0, 0, rgbBitmap.width, rgbBitmap.height)

        // 混合 Alpha 通道
        for (i in rgbPixels.indices) {
            val alphaValue = alphaPixels[i] and 0xFF
            rgbPixels[i] = (rgbPixels[i] and 0x00FFFFFF) or (alphaValue shl 24)
        }

        // The result goes into a fresh bitmap, so the two converted bitmaps are not modified.
        val resultBitmap = Bitmap.createBitmap(rgbBitmap.width, rgbBitmap.height, Bitmap.Config.ARGB_8888)
        resultBitmap.setPixels(rgbPixels, 0, resultBitmap.width, 0, 0, resultBitmap.width, resultBitmap.height)
        return resultBitmap
    }

    /**
     * Returns as soon as the thread starts. Frames then reach the view asynchronously, and
     * playback errors are printed there, not passed back to this caller.
     */
    fun playCombinedVideo(surfaceView: ImageView){
        try {
            // 读取属性 5（帧率），结果未使用
            videoCaptureAlpha.get(5)
            videoCaptureRgb.get(5)
            Thread{
                playFrames(this, surfaceView)
            }.start()
        }catch (e:Exception){
            ErrorLogger.logError(e)
        }
    }
    /**
     * Example: a 1920x1080 Mat with the default factor of 0.25 becomes 480x270. The input is not
     * changed, and the caller owns the new Mat.
     */
    fun scaleMat(mat: Mat, scaleFactor: Double = 0.25): Mat {
        val resizedMat = Mat()
        Imgproc.resize(mat, resizedMat, Size(mat.cols()*scaleFactor, mat.rows()*scaleFactor))
        return resizedMat
    }

    companion object{
        private fun playFrames(manager: VideoCaptureManager3, surfaceView: ImageView) {

            try {
                // Both Mats are reused for every frame, and each read overwrites them.
                val frameAlpha = Mat()
                val frameRgb = Mat()
                // Playback stops at the first stream to run out. Because && short-circuits, the
                // colour stream is not read once the mask stream has ended.
                while (manager.videoCaptureAlpha.read(frameAlpha) && manager.videoCaptureRgb.read(frameRgb)) {
                    val startTime = System.currentTimeMillis()
                    // A mismatch throws; the outer catch prints it, ends playback and still
                    // releases the captures.
                    if (frameAlpha.size() != frameRgb.size()) {
                        throw IllegalArgumentException("Frame sizes must match")
                    }
                    // 属性 1 为当前帧号；两路视频对齐到同一帧
                    val frameRgbIndex = manager.videoCaptureRgb.get(1)
                    val frameAlphaIndex = manager.videoCaptureAlpha.get(1)
                    manager.videoCaptureAlpha.set(1, frameRgbIndex)
                    manager.videoCaptureRgb.set(1, frameAlphaIndex)
                    // Both frames pass through RGB_565 bitmaps before blending; blendAlphaBitmaps
                    // then takes the alpha from the mask bitmap's expanded low byte.
                    val alphaBitmap = Bitmap.createBitmap(frameAlpha.cols(), frameAlpha.rows(), Bitmap.Config.RGB_565)
                    Utils.matToBitmap(frameAlpha, alphaBitmap)
                    val rgbBitmap = Bitmap.createBitmap(frameRgb.cols(), frameRgb.rows(), Bitmap.Config.RGB_565)
                    Utils.matToBitmap(frameRgb, rgbBitmap)
                    val showBmp = manager.blendAlphaBitmaps(alphaBitmap, rgbBitmap)
                    Log.d("RetrieverManager", "获取帧耗时：" + (System.currentTimeMillis() - startTime) + " ms ")
                    // showBmp is a new bitmap for each frame, so the posted block never sees a
                    // later frame's pixels.
                    ScopeUtils.doInMainThread {
                        try {
                            surfaceView.setImageBitmap(showBmp)
                        }catch (e:java.lang.Exception){
                            ErrorLogger.logError(e)
                        }
                    }
                    // The fixed 25 ms sleep after each frame adds to the decode and blend time, so
                    // the real frame interval is longer than 25 ms.
                    Thread.sleep(25)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                // The captures are released here whether the loop ends normally or through an
                // exception.
                manager.videoCaptureAlpha.release()
                manager.videoCaptureRgb.release()
            }
        }

    }
}
