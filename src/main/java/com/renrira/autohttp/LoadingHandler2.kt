package com.renrira.autohttp

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.widget.ProgressBar

/**
 * Loading dialog driven by messages: 1 shows it, 2 dismisses it. Runs on the main looper; without
 * a live activity context it shows nothing.
 */
class LoadingHandler2(
    private val context: Context?,
    private val cancelable: Boolean,
) : Handler(Looper.getMainLooper()) {
    private var dialog: Dialog? = null

    override fun handleMessage(msg: Message) {
        when (msg.what) {
            1 -> {
                val activity = context as? Activity ?: return
                if (activity.isFinishing || dialog?.isShowing == true) return
                dialog = Dialog(activity).apply {
                    setContentView(ProgressBar(activity))
                    window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    setCancelable(cancelable)
                    show()
                }
            }
            2 -> {
                dialog?.takeIf { it.isShowing }?.dismiss()
                dialog = null
            }
        }
    }
}
