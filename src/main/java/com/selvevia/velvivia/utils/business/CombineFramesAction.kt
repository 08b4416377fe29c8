/*
 * When invoked, merges the two stored bitmaps, either possibly null, through
 * CommonUtils.combineBitmaps and passes the result to callback, logging any exception.
 */
package com.selvevia.velvivia.utils.business

import android.graphics.Bitmap
import util.ErrorLogger

internal class CombineFramesAction(
    private val callback: (Bitmap) -> Unit,
    private val first: Bitmap?,
    private val second: Bitmap?
) : () -> Unit {
    override fun invoke() {
        try {
            callback(com.selvevia.velvivia.utils.business.CommonUtils.combineBitmaps(first, second))
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
}
