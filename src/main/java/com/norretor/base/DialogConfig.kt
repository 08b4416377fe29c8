/*
 * Holds process-wide settings read by BaseDialog; the lateinit providers must be assigned before
 * they are read.
 */
package com.norretor.base

import android.app.Application
import androidx.annotation.IdRes

object DialogConfig {
    lateinit var application: () -> Application
    lateinit var trackEventClose: () -> Boolean
    @IdRes
    lateinit var dialogCloseId: () -> Int
    var isGrayMode: Boolean = false
}
