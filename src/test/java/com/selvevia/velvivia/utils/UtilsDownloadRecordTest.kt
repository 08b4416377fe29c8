package com.selvevia.velvivia.utils

import android.app.Application
import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** H5 download records keep running and finished downloads, drop the rest; finished = STATUS_SUCCESSFUL. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UtilsDownloadRecordTest {
    @Test
    fun staleRecordsGoCompletedAreSuccessful() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        MMKV.initialize(app)
        val manager = app.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        fun enqueue(url: String, status: Int): Long {
            val request = DownloadManager.Request(Uri.parse(url))
            shadowOf(request).setStatus(status)
            return manager.enqueue(request).also { DownloadRecordStore.saveEntry(it, url) }
        }
        manager.enqueue(DownloadManager.Request(Uri.parse("http://h/0"))) // the shadow's ids start at 0, the system's at 1
        val done = enqueue("http://h/a.pdf", DownloadManager.STATUS_SUCCESSFUL)
        val running = enqueue("http://h/b.pdf", DownloadManager.STATUS_RUNNING)
        val failed = enqueue("http://h/c.pdf", DownloadManager.STATUS_FAILED)

        assertEquals(1, DownloadRecordStore.countCompleted(app))
        DownloadRecordStore.removeStaleEntries(app)
        assertEquals(setOf(done, running), DownloadRecordStore.getDownloadMap().keys)
        assertEquals(0L, DownloadRecordStore.findIdByValue("http://h/c.pdf"))
        assertEquals(done, DownloadRecordStore.findIdByValue("http://h/a.pdf"))
    }
}
