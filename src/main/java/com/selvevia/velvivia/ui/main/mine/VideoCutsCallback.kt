/*
 * Splits the recorded merge_video.mp4 into clips. Each time range in cuts and extraCuts becomes a
 * file in the fragment's video directory. These files are returned with their Double values in two
 * lists that keep the input order. If the merged video is missing or has zero length, nothing is
 * cut and both lists come back empty.
 */
package com.selvevia.velvivia.ui.main.mine

import com.selvevia.velvivia.utils.MediaUtil
import java.io.File

class VideoCutsCallback(
    private val cuts: List<Pair<Pair<Long, Long>, Double>>,
    private val fragment: ARSportFragment,
    private val extraCuts: List<Pair<Pair<Long, Long>, Double>>
) : () -> Pair<List<Pair<String, Double>>, List<Pair<String, Double>>> {
    override fun invoke(): Pair<List<Pair<String, Double>>, List<Pair<String, Double>>> {
        val newVideoName = fragment.videoDir() + "/merge_video.mp4"
        val videoCuts = mutableListOf<Pair<String, Double>>()
        val extraVideoCuts = mutableListOf<Pair<String, Double>>()
        if (File(newVideoName).exists() && File(newVideoName).length() != 0L) {
            cuts.forEach { (times, scale) ->
                val (startTime, endTime) = times
                // The name depends only on the range, so 3 to 7 gives cut_3s_to_7s.mp4, and a
                // range repeated in either list reuses the same file name.
                val cutVideoName =
                    fragment.videoDir() + "/cut_" + startTime + "s_to_" + endTime + "s.mp4"
                // Times are in seconds; the cut takes microseconds and includes the end second
                MediaUtil.cutVideo(
                    newVideoName,
                    cutVideoName,
                    startTime * 1000 * 1000,
                    (endTime + 1) * 1000 * 1000
                )
                videoCuts.add(Pair(cutVideoName, scale))
            }
            extraCuts.forEach { (times, scale) ->
                val (startTime, endTime) = times
                val cutVideoName =
                    fragment.videoDir() + "/cut_" + startTime + "s_to_" + endTime + "s.mp4"
                // For the range 3 to 7, the cut spans 3,000,000 to 8,000,000 microseconds.
                MediaUtil.cutVideo(
                    newVideoName,
                    cutVideoName,
                    startTime * 1000 * 1000,
                    (endTime + 1) * 1000 * 1000
                )
                extraVideoCuts.add(Pair(cutVideoName, scale))
            }
            return Pair(videoCuts, extraVideoCuts)
        } else {
            return Pair(videoCuts, extraVideoCuts)
        }
    }
}
