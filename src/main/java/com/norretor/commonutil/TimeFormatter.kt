/*
 * Formats a millisecond duration as zero-padded "HH:MM:SS" or "MM:SS" text, dropping any remainder
 * below one second.
 */
package com.norretor.commonutil

import java.util.Locale

object TimeFormatter {
    fun formatHms(time:Long):StringBuilder{
        val stringBuilder = StringBuilder()
        var seconds = time / 1000
        var min = 0L
        var hour = 0L
        // For example, 3725000 ms gives 3725 s, then 62 min and 5 s, then 1 h and 2 min, so the
        // result is "01:02:05".
        if (seconds>=60){
            min = seconds / 60
            seconds %= 60
        }
        if (min >= 60){
            hour = min / 60
            min %= 60
        }
        stringBuilder.append(padTwoDigits(hour)).append(":")
            .append(padTwoDigits(min)).append(":")
            .append(padTwoDigits(seconds))
        return stringBuilder
    }

    fun formatMs(time:Long):StringBuilder{
        val stringBuilder = StringBuilder()
        var seconds = time / 1000
        var min = 0L
        if (seconds>=60){
            min = seconds / 60
            seconds %= 60
        }
        // Minutes are never carried into hours here, so 3725000 ms gives "62:05", and durations of
        // 100 minutes or more print three digits.
        stringBuilder.append(padTwoDigits(min)).append(":")
            .append(padTwoDigits(seconds))
        return  stringBuilder
    }

    private fun padTwoDigits(time: Long):String{
        return String.format(Locale.getDefault(),"%02d", time)
    }
}
