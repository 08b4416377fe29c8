/*
 * Closes the running MainActivity after a successful APK download, but only when the update began
 * from the splash flow. Progress and failure events are ignored.
 */
package com.selvevia.velvivia.utils.business

import com.selvevia.velvivia.App
import com.selvevia.velvivia.ui.main.MainActivity
import com.allenliu.versionchecklib.callback.APKDownloadListener
import java.io.File
import util.ErrorLogger

/**
 * 版本的下载回调
 */
class ApkDownloadCallback(private val isSplash: Boolean) : APKDownloadListener {
    override fun onDownloadSuccess(file: File) {
        //关闭旧的MainActivity
        try {
            // Only splash-started updates close MainActivity. A missing activity gives null and is
            // skipped, and any exception is reported rather than thrown.
            if (isSplash) {
                val applicationMainActivity = App.instance.findActivity(MainActivity::class.java) as MainActivity?
                applicationMainActivity?.finish()
            }
        } catch (e: Exception) {
            ErrorLogger.report(e)
        }
    }

    override fun onDownloading(progress: Int) {
    }

    override fun onDownloadFail() {
    }
}
