/*
 * Starts MainActivity from any context when a push arrives. It attaches the push type and data as
 * extras only when App.instance.shouldForwardPushData() returns true. Any failure along the way is
 * logged rather than thrown.
 */
package com.selvevia.velvivia.utils.business

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.selvevia.velvivia.App
import com.selvevia.velvivia.ui.main.MainActivity
import util.ErrorLogger

object PushLauncher {

    fun launchMainWithPush(context: Context, type: String?, data: String?) {
        try {
            handlePushData(data)

            val intent = Intent(context, MainActivity::class.java)
            // NEW_TASK lets a non-activity context start the activity, and CLEAR_TOP reuses an
            // existing MainActivity rather than stacking a new one.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP

            if (App.instance.shouldForwardPushData()) {
                val bundle = Bundle().apply {
                    putString("PUSH_MSG_TYPE", type)
                    putString("PUSH_MSG_DATA", data)
                }
                intent.putExtras(bundle)
            }

            context.startActivity(intent)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    private fun handlePushData(msg: String?) {}
}
