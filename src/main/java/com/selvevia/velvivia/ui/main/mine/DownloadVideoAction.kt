/*
 * Checks that the fragment's activity is still usable, then hands the file-existence check to the
 * IO thread.
 */
package com.selvevia.velvivia.ui.main.mine

import android.app.Dialog
import com.selvevia.velvivia.utils.ScopeUtils
import com.selvevia.velvivia.utils.expandfun.ImageLoadExt
import util.ErrorLogger

class DownloadVideoAction(
    private val fragment: ARSportFragment,
    private val firstPath: String,
    private val secondPath: String,
    private val callback: (Pair<String, String>) -> Unit,
    private val dialog: Dialog?
) : () -> Unit {

    override fun invoke() {
        try {
            if (ImageLoadExt.isActivityInvalid(fragment.activity)) return
            // DownloadCheckAction runs on the IO thread, so the callback it invokes runs there
            // too, not on the main thread.
            ScopeUtils.doInIOThread(action = DownloadCheckAction(firstPath, secondPath, callback, dialog))
        } catch (error: Exception) {
            ErrorLogger.log(error)
        }
    }
}
