package com.selvevia.velvivia.utils.jsbridge

import android.content.Context
import android.graphics.BitmapFactory
import android.util.Base64
import com.selvevia.velvivia.utils.ImgDownloadUtils
import util.ErrorLogger

/**
 * Once storage may be written: decodes the page's picture {base64: "data:image/png;base64,..."}
 * and saves it to the album, answering like savePhotoToLibrary.
 */
internal class Base64SavePhotosCallback(
    private val json: Map<String, String>,
    private val context: Context,
    private val impl: JavaScriptInterfaceImpl,
    private val callbackId: String
) : () -> Unit {

    override fun invoke() {
        try {
            val bytes = Base64.decode(json["base64"].orEmpty().substringAfter("base64,"), Base64.DEFAULT)
            ImgDownloadUtils.saveBitmap(
                context,
                BitmapFactory.decodeByteArray(bytes, 0, bytes.size),
                SavePhotoSuccess(impl, callbackId),
                SavePhotoTask(impl, callbackId)
            )
        } catch (e: Exception) {
            ErrorLogger.log(e)
            SavePhotoTask(impl, callbackId).invoke()
        }
    }
}
