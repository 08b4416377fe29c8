package com.norretor.commonutil

/** Input checks. */
object ValidateUtils {
    private val MOBILE = Regex("^1[3-9]\\d{9}$")

    /** An 11-digit mainland mobile number (1, then 3-9, then nine digits). */
    @JvmStatic
    fun isMobileNumber(mobile: String?): Boolean = mobile != null && MOBILE.matches(mobile)
}
