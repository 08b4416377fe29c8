/*
 * Takes the string passed back after a share report and does nothing with it.
 */
package com.velvivia.ui.main.circle.logic

object ShareReportResult : (String) -> Unit {
    override fun invoke(error: String) {
        handleShareReportResult(error)
    }

    private fun handleShareReportResult(error: String) {
    }
}
