package com.selvevia.velvivia.ui.main.mine

import android.Manifest
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Looper
import androidx.camera.core.ImageInfo
import androidx.camera.core.ImageProxy
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import bravilix.HumanSimilarity
import bravilix.PointF
import bravilix.PoseTracker
import com.selvevia.velvivia.R
import com.selvevia.velvivia.ui.ContainerLandscapeActivity
import com.selvevia.velvivia.utils.expandfun.NavKt
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.opencv.core.Mat
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.util.DataSource
import com.selvevia.velvivia.ui.main.UiTestSupport
import server.BackendServer

/** The AR page opened for a course downloads its video and model, starts on a raised hand, shows its clock, and ends on the score page. */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
class CamArSportTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = UiTestSupport.startServer()
    }

    @After
    fun tearDown() {
        server.stop()
    }

    /** One person; the camera's left forearm is raised [armAngle] degrees, the video's lies level. */
    private class Person(private val armAngle: Double) : HumanSimilarity() {
        override fun getAndDrawSkeleton(frame: Mat, drawSkeleton: Boolean, drawPoints: Boolean) = arrayOf(PoseTracker.Result().apply {
            val a = Math.toRadians(if (drawSkeleton) armAngle else 0.0)
            keypoints = Array(17) { PointF(100f + it, 200f) }
            keypoints[0] = PointF(100f, 100f)
            keypoints[7] = PointF(60f, 120f)
            keypoints[9] = PointF((60 + 40 * Math.cos(a)).toFloat(), (120 - 40 * Math.sin(a)).toFloat())
            scores = FloatArray(17) { 0.9f }
        })
    }

    private class Frame(private val bitmap: Bitmap) : ImageProxy {
        override fun close() {}
        override fun getCropRect() = Rect(0, 0, bitmap.width, bitmap.height)
        override fun setCropRect(rect: Rect?) {}
        override fun getFormat() = 0
        override fun getHeight() = bitmap.height
        override fun getWidth() = bitmap.width
        override fun getPlanes(): Array<ImageProxy.PlaneProxy> = emptyArray()
        override fun getImageInfo(): ImageInfo = throw UnsupportedOperationException()
        override fun getImage() = null
        override fun toBitmap() = bitmap
    }

    @Test
    fun practiceScoresAndEndsOnScorePage() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // what the bridge's openARSportPage does (ArSportOpener): the AR page of the course in the landscape container
        with(NavKt) { host.startContainerActivity("com.selvevia.velvivia.ui.main.mine.ARSportFragment", bundleOf("courseId" to "c1"), landscape = true) }
        val activity = Robolectric.buildActivity(ContainerLandscapeActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val page = activity.supportFragmentManager.findFragmentById(R.id.content) as ARSportFragment
        UiTestSupport.await { page.isReady }
        assertTrue(java.io.File(page.videoDir() + "/c1.mp4").exists())
        val video = DataSource.toDataSource(app, android.net.Uri.fromFile(java.io.File(page.videoDir() + "/c1.mp4")))
        ShadowMediaMetadataRetriever.addMetadata(video, android.media.MediaMetadataRetriever.METADATA_KEY_DURATION, "3000")
        // the pose overlay played from it (read by path): one frame
        val byPath = DataSource.toDataSource(page.videoDir() + "/c1.mp4")
        ShadowMediaMetadataRetriever.addMetadata(byPath, android.media.MediaMetadataRetriever.METADATA_KEY_DURATION, "3000")
        ShadowMediaMetadataRetriever.addFrame(byPath, 0, Bitmap.createBitmap(16, 9, Bitmap.Config.ARGB_8888))

        page.humanSimilarity = Person(90.0)
        val camera = ARSportSurfaceProvider(page)
        camera.analyze(Frame(Bitmap.createBitmap(160, 90, Bitmap.Config.ARGB_8888)))
        UiTestSupport.await { page.isPracticing && page.binding.ivPoseFour.drawable != null }
        page.humanSimilarity = Person(20.0)
        Thread.sleep(1000) // the clock counts the wall time since the recording started
        repeat(3) { camera.analyze(Frame(Bitmap.createBitmap(160, 90, Bitmap.Config.ARGB_8888))) }
        assertTrue(page.binding.tvLabelSix.text.matches(Regex("00:0[1-9]/00:03")))
        // the clock and the course title both read: their boxes don't overlap
        val (title, clock) = listOf(R.id.title_layout, R.id.time_layout).map { id -> android.graphics.Rect().also { page.requireView().findViewById<android.view.View>(id).getGlobalVisibleRect(it) } }
        assertFalse("$title $clock", android.graphics.Rect.intersects(title, clock))
        // each frame: nine limbs as in the video (100) and the forearm 20° off (80), 98 on average
        val result = page.scoreViews!!.bestResult()
        assertEquals(3 * 98, result)

        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(4))
        var next: Intent? = null
        UiTestSupport.await { next = next ?: shadowOf(activity).nextStartedActivity; next != null }
        assertEquals(ScoreVideoFragment::class.java.canonicalName, next!!.getStringExtra("fragment"))
        // the score page's "again" restarts the same course
        assertEquals("c1", next!!.getBundleExtra("bundle")!!.getString("courseId"))
        val score = Robolectric.buildActivity(ContainerLandscapeActivity::class.java, next).setup().get()
        val scorePage = score.supportFragmentManager.findFragmentById(R.id.content) as ScoreVideoFragment
        assertEquals(result.toString(), scorePage.binding.labelEight.text.toString())
        assertTrue(activity.isFinishing)
    }
}
