/*
 * Logs the user out through LoginUtils.logout(), and logs rather than rethrows any exception it
 * raises.
 */
package com.selvevia.velvivia

import com.selvevia.velvivia.utils.business.LoginUtils
import util.ErrorLogger

class AutoHttpLogout : () -> Unit {
    override fun invoke() {
        try {
            LoginUtils.logout()
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
}
