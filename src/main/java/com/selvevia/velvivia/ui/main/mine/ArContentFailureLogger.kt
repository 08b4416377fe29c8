/*
 * Writes a fixed info line under the getARContent tag when handed a throwable; the throwable
 * itself is not included in the message.
 */
package com.selvevia.velvivia.ui.main.mine

import android.util.Log
import util.ErrorLogger

object ArContentFailureLogger : (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        try {
            Log.i("getARContent", "failed :")
        } catch (error: Exception) {
            ErrorLogger.log(error)
        }
    }
}
