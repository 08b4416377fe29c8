/*
 * Reacts to a download failure by checking that the fragment's activity is still usable, then
 * dismissing the dialog and showing a toast on the main thread.
 */
package com.selvevia.velvivia.ui.main.mine

import android.app.Dialog
import com.selvevia.velvivia.utils.ScopeUtils
import com.selvevia.velvivia.utils.expandfun.ImageLoadExt
import util.ErrorLogger

class DownloadErrorHandler(
    private val fragment: ARSportFragment,
    private val dialog: Dialog?
) : (Exception?) -> Unit {

    override fun invoke(error: Exception?) {
        handleDownloadError(error)
    }

    fun handleDownloadError(error: Exception?) {
        try {
            // Returns early if the activity is invalid, so neither the dismiss nor the toast runs.
            if (ImageLoadExt.isActivityInvalid(fragment.activity)) return
            ScopeUtils.doInMainThread(action = DownloadFailedAction(dialog, fragment))
        } catch (error: Exception) {
            ErrorLogger.log(error)
        }
    }
}
