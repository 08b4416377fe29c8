/*
 * Callback that sends one camera bitmap to the fragment's mediaCodecWrapper encoder, scaling it to
 * 1280x720 first when its width is not 1280.
 */
package com.selvevia.velvivia.ui.main.mine

import android.graphics.Bitmap
import com.selvevia.velvivia.utils.VideoFrameSink
import util.ErrorLogger

/**
 * 功能：把相机画面帧提交给视频写入器
 * 说明：帧宽度不是 1280 时先缩放为 1280x720；写入器为空时不做任何事。
 */
class FrameSubmitCallback(
    private val fragment: CameraFragment3,
    private val bitmap: Bitmap
) : () -> Unit {
    override fun invoke() {
        try {
            // The sink is read when the callback runs, so if it is null the frame is skipped
            // silently.
            val videoSink: VideoFrameSink? = fragment.mediaCodecWrapper
            videoSink?.encodeFrame(
                if (bitmap.width != 1280) fragment.scaleBitmap(bitmap, 1280, 720) else bitmap
            )
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
}
