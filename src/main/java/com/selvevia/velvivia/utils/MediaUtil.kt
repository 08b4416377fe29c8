/*
 * Trims a video to a time range by copying compressed samples from the source into a new MP4,
 * without decoding or re-encoding. An extractor reads the source and a muxer writes the output.
 * Video and audio tracks are registered first and the muxer is started. Each track is then copied
 * in turn from the seek point up to the end time. Errors are shown as a toast and logged rather
 * than thrown, and the finally block always stops and releases both objects.
 */
package com.selvevia.velvivia.utils

import android.annotation.SuppressLint
import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaFormat
import android.media.MediaMuxer
import android.util.Log
import com.selvevia.velvivia.utils.expandfun.ToastUtil
import util.ErrorLogger
import java.nio.ByteBuffer

object MediaUtil {

    /**
     * 裁剪视频并保存到新文件
     *
     * @param sourceFilePath 源视频文件的路径
     * @param outputFilePath 目标视频文件的路径
     * @param startTimeUs    裁剪的开始时间（微秒）
     * @param endTimeUs      裁剪的结束时间（微秒）
     */
    @SuppressLint("WrongConstant")
    fun cutVideo(sourceFilePath: String, outputFilePath: String, startTimeUs: Long, endTimeUs: Long) {
        // Equal start and end times are allowed and still run the copy.
        if (endTimeUs < startTimeUs) {
            return
        }
        // These calls sit outside the try, so a bad source or output path throws straight to the
        // caller.
        val extractor = MediaExtractor()
        extractor.setDataSource(sourceFilePath)
        val muxer = MediaMuxer(outputFilePath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)

        // Source track index to muxer track index. Only video and audio tracks whose format the
        // muxer accepts are added.
        val trackMap = linkedMapOf<Int, Int>()
        try {
            if (extractor.trackCount == 0) {
                ScopeUtils.doInMainThread {
                    try {
                        ToastUtil.showShortToastMessage("录制视频异常，轨道数为0")
                    } catch (e: Exception) {
                        ErrorLogger.log(e)
                    }
                }
                Log.e("MediaUtil", "无法解析源文件轨道: count == 0")
                // Returning here still runs the finally block below.
                return
            }

            for (i in 0 until extractor.trackCount) {
                val format = extractor.getTrackFormat(i)
                val mime = format.getString(MediaFormat.KEY_MIME)
                // Tracks of other types are never added. A format the muxer rejects is logged and
                // left out of trackMap, so it is not copied.
                if (mime != null && (mime.startsWith("video/") || mime.startsWith("audio/"))) {
                    try {
                        val newTrackIndex = muxer.addTrack(format)
                        trackMap[i] = newTrackIndex
                    } catch (e: IllegalArgumentException) {
                        Log.e("MediaUtil", "不支持的轨道格式: $mime")
                        continue // 忽略不支持的轨道
                    }
                }
            }

            // All addTrack calls must come before start, which is why registration is a separate
            // pass.
            muxer.start()

            val buffer = ByteBuffer.allocate(1024 * 1024) // 1MB 缓冲区
            val bufferInfo = MediaCodec.BufferInfo()

            // Tracks are copied one after another in source order. The linked map keeps insertion
            // order.
            for ((trackIndex, newTrackIndex) in trackMap) {
                extractor.selectTrack(trackIndex)
                // Seeking goes to the nearest sync sample, so a track may start before
                // startTimeUs.
                extractor.seekTo(startTimeUs, MediaExtractor.SEEK_TO_CLOSEST_SYNC)
                while (true) {
                    bufferInfo.offset = 0
                    bufferInfo.size = extractor.readSampleData(buffer, 0)
                    // A negative size means the track has no more samples.
                    if (bufferInfo.size < 0) {
                        break
                    } else {
                        bufferInfo.presentationTimeUs = extractor.sampleTime
                        bufferInfo.flags = extractor.sampleFlags
                        // A sample stamped exactly at endTimeUs is still written; the first later
                        // one ends the track.
                        if (bufferInfo.presentationTimeUs > endTimeUs) {
                            break
                        }
                        muxer.writeSampleData(newTrackIndex, buffer, bufferInfo)
                        extractor.advance()
                    }
                }
                // Unselecting keeps the next track's reads from mixing in this one's samples.
                extractor.unselectTrack(trackIndex)
            }
        } catch (e: Exception) {
            ScopeUtils.doInMainThread {
                try {
                    ToastUtil.showShortToastMessage("切割视频发生异常: ${e.message}")
                } catch (ex: Exception) {
                    ErrorLogger.log(ex)
                }
            }
            Log.e("MediaUtil", "处理过程中发生错误: ${e.message}")
        } finally {
            try {
                // Exceptions from stopping or releasing are swallowed, so the method returns
                // normally even if the output was not finalised.
                muxer.stop()
                muxer.release()
                extractor.release()
            } catch (e: Exception) {
                // 忽略停止和释放过程中的异常
            }
        }
    }
}
