/*
 * Function object that shows the NPS survey dialog from a popup info result. It is skipped when no
 * question is present or the fragment has no activity, and errors are only logged.
 */
package com.selvevia.velvivia.ui.main.learn

import com.selvevia.velvivia.data.NpsPopupInfo
import com.selvevia.velvivia.utils.DialogUtil
import util.ErrorLogger

class NpsPopupCallback(private val fragment: LearnCenterListFragment) : (NpsPopupInfo) -> Unit {

    override fun invoke(p1: NpsPopupInfo) {
        showNpsPopup(p1)
    }

    private fun showNpsPopup(info: NpsPopupInfo) {
        try {
            // An empty answer (no question) means there is no survey today.
            if (info.answerQuestion == null) return
            // A fragment without an activity shows nothing.
            fragment.activity?.let { activity ->
                DialogUtil.showNpsDialog(activity, info)
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
}
