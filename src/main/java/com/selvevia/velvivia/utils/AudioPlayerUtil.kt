/*
 * Wraps one MediaPlayer in a process-wide singleton that plays one raw resource at a time. play
 * stops and releases any earlier player before creating a new one. The completion, error and
 * exception paths all release the player, set it to null and reset the stored id to 0, so a
 * non-null mediaPlayer is one that has not been released. pause, resume, setVolume and isPlaying
 * act on whatever player is current and log rather than throw. release stops playback and clears
 * the singleton, so the next getInstance builds a fresh object.
 */
package com.selvevia.velvivia.utils

import android.content.Context
import android.media.MediaPlayer
import android.util.Log
import util.ErrorLogger

/**
 * 音频播放工具类
 * 支持播放本地音频文件、自由暂停和停止播放
 */
class AudioPlayerUtil private constructor() {
    private var mediaPlayer: MediaPlayer? = null
    /**
     * 0 means no resource is loaded; play compares against this to avoid restarting the sound that
     * is already playing.
     */
    private var currentAudioResId: Int = 0

    /**
     * 播放音频
     * @param context 上下文
     * @param resId 音频资源ID
     * @param onComplete 播放完成回调
     */
    fun play(
        context: Context,
        resId: Int,
        onComplete: (() -> Unit)? = null
    ) {
        try {
            // 如果正在播放相同音频，直接返回
            if (isPlaying() && currentAudioResId == resId) {
                // Only a playing player with the same id is skipped; a paused player with the same
                // id falls through and starts again from the beginning.
                return
            }

            // 停止当前播放
            stop()

            // 创建新的媒体播放器
            currentAudioResId = resId
            // MediaPlayer.create returns null when it cannot prepare the resource, in which case
            // the apply block is skipped and nothing plays.
            mediaPlayer = MediaPlayer.create(context, resId)
            mediaPlayer?.apply {
                setOnCompletionListener {
                    try {
                        // The callback runs before release, so the player and id are still set
                        // while it executes.
                        onComplete?.invoke()
                        // 播放完成后自动释放资源
                        it.release()
                        mediaPlayer = null
                        currentAudioResId = 0
                    } catch (e: Exception) {
                        ErrorLogger.log(e)
                    }
                }

                setOnErrorListener { mp, what, extra ->
                    Log.e(TAG, "播放错误: what=$what, extra=$extra")
                    mp.release()
                    mediaPlayer = null
                    currentAudioResId = 0
                    // Returning true marks the error as handled, so MediaPlayer does not also call
                    // the completion listener.
                    true
                }

                // 开始播放
                start()
            }

        } catch (e: Exception) {
            Log.e(TAG, "播放音频失败", e)
            // Releases a player that was created but failed in start or listener setup.
            mediaPlayer?.release()
            mediaPlayer = null
            currentAudioResId = 0
        }
    }

    /**
     * 暂停播放
     */
    fun pause() {
        try {
            if (isPlaying()) {
                mediaPlayer?.pause()
            }
        } catch (e: Exception) {
            Log.e(TAG, "暂停音频失败", e)
        }
    }

    /**
     * 恢复播放
     */
    fun resume() {
        try {
            // After completion or stop the player is null, so resume does nothing until play is
            // called again.
            if (mediaPlayer?.isPlaying == false) {
                mediaPlayer?.start()
            }
        } catch (e: Exception) {
            Log.e(TAG, "恢复播放失败", e)
        }
    }

    /**
     * 停止播放并释放资源
     */
    fun stop() {
        try {
            mediaPlayer?.apply {
                if (isPlaying) {
                    stop()
                }
                release()
            }
            mediaPlayer = null
            currentAudioResId = 0
        } catch (e: Exception) {
            Log.e(TAG, "停止音频失败", e)
        }
    }

    /**
     * 是否正在播放
     */
    fun isPlaying(): Boolean = try {
        mediaPlayer?.isPlaying == true
    } catch (e: Exception) {
        false
    }

    /**
     * 设置音量
     * @param leftVolume 左声道音量
     * @param rightVolume 右声道音量
     */
    fun setVolume(leftVolume: Float, rightVolume: Float) {
        try {
            mediaPlayer?.setVolume(leftVolume, rightVolume)
        } catch (e: Exception) {
            Log.e(TAG, "设置音量失败", e)
        }
    }

    /**
     * 释放资源
     * 在不再使用时调用
     */
    fun release() {
        try {
            stop()
            instance = null
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    companion object {
        private const val TAG = "AudioPlayerUtil"

        @Volatile
        private var instance: AudioPlayerUtil? = null

        fun getInstance(): AudioPlayerUtil {
            // Double-checked locking; @Volatile makes the instance written inside synchronized
            // visible to the unlocked first read.
            return instance ?: synchronized(this) {
                instance ?: AudioPlayerUtil().also {
                    try {
                        instance = it
                    } catch (e: Exception) {
                        ErrorLogger.log(e)
                    }
                }
            }
        }
    }
}
