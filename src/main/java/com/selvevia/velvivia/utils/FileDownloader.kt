package com.selvevia.velvivia.utils

import android.app.DownloadManager
import android.content.Context

/**
 * The system DownloadManager behind the H5 file downloads (ids kept by DownloadRecordStore).
 */
object FileDownloader {

    /**
     * [downloaded bytes, total bytes, status] of download [id]; status is a DownloadManager
     * STATUS_* code (2 running, 8 successful), 0 when the id is unknown.
     */
    fun queryDownloadInfo(context: Context, id: Long): IntArray {
        val info = intArrayOf(-1, -1, 0)
        val manager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        manager.query(DownloadManager.Query().setFilterById(id))?.use {
            if (it.moveToFirst()) {
                info[0] = it.getInt(it.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR))
                info[1] = it.getInt(it.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))
                info[2] = it.getInt(it.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS))
            }
        }
        return info
    }

    fun removeDownloads(context: Context, ids: List<Long>) {
        if (ids.isEmpty()) return
        val manager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        manager.remove(*ids.toLongArray())
    }
}
