package com.selvevia.velvivia.ui

import io.reactivex.rxjava3.functions.Function

object RemainingSecondsMapper : Function<Long, Long> {
    // seconds left on the skip button for the given tick
    fun toRemainingSeconds(l: Long): Long {
        // Tick 0 gives 5 and tick 4 gives 1; the tick is narrowed to Int before subtracting.
        return 5L - l.toInt()
    }

    override fun apply(t: Long): Long {
        return toRemainingSeconds(t)
    }
}
