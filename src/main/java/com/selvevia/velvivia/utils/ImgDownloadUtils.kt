package com.selvevia.velvivia.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import okhttp3.OkHttpClient
import okhttp3.Request
import task.TaskDispatcher

/**
 * Saves a picture (from a URL, or a bitmap) to the album off the main thread, then calls
 * [onSuccess] or [onFailure] on the main thread.
 */
object ImgDownloadUtils {

    private val client by lazy { OkHttpClient() }

    fun saveImage(context: Context, url: String?, onSuccess: () -> Unit, onFailure: () -> Unit) {
        var path = ""
        TaskDispatcher.dispatch({
            if (url.isNullOrEmpty()) return@dispatch
            client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                val bytes = response.body?.bytes()
                if (response.isSuccessful && bytes != null) {
                    BitmapFactory.decodeByteArray(bytes, 0, bytes.size)?.let {
                        path = ImagePickerUtils.saveBitmapToStorage(context, it, true)
                    }
                }
            }
        }, { if (path.isEmpty()) onFailure() else onSuccess() })
    }

    fun saveBitmap(context: Context, bitmap: Bitmap?, onSuccess: () -> Unit, onFailure: () -> Unit) {
        var path = ""
        TaskDispatcher.dispatch({
            if (bitmap != null) path = ImagePickerUtils.saveBitmapToStorage(context, bitmap, true)
        }, { if (path.isEmpty()) onFailure() else onSuccess() })
    }
}
