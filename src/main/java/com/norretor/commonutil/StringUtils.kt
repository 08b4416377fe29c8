package com.norretor.commonutil

object StringUtils {
    /** Non-empty and only the digits 0-9. */
    @JvmStatic
    fun isNumeric(s: String?): Boolean = !s.isNullOrEmpty() && s.all { it in '0'..'9' }
}
