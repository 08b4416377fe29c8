/*
 * Plays one video file into an ImageView, one frame at a time, through OpenCV. The constructor
 * opens the capture and turns any failure into an IllegalArgumentException. startFrameLoop then
 * calls grabFrame repeatedly on a Handler. Each call reads the next frame, converts it to a bitmap
 * and hands it to the main thread. applyAlphaMask is a separate helper that writes a greyscale
 * mask into an RGB bitmap's alpha channel.
 */
package com.selvevia.velvivia.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Handler
import android.widget.ImageView
import org.opencv.android.Utils
import org.opencv.core.Mat
import org.opencv.videoio.VideoCapture
import util.ErrorLogger

class VideoCaptureManager2(pathAlpha: String) {

    /**
     * This is set only in init, and the constructor throws if opening fails, so any built instance
     * has it assigned.
     */
    private lateinit var videoCaptureAlpha: VideoCapture
    init {
        try {
            // 1000：Android 后端
            videoCaptureAlpha = VideoCapture(pathAlpha, 1000)
            // 读取属性 5（帧率），结果未使用
            videoCaptureAlpha.get(5)
        } catch (e: Exception) {
            e.printStackTrace()
            throw IllegalArgumentException("Failed to set data source for the videos")
        }
    }
    /**
     * 将一个透明度位图（灰度图）应用到RGB位图上，生成一个带有透明通道的合成位图
     *
     * @param alphaBitmap 透明度位图（灰度图）
     * @param rgbBitmap RGB图像位图
     * @return 合成后的位图
     */
    fun applyAlphaMask(alphaBitmap: Bitmap?, rgbBitmap: Bitmap?): Bitmap {
        // 检查输入是否为null
        if (alphaBitmap == null || rgbBitmap == null) {
            throw IllegalArgumentException("Bitmaps cannot be null")
        }

        // 检查两个位图的尺寸是否一致
        if (alphaBitmap.width != rgbBitmap.width || alphaBitmap.height != rgbBitmap.height) {
            throw IllegalArgumentException("Bitmap sizes must match")
        }

        // 创建一个新的位图，大小与输入位图相同，使用ARGB_8888格式
        val resultBitmap = Bitmap.createBitmap(rgbBitmap.width, rgbBitmap.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(resultBitmap)
        // 将RGB位图绘制到新位图上
        canvas.drawBitmap(rgbBitmap, 0f, 0f, Paint())

        // 获取透明度位图和结果位图的尺寸
        val width = alphaBitmap.width
        val height = alphaBitmap.height
        // Width and height come from the mask, which the size check has made equal to the RGB
        // bitmap's, so both arrays cover the same pixels in the same row order.
        val totalPixels = width * height

        // 获取透明度位图的像素数组
        val alphaPixels = IntArray(totalPixels)
        alphaBitmap.getPixels(alphaPixels, 0, width, 0, 0, width, height)

        // 获取结果位图的像素数组
        val resultPixels = IntArray(totalPixels)
        resultBitmap.getPixels(resultPixels, 0, width, 0, 0, width, height)

        // 遍历每个像素，将透明度位图的灰度值应用到结果位图的alpha通道
        for (i in 0 until totalPixels) {
            // Only the lowest byte, the blue channel, is used; in a grey pixel R, G and B are
            // equal, so this byte is the grey level.
            val alpha = alphaPixels[i] and 0xFF  // 获取透明度值
            // Example: mask pixel 0xFF808080 gives alpha 0x80, so result pixel 0xFF112233 becomes
            // 0x80112233, with the same colour at half opacity.
            resultPixels[i] = (resultPixels[i] and 0x00FFFFFF) or (alpha shl 24)  // 设置新的alpha值
        }

        // 将修改后的像素数组设置到结果位图上
        resultBitmap.setPixels(resultPixels, 0, width, 0, 0, width, height)

        // 返回合成后的位图
        return resultBitmap
    }

    /**
     * Returns the bitmap at once, before the main thread shows it. Returns null when read finds no
     * frame or anything throws, and startFrameLoop stops on that null.
     */
    fun grabFrame(imageView:ImageView):Bitmap?{
        var startTime = System.currentTimeMillis()
        try {
            var frameAlpha = Mat()
            if (videoCaptureAlpha.read(frameAlpha)){
                val showBmp = Bitmap.createBitmap(
                    frameAlpha.cols(),
                    frameAlpha.rows(),
                    Bitmap.Config.ARGB_8888
                )
                Utils.matToBitmap(frameAlpha,showBmp)
                // The pixels are already copied into showBmp, so the native Mat buffer can be
                // freed before the bitmap is posted.
                frameAlpha.release()
                ScopeUtils.doInMainThread {
                    try {
                        imageView.setImageBitmap(showBmp)
                    }catch (e:java.lang.Exception){
                        ErrorLogger.logError(e)
                    }
                }
                return showBmp
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * 开始帧循环播放
     *
     * */
    fun startFrameLoop(imageView: ImageView){
        try {
            // The no-argument Handler binds to the calling thread's Looper, so frames are grabbed
            // on that thread; on a thread without a Looper this throws, and the outer catch logs
            // it.
            val handler = Handler()
            // The runnable reposts itself 1 ms after every frame grabbed, on this handler's
            // thread, until no frame comes.
            handler.post(object :Runnable{
                override fun run() {
                    try {
                        if (grabFrame(imageView) != null) handler.postDelayed(this, 1)
                    }catch (e:Exception){
                        ErrorLogger.logError(e)
                    }
                }

            })
        }catch (e:Exception){
            ErrorLogger.logError(e)
        }
    }
}
