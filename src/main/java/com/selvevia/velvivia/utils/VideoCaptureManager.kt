/*
 * Plays a transparent video built from two separate files, one carrying the mask and one carrying
 * the colour. Each frame is read from both OpenCV VideoCapture streams, and each Mat is turned
 * into an ARGB_8888 Bitmap. combineFrames then copies the mask's low byte into the colour frame's
 * alpha channel. captureFrame hands the result to an ImageView through ScopeUtils.doInMainThread.
 * startFrameLoop repeats captureFrame on a Handler until no mask frame arrives. Both streams must
 * stay in step frame for frame, because pixels are paired purely by index.
 */
package com.selvevia.velvivia.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Handler
import android.util.Log
import android.widget.ImageView
import org.opencv.android.Utils
import org.opencv.core.Mat
import org.opencv.videoio.VideoCapture
import util.ErrorLogger

class VideoCaptureManager(pathAlpha: String, pathRgb: String) {

    // OpenCV VideoCapture 实例
    private lateinit var videoCaptureAlpha: VideoCapture
    private lateinit var videoCaptureRgb: VideoCapture


    /**
     * A failure to build either capture is rethrown as IllegalArgumentException, so no half-built
     * instance is returned.
     */
    init {
        // 初始化 VideoCapture
        try {
            videoCaptureAlpha = VideoCapture(pathAlpha,1000)
            videoCaptureRgb = VideoCapture(pathRgb,1000)
        } catch (e: Exception) {
            e.printStackTrace()
            throw IllegalArgumentException("Failed to set data source for the videos")
        }
    }

    /**
     * Takes the lowest byte of each mask pixel (the blue channel) as the new alpha and keeps the
     * RGB pixel's colour bits. For example, mask 0xFF808080 with colour 0xFF112233 gives
     * 0x80112233. Both bitmaps must be non-null and equal in size, or IllegalArgumentException is
     * thrown.
     */
    fun combineFrames(alphaBitmap: Bitmap?, rgbBitmap: Bitmap?): Bitmap {
        if (alphaBitmap == null || rgbBitmap == null) {
            throw IllegalArgumentException("Bitmaps cannot be null")
        }

        // 检查 Bitmap 尺寸是否一致
        if (alphaBitmap.width != rgbBitmap.width || alphaBitmap.height != rgbBitmap.height) {
            throw IllegalArgumentException("Bitmap sizes must match")
        }

        // 创建一个新的 Bitmap 并将 RGB 图像画到上面
        val resultBitmap = Bitmap.createBitmap(rgbBitmap.width, rgbBitmap.height, Bitmap.Config.ARGB_8888)

        val canvas = Canvas(resultBitmap)
        canvas.drawBitmap(rgbBitmap, 0f, 0f, Paint()) // 将 RGB 图像绘制到结果图上

        // 将透明度信息提取出来并应用到 RGB 图像上
        val alphaPixels = IntArray(alphaBitmap.width * alphaBitmap.height)
        alphaBitmap.getPixels(alphaPixels, 0, alphaBitmap.width, 0, 0, alphaBitmap.width, alphaBitmap.height)

        val resultPixels = IntArray(resultBitmap.width * resultBitmap.height)
        resultBitmap.getPixels(resultPixels, 0, resultBitmap.width, 0, 0, resultBitmap.width, resultBitmap.height)

        for (i in 0 until resultPixels.size) {
            // 将 alpha 值应用到 RGB 图像
            resultPixels[i] = (alphaPixels[i] and 0xFF) shl 24 or (resultPixels[i] and 0x00FFFFFF)
        }

        // 将修改后的像素数据设置回结果 Bitmap
        resultBitmap.setPixels(resultPixels, 0, resultBitmap.width, 0, 0, resultBitmap.width, resultBitmap.height)

        return resultBitmap
    }

    /**
     * Returns null when the mask stream yields no frame or any step throws. The colour read's
     * result is not checked: an empty colour Mat has zero cols and rows, so createBitmap throws
     * and the catch returns null.
     */
    fun captureFrame(imageView: ImageView): Bitmap? {
        try {
            val start = System.currentTimeMillis()
            val alphaMat = Mat()
            val alphaExist = videoCaptureAlpha.read(alphaMat)
            if (!alphaExist) { alphaMat.release(); return null }
            videoCaptureAlpha.get(1)
            val alphaBitmap = Bitmap.createBitmap(alphaMat.cols(), alphaMat.rows(), Bitmap.Config.ARGB_8888)
            Utils.matToBitmap(alphaMat, alphaBitmap)
            alphaMat.release()

            val rgbMat = Mat()
            videoCaptureRgb.read(rgbMat)
            videoCaptureRgb.get(1)
            val rgbBitmap = Bitmap.createBitmap(rgbMat.cols(), rgbMat.rows(), Bitmap.Config.ARGB_8888)
            Utils.matToBitmap(rgbMat, rgbBitmap)
            rgbMat.release()

            Log.d("RetrieverManager","获取帧耗时：${System.currentTimeMillis() - start} ms ")
            // combineFrames can throw on a size mismatch between the two videos; the catch below
            // turns that into a null result as well.
            val resultBitmap = combineFrames(alphaBitmap,rgbBitmap)
            ScopeUtils.doInMainThread { imageView.setImageBitmap(resultBitmap) }
            return resultBitmap
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    fun startFrameLoop(imageView: ImageView) {
        try {
            // The no-argument Handler binds to the calling thread's Looper, so frame decoding runs
            // on that thread. Calling this from a thread without a Looper throws, and the outer
            // catch only logs it.
            val handler = Handler()
            // 每 1 毫秒抓取并显示下一帧
            handler.post(object : Runnable {
                var mat: Mat? = null
                init {
                    try{
                        mat = Mat()
                    }catch (e:Exception){
                        ErrorLogger.log(e)
                    }
                }
                override fun run() {
                    try {
                        // The loop reschedules itself with a 1 ms delay after each frame; it ends
                        // when no frame comes (end of the video, an error, or after release()).
                        if (captureFrame(imageView) != null) handler.postDelayed(this, 1)
                    }catch (e:Exception){
                        ErrorLogger.log(e)
                    }
                }
            })
        }catch (e:Exception){
            ErrorLogger.log(e)
        }
    }

    // 释放资源
    fun release() {
        try {
            videoCaptureAlpha.release()
            videoCaptureRgb.release()
        }catch (e:Exception){
            ErrorLogger.log(e)
        }
    }
}
