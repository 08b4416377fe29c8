/*
 * Composes a camera frame with an optional overlay and hands it to the fragment's video frame sink
 * for encoding, but only while the fragment reports ready and a sink exists.
 */
package com.selvevia.velvivia.ui.main.mine

import android.graphics.Bitmap

class PushFrameCallback(
    private val fragment: ARSportFragment,
    private val frame: Bitmap?,
    private val overlay: Bitmap?
) : () -> Unit {
    override fun invoke() {
        if (fragment.isReady) {
            // The frame must be non-null here, while the overlay may be null.
            var frame = fragment.composeBitmap(this.frame!!, overlay, 1f)
            try {
                val videoFrameSink = fragment.videoFrameSink
                if (videoFrameSink != null) {
                    // The recorder expects 1280x720 frames
                    if (frame.width != 1280) {
                        frame = fragment.scaleBitmap(frame, 1280, 720)
                    }
                    videoFrameSink.encodeFrame(frame)
                }
            } catch (e: Exception) {
            }
        }
    }
}
