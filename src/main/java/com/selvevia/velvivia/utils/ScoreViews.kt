package com.selvevia.velvivia.utils

import android.os.SystemClock
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import kotlin.math.roundToInt

/**
 * The score views of a practice session: each frame's score goes to [updateScore], which shows it, marks a
 * perfect score and adds it to the session's sum. Scores are kept per second of the session, so that the best
 * and the worst ten-second sections ((first second, last second) to their average) can be cut afterwards.
 */
class ScoreViews(
    private val currentView: TextView,
    private val perfectView: ImageView,
    private val sumView: TextView,
) {
    private val startTime = SystemClock.elapsedRealtime()
    private val sections = sortedMapOf<Long, MutableList<Double>>()
    private var sum = 0.0

    fun updateScore(score: Double) {
        val second = (SystemClock.elapsedRealtime() - startTime) / 1000
        sections.getOrPut(second / SECTION_SECONDS) { mutableListOf() }.add(score)
        sum += score
        currentView.text = score.toString()
        perfectView.visibility = if (score >= PERFECT_SCORE) View.VISIBLE else View.GONE
        sumView.text = sum.roundToInt().toString()
    }

    /** The session's result: the sum of its scores. */
    fun bestResult(): Int = sum.roundToInt()

    /** The best sections, best first. */
    fun topSegments(): List<Pair<Pair<Long, Long>, Double>> = segments().sortedByDescending { it.second }.take(SEGMENT_COUNT)

    /** The worst sections, worst first. */
    fun bottomSegments(): List<Pair<Pair<Long, Long>, Double>> = segments().sortedBy { it.second }.take(SEGMENT_COUNT)

    private fun segments() = sections.map { (index, scores) ->
        Pair(index * SECTION_SECONDS + 1, (index + 1) * SECTION_SECONDS) to (scores.average() * 10).roundToInt() / 10.0
    }

    companion object {
        const val SECTION_SECONDS = 10L
        const val SEGMENT_COUNT = 3
        const val PERFECT_SCORE = 90.0
    }
}
