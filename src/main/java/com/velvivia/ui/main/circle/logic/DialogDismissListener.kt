/*
 * Stops the ExposeTracker held in a shared Ref when the dialog is dismissed; if the Ref is still
 * empty, nothing is stopped.
 */
package com.velvivia.ui.main.circle.logic

import com.norretor.base.BaseDialog
import com.norretor.track.api.ExposeTracker
import kotlin.jvm.internal.Ref
import util.ErrorLogger

class DialogDismissListener(
    private val exposeTrackRef: Ref.ObjectRef<ExposeTracker?>
) : BaseDialog.DismissListener {
    override fun onDismiss() {
        try {
            exposeTrackRef.element?.stop()
        } catch (e: Exception) {
            ErrorLogger.report(e)
        }
    }
}
