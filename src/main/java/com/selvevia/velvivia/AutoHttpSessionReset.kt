/*
 * Runs AutoHttpLogout through ScopeUtils.doInIOThread. Errors from scheduling are logged here, and
 * AutoHttpLogout logs its own errors.
 */
package com.selvevia.velvivia

import com.selvevia.velvivia.utils.ScopeUtils
import util.ErrorLogger

class AutoHttpSessionReset : () -> Unit {
    override fun invoke() {
        try {
            ScopeUtils.doInIOThread(action = AutoHttpLogout())
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
}
