/*
 * Camera button action that starts a media capture from the fragment and records the returned URI
 * as its pending image.
 */
package com.selvevia.velvivia.ui.web

import android.app.Dialog
import com.selvevia.velvivia.utils.ImagePickerUtils
import util.ErrorLogger

/**
 * 拍照按钮 lambda
 */
internal class CaptureImageAction(
    private val fragment: WebViewFragment,
    private val mimeType: String,
    private val dialog: Dialog
) : () -> Unit {
    override fun invoke() {
        try {
            WebViewFragment.setPendingImageUri(
                fragment,
                ImagePickerUtils.captureMediaFromFragment(fragment, mimeType)
            )
            // Reached only if the capture call succeeded; on failure the dialog stays open and the
            // exception is logged.
            dialog.dismiss()
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
}
