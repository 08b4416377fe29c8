/*
 * Records each received Long with its url in DownloadRecordStore, logging failures instead of
 * throwing.
 */
package com.selvevia.velvivia.ui.web

import com.selvevia.velvivia.utils.DownloadRecordStore
import util.ErrorLogger

/**
 * 文件下载回调
 */
internal class DownloadCallback(private val url: String?) : (Long) -> Unit {
    override fun invoke(statusCode: Long) {
        download(statusCode)
    }

    private fun download(i: Long) {
        try {
            // A null url is saved as an empty string.
            DownloadRecordStore.saveEntry(i, url ?: "")
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
}
