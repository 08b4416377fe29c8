/*
 * Dismiss listener that takes no action when a dialog closes.
 */
package com.selvevia.velvivia.utils

import com.norretor.base.BaseDialog

/**
 * 没事可以做的
 * 
 */
class EmptyDismissListener : BaseDialog.DismissListener {
    override fun onDismiss() {
        // do nothing
    }
}
