package com.norretor.commonutil

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.ProgressBar
import java.lang.ref.WeakReference

/** One loading spinner dialog at a time. */
object LoadingUtils {
    private var dialog: WeakReference<Dialog>? = null

    @JvmStatic
    fun showLoading(activity: Activity) {
        if (activity.isFinishing || activity.isDestroyed) return
        hideLoading()
        val d = Dialog(activity)
        d.setContentView(ProgressBar(activity))
        d.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        d.setCancelable(false)
        d.show()
        dialog = WeakReference(d)
    }

    @JvmStatic
    fun hideLoading() {
        dialog?.get()?.takeIf { it.isShowing }?.dismiss()
        dialog = null
    }
}
