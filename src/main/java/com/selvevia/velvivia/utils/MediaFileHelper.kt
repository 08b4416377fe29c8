package com.selvevia.velvivia.utils

import android.content.Intent
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Environment
import android.text.TextUtils
import com.selvevia.velvivia.App
import util.ErrorLogger
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 媒体文件操作辅助类
 * 统一处理外部文件和缓存文件
 */
object MediaFileHelper {

    const val EXTERNAL_DATA_FOLDER = "velvivia"

    /**
     * 在外部存储创建文件
     * @param filePrefix 文件前缀
     * @param fileSuffix 文件后缀
     * @return 创建的文件
     */
    fun createExternalFile(filePrefix: String, fileSuffix: String): File {
        val root: File
        val directory: File

        // Uses the public DCIM/velvivia folder when external storage is mounted, otherwise the
        // app's own Pictures folder (internal storage if external is unavailable) with no subfolder.
        if (TextUtils.equals(Environment.MEDIA_MOUNTED, Environment.getExternalStorageState())) {
            // SD卡可用
            root = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
            directory = File(root.absolutePath + File.separator + EXTERNAL_DATA_FOLDER + File.separator)
        } else {
            // SD卡不可用，使用应用私有目录
            root = App.instance.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                ?: File(App.instance.filesDir, Environment.DIRECTORY_PICTURES)
            directory = File(root.absolutePath + File.separator)
        }

        // mkdirs results are ignored; the returned File is only a path and the file itself is not
        // created.
        if (!root.exists()) root.mkdirs()
        if (!directory.exists()) directory.mkdirs()

        // Millisecond timestamp, e.g. prefix "IMG_", suffix ".jpg" gives
        // IMG_20240101_120000123.jpg; two calls in the same millisecond get the same name.
        val date = SimpleDateFormat("yyyyMMdd_HHmmssSSS", Locale.getDefault()).format(Date())
        val fileName = "${filePrefix}${date}${fileSuffix}"

        return File(directory, fileName)
    }

    /**
     * 在缓存目录创建文件
     * @param filePrefix 文件前缀
     * @param fileSuffix 文件后缀
     * @return 创建的文件
     */
    fun createCacheFile(filePrefix: String, fileSuffix: String): File {
        val cacheDir: File = App.instance.cacheDir
        if (!cacheDir.exists()) {
            cacheDir.mkdirs()
        }

        val date = SimpleDateFormat("yyyyMMdd_HHmmssSSS", Locale.getDefault()).format(Date())
        val fileName = "${filePrefix}${date}${fileSuffix}"

        return File(cacheDir, fileName)
    }

    /**
     * 通知媒体扫描
     * @param uri 文件URI
     */
    fun notifyMediaScan(uri: Uri?) {
        if (uri == null) {
            return
        }

        try {
            // The broadcast is sent only for a non-null URI; errors from sending are logged, not
            // thrown.
            val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri)
            App.instance.sendBroadcast(intent)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * 检查文件是否存在
     * @param file 文件
     * @return 是否存在
     */
    fun isFileExists(file: File?): Boolean {
        return file != null && file.exists()
    }

    /**
     * 扫描媒体文件
     * @param file 文件
     */
    fun scanMediaFile(file: File?) {
        try {
            if (file != null && file.exists()) {
                // Path-only scan with no MIME type and no callback; files that don't exist are
                // skipped.
                MediaScannerConnection.scanFile(
                    App.instance,
                    arrayOf(file.toString()),
                    null,
                    null
                )
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
}
