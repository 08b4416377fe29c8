package com.selvevia.velvivia.utils

import android.graphics.Bitmap
import android.media.MediaCodec
import android.media.MediaCodecInfo
import android.media.MediaFormat
import android.media.MediaMuxer
import java.io.File
import util.ErrorLogger

/**
 * Writes frames into an H.264 mp4 file of [width] x [height]: each [encodeFrame] queues one frame (YUV420
 * semi-planar) into the encoder, and [release] ends the stream and closes the file. Frames may come from any
 * thread; a frame that fails is logged and dropped.
 */
class VideoFrameSink(file: File, private val width: Int, private val height: Int) {
    private val codec: MediaCodec = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_VIDEO_AVC)
    private val muxer: MediaMuxer
    private val info = MediaCodec.BufferInfo()
    private var track = -1
    private var frameCount = 0L
    private var released = false

    init {
        file.parentFile?.mkdirs()
        muxer = MediaMuxer(file.absolutePath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)
        val format = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, width, height)
        format.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar)
        format.setInteger(MediaFormat.KEY_BIT_RATE, width * height * 4)
        format.setInteger(MediaFormat.KEY_FRAME_RATE, FRAME_RATE)
        format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 1)
        codec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE)
        codec.start()
    }

    @Synchronized
    fun encodeFrame(bitmap: Bitmap) {
        if (released) return
        try {
            val index = codec.dequeueInputBuffer(TIMEOUT_US)
            if (index >= 0) {
                val yuv = toNv12(bitmap)
                codec.getInputBuffer(index)?.apply { clear(); put(yuv) }
                codec.queueInputBuffer(index, 0, yuv.size, frameCount++ * 1_000_000L / FRAME_RATE, 0)
            }
            drain(false)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    @Synchronized
    fun release() {
        if (released) return
        released = true
        try {
            val index = codec.dequeueInputBuffer(TIMEOUT_US)
            if (index >= 0) codec.queueInputBuffer(index, 0, 0, frameCount * 1_000_000L / FRAME_RATE, MediaCodec.BUFFER_FLAG_END_OF_STREAM)
            drain(index >= 0)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
        try {
            codec.stop()
            codec.release()
            if (track >= 0) muxer.stop()
            muxer.release()
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    private fun drain(endOfStream: Boolean) {
        while (true) {
            val index = codec.dequeueOutputBuffer(info, if (endOfStream) TIMEOUT_US else 0)
            when {
                index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED -> {
                    track = muxer.addTrack(codec.outputFormat)
                    muxer.start()
                }
                index >= 0 -> {
                    val data = codec.getOutputBuffer(index)
                    val config = info.flags and MediaCodec.BUFFER_FLAG_CODEC_CONFIG != 0
                    if (data != null && track >= 0 && !config && info.size > 0) muxer.writeSampleData(track, data, info)
                    codec.releaseOutputBuffer(index, false)
                    if (info.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM != 0) return
                }
                else -> if (!endOfStream || index != MediaCodec.INFO_TRY_AGAIN_LATER) return
            }
        }
    }

    /** The frame as NV12 (Y plane, then interleaved U and V at half resolution), scaled to the sink's size. */
    private fun toNv12(source: Bitmap): ByteArray {
        val bitmap = if (source.width == width && source.height == height) source else Bitmap.createScaledBitmap(source, width, height, true)
        val argb = IntArray(width * height)
        bitmap.getPixels(argb, 0, width, 0, 0, width, height)
        val yuv = ByteArray(width * height * 3 / 2)
        var uv = width * height
        for (y in 0 until height) {
            for (x in 0 until width) {
                val c = argb[y * width + x]
                val r = c shr 16 and 0xFF
                val g = c shr 8 and 0xFF
                val b = c and 0xFF
                yuv[y * width + x] = (((66 * r + 129 * g + 25 * b + 128) shr 8) + 16).coerceIn(0, 255).toByte()
                if (y % 2 == 0 && x % 2 == 0 && uv + 1 < yuv.size) {
                    yuv[uv++] = (((-38 * r - 74 * g + 112 * b + 128) shr 8) + 128).coerceIn(0, 255).toByte()
                    yuv[uv++] = (((112 * r - 94 * g - 18 * b + 128) shr 8) + 128).coerceIn(0, 255).toByte()
                }
            }
        }
        return yuv
    }

    companion object {
        private const val FRAME_RATE = 30
        private const val TIMEOUT_US = 10_000L
    }
}
