package com.selvevia.velvivia.ui.main.mine

import android.view.View
import com.norretor.track.core.EventTracker
import com.selvevia.velvivia.utils.ScopeUtils
import com.selvevia.velvivia.utils.VideoCapturePlayer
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
    /**
     * Records the duration text at once, then starts the session on a later posted action.
     */
    override fun invoke() {
        try {
            fragment.durationText = CommonUtils.formatTime(pair.second)
            fragment.postAction {
                try {
                    // A busy fragment skips the start entirely, so no recorder or player is
                    // created.
                    if (fragment.isBusy()) {
                        return@postAction
                    }
                    ScopeUtils.doInIOThread {
                        try {
                            // This is the file that VideoCutsCallback later cuts from.
                            val newFile = File(fragment.videoDir() + "/merge_video.mp4")
                            fragment.videoFrameSink = VideoFrameSink(newFile, 1280, 720)
                            fragment.scoreViews = ScoreViews(
                                fragment.binding.tvCurrentSum,
                                fragment.binding.ivScorePerfect,
                                fragment.binding.tvScoreSum
                            )
                            fragment.binding.viewPrepare.visibility = View.GONE
                            fragment.binding.viewPrepareHint.visibility = View.GONE
                            // The start time is taken just before playback begins so elapsed time
                            // lines up with the video.
                            fragment.recordStartTime = System.currentTimeMillis()
                            val videoCapturePlayer = VideoCapturePlayer(pair.first, pair.second)
                            // Playback draws into a view, so it is sent to the main thread while
                            // the rest stays here.
                            GlobalScope.launch(Dispatchers.Main) {
                                videoCapturePlayer.play(fragment.binding.ivVideo)
                            }
                            fragment.videoPlayer = videoCapturePlayer
                            // Set only after recorder, score views and player exist; an exception
                            // earlier leaves it unset.
                            fragment.isPracticing = true
                            val section = fragment.sectionItem
                            // A missing section reports an empty name.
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
