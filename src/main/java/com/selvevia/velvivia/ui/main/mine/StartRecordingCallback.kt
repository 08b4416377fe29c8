/*
 * Starts a practice session for a pair of video paths. It first stores the second video's length
 * as formatted elapsed text, then posts the setup to the fragment. The posted action does nothing
 * while the fragment is busy. Otherwise it creates a 1280x720 frame sink for merge_video.mp4,
 * wraps three views as score views, hides the pose and tab layers and stamps the start time. It
 * then starts combined playback of both videos, stores the player, marks the fragment as
 * practicing and reports a tracking event. Each stage logs its exceptions through ErrorLogger.
 */
package com.selvevia.velvivia.ui.main.mine

import android.view.View
import com.norretor.track.core.EventTracker
import android.text.format.DateUtils
import com.selvevia.velvivia.utils.VideoCaptureManager3
import com.selvevia.velvivia.utils.VideoFrameSink
import com.selvevia.velvivia.utils.ScoreViews
import com.selvevia.velvivia.utils.business.CommonUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import util.ErrorLogger

class StartRecordingCallback(
    private val fragment: ARSportFragment,
    private val pair: Pair<String, String>
) : () -> Unit {
    override fun invoke() {
        try {
            // The duration is divided by 1000 because formatElapsedTime takes seconds; for
            // example, 95000 becomes 95 and shows as 01:35.
            fragment.durationText = DateUtils.formatElapsedTime(CommonUtils.getVideoDuration(pair.second) / 1000)
            fragment.postAction {
                try {
                    if (fragment.isBusy()) {
                        return@postAction
                    }
                    // postAction runs this on the main thread, where the views may be touched.
                    run {
                        try {
                            val newFile = File(fragment.videoDir() + "/merge_video.mp4")
                            // PushFrameCallback encodes into this sink, and VideoCutsCallback
                            // later cuts clips from this same merge_video.mp4 path.
                            fragment.videoFrameSink = VideoFrameSink(newFile, 1280, 720)
                            fragment.scoreViews = ScoreViews(
                                fragment.binding.tvTip,
                                fragment.binding.ivPoseTwo,
                                fragment.binding.tvLabelThree
                            )
                            fragment.binding.rlPoseLayer.visibility = View.GONE
                            fragment.binding.llTabOne.visibility = View.GONE
                            fragment.recordStartTime = System.currentTimeMillis()
                            val videoCapturePlayer = VideoCaptureManager3(pair.first, pair.second)
                            // Playback reads frames on its own thread and shows them on the main thread.
                            GlobalScope.launch(Dispatchers.Main) {
                                videoCapturePlayer.playCombinedVideo(fragment.binding.ivPoseFour)
                            }
                            fragment.videoPlayer = videoCapturePlayer
                            fragment.isPracticing = true
                            val section = fragment.sectionItem
                            // Without a section, comefrom_text is sent as an empty string.
                            val map = mapOf("comefrom_text" to (section?.name ?: ""))
                            EventTracker.reportCustomEvent("CustomExpose", "ar_course_practice", map)
                        } catch (e: Exception) {
                            ErrorLogger.log(e)
                        }
                    }
                } catch (e: Exception) {
                    ErrorLogger.log(e)
                }
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
}
