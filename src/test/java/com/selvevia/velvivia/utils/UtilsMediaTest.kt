package com.selvevia.velvivia.utils

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.media.MediaFormat
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.selvevia.velvivia.App
import com.selvevia.velvivia.R
import com.selvevia.velvivia.ui.main.UiTestSupport
import com.selvevia.velvivia.ui.main.mine.ProcessVideoCutsTask
import com.selvevia.velvivia.ui.web.WebActivity
import com.selvevia.velvivia.ui.web.WebViewFragment
import com.selvevia.velvivia.utils.jsbridge.JavaScriptInterfaceImpl
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaExtractor
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import org.robolectric.shadows.ShadowWebView
import server.BackendServer

/** The image picker's upload to the stand-in (Qiniu's form upload) from the album and the camera, the video and audio helpers. */
@RunWith(RobolectricTestRunner::class)
class UtilsMediaTest {
    private lateinit var server: BackendServer

    @After
    fun tearDown() {
        if (::server.isInitialized) server.stop()
    }

    /** Logged in against the stand-in, the H5 page as WebActivity opens it asks its bridge for an image from [source]. */
    private fun askForImage(source: String, callbackId: String): Pair<FragmentActivity, ShadowWebView> {
        server = UiTestSupport.startServer()
        UiTestSupport.login(server)
        @Suppress("UNCHECKED_CAST")
        val page = Robolectric.buildActivity(WebActivity::class.java as Class<FragmentActivity>,
            Intent(App.instance, WebActivity::class.java).putExtra("URL", server.baseUrl() + "h5/course?id=c1")).setup().get()
        val fragment = page.supportFragmentManager.findFragmentByTag("homeWebTag") as WebViewFragment
        val web = shadowOf(fragment.binding.webView)
        (web.getJavascriptInterface("android") as JavaScriptInterfaceImpl).showImagePicker("{\"source\":\"$source\"}", callbackId)
        UiTestSupport.await { shadowOf(page).peekNextStartedActivityForResult() != null }
        return page to web
    }

    /** What the page's callback [callbackId] was answered. */
    private fun answer(web: ShadowWebView, callbackId: String): JsonObject {
        UiTestSupport.await { web.lastEvaluatedJavascript?.contains("\"$callbackId\"") == true }
        return JsonParser.parseString(web.lastEvaluatedJavascript.substringAfter("\"$callbackId\",").removeSuffix(")")).asJsonObject
    }

    @Test
    fun anImagePickedFromTheAlbumIsUploadedWithTheServersToken() {
        shadowOf(App.instance).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        val (page, web) = askForImage("2", "img1")
        val pick = shadowOf(page).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        assertEquals(ImagePickerUtils.TYPE_IMAGE, pick.intent.type)

        val photo = File(App.instance.cacheDir, "album.png").apply { writeBytes(ByteArray(2048) { it.toByte() }) }
        shadowOf(page).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        val answer = answer(web, "img1")
        assertEquals(1, answer["success"].asInt)
        assertArrayEquals(photo.readBytes(), server.uploaded(answer["key"].asString))
    }

    /** The device's media store as the camera path uses it: a row per insert, its file under `_data`. */
    class MediaProvider : ContentProvider() {
        private val rows = mutableMapOf<String, File>()
        override fun onCreate() = true
        override fun insert(uri: Uri, values: ContentValues?): Uri {
            val id = "${rows.size + 1}"
            rows[id] = File(context!!.getExternalFilesDir("DCIM"), values!!.getAsString(MediaStore.MediaColumns.DISPLAY_NAME) + ".jpg")
            return Uri.withAppendedPath(uri, id)
        }
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor =
            MatrixCursor(arrayOf(MediaStore.MediaColumns.DATA)).apply { rows[uri.lastPathSegment]?.let { addRow(arrayOf(it.path)) } }
        override fun getType(uri: Uri): String? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    @Test
    fun aPhotoTakenWithTheCameraIsUploaded() {
        Robolectric.setupContentProvider(MediaProvider::class.java, MediaStore.AUTHORITY)
        val (page, web) = askForImage("1", "cam1")
        val camera = shadowOf(page).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
        // the camera writes its picture into the file of the media store entry it was given
        val photo = byteArrayOf(0xFF.toByte(), 0xD8.toByte()) + ByteArray(1024) { it.toByte() } + byteArrayOf(0xFF.toByte(), 0xD9.toByte())
        val output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri::class.java)!!
        page.contentResolver.query(output, null, null, null, null)!!.use { it.moveToFirst(); File(it.getString(0)).writeBytes(photo) }
        shadowOf(page).receiveResult(camera.intent, Activity.RESULT_OK, null)
        val answer = answer(web, "cam1")
        assertEquals(1, answer["success"].asInt)
        assertArrayEquals(photo, server.uploaded(answer["key"].asString))
    }

    @Test
    fun aRecordingIsCutKeepingItsVideoTrack() {
        val dir = App.instance.getExternalFilesDir("CameraVideo")!!.apply { mkdirs() }
        val merged = DataSource.toDataSource("${dir.path}/merge_video.mp4")
        val video = ByteArray(4096) { (it * 7).toByte() }
        // a track the muxer doesn't take comes first: the video must still go to the muxer's first track
        ShadowMediaExtractor.addTrack(merged, MediaFormat().apply { setString(MediaFormat.KEY_MIME, "text/vtt") }, ByteArray(16))
        ShadowMediaExtractor.addTrack(merged, MediaFormat.createVideoFormat("video/avc", 64, 64), video)
        val (cuts, _) = ProcessVideoCutsTask(listOf((1L to 2L) to 90.0), dir.path, emptyList()).invoke()
        assertEquals("${dir.path}/cut_1s_to_2s.mp4" to 90.0, cuts.single())
        assertArrayEquals(video, File(cuts.single().first).readBytes())
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theAlphaVideoIsComposedFrameByFrameUntilItEnds() {
        val alpha = File(App.instance.cacheDir, "alpha.mp4").path
        val rgb = File(App.instance.cacheDir, "rgb.mp4").path
        for ((path, colours) in listOf(alpha to listOf(0xFF404040, 0xFF808080, 0xFFC0C0C0), rgb to List(3) { 0xFFFF0000 })) {
            ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(path), MediaMetadataRetriever.METADATA_KEY_DURATION, "100")
            colours.forEachIndexed { i, c ->
                val frame = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).apply { eraseColor(c.toInt()) }
                ShadowMediaMetadataRetriever.addFrame(DataSource.toDataSource(path), i * 1_000_000L / 30, frame)
            }
        }
        val shown = mutableListOf<Bitmap>()
        val view = object : ImageView(App.instance) {
            override fun setImageBitmap(bm: Bitmap?) { shown.add(bm!!) }
        }
        Robolectric.buildActivity(FragmentActivity::class.java).setup() // the page that plays it
        VideoCaptureManager3(alpha, rgb).playCombinedVideo(view)
        UiTestSupport.await { shown.size == 3 }
        UiTestSupport.settle()
        // each frame takes its alpha from the mask frame of the same index (RGB_565 frames round it a little)
        val alphas = shown.map { it.getPixel(1, 1) ushr 24 }
        assertTrue("$alphas", alphas.zip(listOf(0x40, 0x80, 0xC0)).all { (a, e) -> Math.abs(a - e) <= 16 })
        assertEquals(0xF00000, shown[0].getPixel(1, 1) and 0xF0F0F0)
    }

    @Test
    fun theHandsUpClipPlaysToItsEnd() {
        val clip = DataSource.toDataSource("android.resource://${App.instance.packageName}/${R.raw.hands_up_start_lession}")
        ShadowMediaPlayer.addMediaInfo(clip, ShadowMediaPlayer.MediaInfo(1500, 0))
        var ended = false
        AudioPlayerUtil.getInstance().play(App.instance, R.raw.hands_up_start_lession) { ended = true }
        assertTrue(AudioPlayerUtil.getInstance().isPlaying())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600))
        assertTrue(ended)
        assertFalse(AudioPlayerUtil.getInstance().isPlaying())
    }
}
