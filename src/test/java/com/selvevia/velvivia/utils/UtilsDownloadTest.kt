package com.selvevia.velvivia.utils

import android.app.Application
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File
import java.net.InetSocketAddress
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** MyDownloadManager downloads to a file with progress; a restart of the same URL stops the first call. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UtilsDownloadTest {
    private lateinit var server: HttpServer
    private val body = ByteArray(200_000) { (it % 251).toByte() }
    private val slowStarted = CountDownLatch(1)

    @Before
    fun setUp() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/file.bin") { ex ->
            ex.sendResponseHeaders(200, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        server.createContext("/slow.bin") { ex ->
            ex.sendResponseHeaders(200, body.size.toLong())
            try {
                ex.responseBody.use { out ->
                    for (i in 0 until 200) {
                        out.write(body, i * 1000, 1000); out.flush()
                        slowStarted.countDown()
                        Thread.sleep(20)
                    }
                }
            } catch (e: Exception) {
            }
        }
        server.executor = java.util.concurrent.Executors.newCachedThreadPool()
        server.start()
    }

    @After
    fun tearDown() = server.stop(0)

    private fun url(path: String) = "http://127.0.0.1:${server.address.port}$path"

    @Test
    fun downloadsWithProgress() {
        val target = File.createTempFile("dl0", ".bin")
        val progress = mutableListOf<Int>()
        var ok = false
        val done = CountDownLatch(1)
        MyDownloadManager.downloadFile(url("/file.bin"), target.path,
            progressCallback = { progress.add(it) }, successCallback = { ok = true }, completeCallback = { done.countDown() })
        assertTrue(done.await(10, TimeUnit.SECONDS))
        assertTrue(ok)
        assertEquals(100, progress.last())
        assertTrue(target.readBytes().contentEquals(body))
        assertTrue(!MyDownloadManager.isLoading(url("/file.bin")))
    }

    @Test
    fun restartingTheSameUrlCancelsTheFirstCallOnly() {
        val first = File.createTempFile("dl1", ".bin")
        val second = File.createTempFile("dl2", ".bin")
        var firstError: Exception? = null
        var secondOk = false
        val firstDone = CountDownLatch(1)
        val secondDone = CountDownLatch(1)
        MyDownloadManager.downloadFile(url("/slow.bin"), first.path,
            failCallback = { firstError = it }, completeCallback = { firstDone.countDown() })
        assertTrue(slowStarted.await(10, TimeUnit.SECONDS))
        MyDownloadManager.downloadFile(url("/slow.bin"), second.path,
            successCallback = { secondOk = true }, completeCallback = { secondDone.countDown() })
        assertTrue(firstDone.await(10, TimeUnit.SECONDS))
        assertTrue(firstError != null)
        // the stopped first call must not drop the running second call's entry
        assertTrue(MyDownloadManager.isLoading(url("/slow.bin")))
        assertTrue(secondDone.await(20, TimeUnit.SECONDS))
        assertTrue(secondOk)
        assertTrue(second.readBytes().contentEquals(body))
    }
}
