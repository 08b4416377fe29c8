/*
 * Turns two lists of second ranges into clip files cut from merge_video.mp4, calling
 * MediaUtil.cutVideo once per range, every range of the first list before any of the second. It
 * returns the file paths paired with their values, in input order.
 */
package com.selvevia.velvivia.ui.main.mine

import com.selvevia.velvivia.utils.MediaUtil

/**
 * 功能：从合并后的视频中按时间段剪辑片段
 * 说明：CameraFragment3 的录像目录 videoPathParent 中，两组时间段（单位为秒，结束秒包含在内）分别剪辑为 cut_XsX_to_Ys.mp4，
 *     返回两组 (片段路径, 对应数值) 列表。
 */
class ProcessVideoCutsTask(
    private val cutsFirst: List<Pair<Pair<Long, Long>, Double>>,
    private val videoPathParent: String,
    private val cutsSecond: List<Pair<Pair<Long, Long>, Double>>
) : () -> Pair<List<Pair<String, Double>>, List<Pair<String, Double>>> {
    override fun invoke(): Pair<List<Pair<String, Double>>, List<Pair<String, Double>>> {
        val allCutsFirst = cutsFirst
        val mergedPackagedFilename = videoPathParent + "/merge_video.mp4"
        val allCutsSecond = ArrayList<Pair<String, Double>>()
        val allCutsThird = ArrayList<Pair<String, Double>>()
        for (cut in allCutsFirst) {
            val resultFilename = videoPathParent + "/cut_" + cut.first.first + "s_to_" + cut.first.second + "s.mp4"
            // Seconds become microseconds, and the end is bumped by one so its whole second is
            // kept: (3, 5) cuts 3,000,000 to 6,000,000.
            MediaUtil.cutVideo(mergedPackagedFilename, resultFilename, cut.first.first.toLong() * 1000000L, (cut.first.second.toLong() + 1) * 1000000L)
            allCutsSecond.add(Pair(resultFilename, cut.second))
        }
        // Repeats the first loop; a range that is in both lists maps to the same file name, so
        // both results point to the same path.
        for (cut in cutsSecond) {
            val resultFilename = videoPathParent + "/cut_" + cut.first.first + "s_to_" + cut.first.second + "s.mp4"
            MediaUtil.cutVideo(mergedPackagedFilename, resultFilename, cut.first.first.toLong() * 1000000L, (cut.first.second.toLong() + 1) * 1000000L)
            allCutsThird.add(Pair(resultFilename, cut.second))
        }
        return Pair(allCutsSecond, allCutsThird)
    }
}
