/*
 * Confirms that both downloaded files exist on disk, hands their two paths to the callback, and
 * dismisses the dialog only once both are present.
 */
package com.selvevia.velvivia.ui.main.mine

import android.app.Dialog
import java.io.File
import util.ErrorLogger

class DownloadCheckAction(
    private val firstPath: String,
    private val secondPath: String,
    private val callback: (Pair<String, String>) -> Unit,
    private val dialog: Dialog?
) : () -> Unit {

    override fun invoke() {
        try {
            var shouldFinish = false
            val firstFile = File(firstPath)
            // Both files must exist: if only the first is found, nothing happens and the dialog
            // stays open.
            if (firstFile.exists()) {
                val secondFile = File(secondPath)
                if (secondFile.exists()) {
                    shouldFinish = true
                    callback.invoke(Pair(firstPath, secondPath))
                }
            }
            // The dialog is dismissed only after the callback returns normally; if the callback
            // throws, the catch logs it and the dialog stays shown.
            if (shouldFinish) {
                dialog?.dismiss()
            }
        } catch (error: Exception) {
            ErrorLogger.log(error)
        }
    }
}
