/*
 * Runs a permission request for activity when invoked, forwarding granted and denied to
 * CommonUtils.requestPermissions.
 */
package com.selvevia.velvivia.utils.business

import androidx.fragment.app.FragmentActivity
import util.ErrorLogger

internal class CheckPermissionAction(
    private val activity: FragmentActivity,
    private val granted: () -> Unit,
    private val denied: () -> Unit,
    private val permissions: Array<out String>
) : () -> Unit {
    override fun invoke() {
        try {
            // The spread operator passes the stored array as the varargs list; a thrown exception
            // is logged instead of propagating.
            com.selvevia.velvivia.utils.business.CommonUtils.requestPermissions(activity, granted, denied, *permissions)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
}
