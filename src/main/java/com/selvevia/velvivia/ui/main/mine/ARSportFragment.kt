package com.selvevia.velvivia.ui.main.mine

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.text.format.DateUtils
import androidx.camera.core.ImageProxy
import app.databinding.FragmentCameraBinding2
import bravilix.HumanSimilarity
import bravilix.PoseTracker
import com.renrira.autohttp.AutoRequest
import com.selvevia.velvivia.R
import com.selvevia.velvivia.data.ARCourseBean
import com.selvevia.velvivia.utils.MyDownloadManager
import com.selvevia.velvivia.utils.ScopeUtils
import com.selvevia.velvivia.utils.ScoreViews
import com.selvevia.velvivia.utils.VideoCaptureManager3
import com.selvevia.velvivia.utils.VideoFrameSink
import com.selvevia.velvivia.utils.business.CommonUtils
import com.selvevia.velvivia.utils.expandfun.NavKt.startFromFragment
import com.velvivia.base.BaseFragment
import java.io.File
import java.net.URL
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.roundToInt
import org.opencv.android.Utils
import org.opencv.core.Mat
import thread.MainHandler
import util.ErrorLogger

/**
 * The AR sport practice of one course (argument "courseId"; the H5 bridge's openARSportPage opens it in the
 * landscape container). It fetches the course from the server, downloads its video and the pose model, then asks
 * the child to raise a hand before the front camera. A raised hand starts the practice: the course video plays,
 * every camera frame is scored against the video's current frame through the pose engine, and the camera frames
 * with the video over them are recorded. When the video's time is up, the best and worst sections are cut from
 * the recording and the score page opens.
 */
class ARSportFragment : BaseFragment<FragmentCameraBinding2>(R.layout.fragment_camera2) {
    var isReady = false
    var isPracticing = false
    var videoFrameSink: VideoFrameSink? = null
    var scoreViews: ScoreViews? = null
    var videoPlayer: VideoCaptureManager3? = null
    var recordStartTime = 0L
    var durationText = ""
    var sectionItem: ARCourseBean? = null
    var humanSimilarity: HumanSimilarity? = null
    private var videoPair: Pair<String, String>? = null
    private var handsUpShown = false
    private val flipMatrix = FlipMatrixProvider()
    private val stopRunnable = Runnable { stopPractice() }

    fun videoDir(): String = "${requireContext().getExternalFilesDir("")?.absolutePath}/CameraVideo"

    /** Runs [action] on the main thread, after the views are laid out. */
    fun postAction(action: () -> Unit) {
        binding.root.post(action)
    }

    fun isBusy(): Boolean = isPracticing || !isAdded

    override fun initData() {
        File(videoDir()).mkdirs()
        ShowLoadingPostRunnable(this).run()
        AutoRequest.params { put("courseId", arguments?.getString("courseId") ?: "") }
            .getARCourse({ course -> downloadCourse(course) }, ArContentFailureLogger)
    }

    private fun downloadCourse(course: ARCourseBean) {
        sectionItem = course
        binding.tvLabelFive.text = course.name
        val videoPath = "${videoDir()}/${course.courseId}.mp4"
        MyDownloadManager.downloadFile(
            course.videoUrl, videoPath,
            successCallback = DownloadVideoAction(this, videoPath, videoPath, { pair -> prepareModel(course, pair) }, null),
            failCallback = DownloadErrorHandler(this, null)
        )
    }

    /** Runs on the download thread once the video is there; the practice can start when the model is loaded. */
    private fun prepareModel(course: ARCourseBean, pair: Pair<String, String>) {
        videoPair = pair
        postAction(LoadingTipCallback(this))
        val modelPath = "${videoDir()}/$MODEL_NAME"
        val onModel = { postAction { waitForHandsUp() } }
        MyDownloadManager.downloadFile(
            URL(URL(course.videoUrl), "/files/$MODEL_NAME").toString(), modelPath,
            successCallback = PrepareModelAction(this, modelPath, onModel),
            failCallback = PrepareModelErrorHandler(onModel)
        )
    }

    private fun waitForHandsUp() {
        if (humanSimilarity == null) humanSimilarity = HumanSimilarityProvider()
        isReady = true
        handsUpShown = true
        HandsUpCallback(this).invoke()
        CommonUtils.requestPermissions(activity, { startCamera() }, InitDataNoopCallback, Manifest.permission.CAMERA)
    }

    /** Front camera frames go to [analyzeFrameFor]; without a camera (or CameraX) the page waits for none. */
    private fun startCamera() {
        try {
            bindFrontCamera(ARSportSurfaceProvider(this))
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    private fun analyzeFrame(image: ImageProxy) {
        val mat = Mat()
        try {
            val source = image.toBitmap()
            val frame = Bitmap.createBitmap(source, 0, 0, source.width, source.height, flipMatrix, true)
            val similarity = humanSimilarity ?: return
            Utils.bitmapToMat(frame, mat)
            val skeletons = similarity.getAndDrawSkeleton(mat, true, true) ?: return
            val preview = Bitmap.createBitmap(mat.cols(), mat.rows(), Bitmap.Config.ARGB_8888)
            Utils.matToBitmap(mat, preview)
            binding.ivPreviewImage.setImageBitmap(preview)
            if (handsUpShown && !isPracticing && isHandUp(skeletons)) {
                handsUpShown = false
                startPractice()
            } else if (isPracticing) {
                binding.tvLabelSix.text = "${DateUtils.formatElapsedTime((System.currentTimeMillis() - recordStartTime) / 1000)}/$durationText"
                val overlay = (binding.ivPoseFour.drawable as? BitmapDrawable)?.bitmap ?: return
                scoreAgainst(similarity, skeletons, overlay)?.let { scoreViews?.updateScore(it) }
                ScopeUtils.doInIOThread(action = PushFrameCallback(this, frame, overlay))
            }
        } finally {
            mat.release()
            image.close()
        }
    }

    private fun startPractice() {
        val pair = videoPair ?: return
        StartRecordingCallback(this, pair).invoke()
        MainHandler.handler.postDelayed(stopRunnable, CommonUtils.getVideoDuration(pair.second))
    }

    private fun stopPractice() {
        isPracticing = false
        isReady = false
        videoFrameSink?.release()
        videoFrameSink = null
        val views = scoreViews ?: return
        ScopeUtils.executeTask(VideoCutsCallback(views.topSegments(), this, views.bottomSegments()), { (best, worst) ->
            ScoreVideoFragment.setStartEndVideoNames(best)
            ScoreVideoFragment.setScoreVideoNames(worst)
            ScoreVideoFragment.setScoreResult(views.bestResult())
            startFromFragment(ScoreVideoFragment::class.java.canonicalName, arguments ?: android.os.Bundle(), landscape = true)
            finish()
        })
    }

    /** A wrist (keypoint 9 or 10) seen above the nose (keypoint 0). */
    private fun isHandUp(skeletons: Array<PoseTracker.Result>): Boolean {
        val result = skeletons.firstOrNull() ?: return false
        val nose = result.keypoints.getOrNull(0) ?: return false
        return result.scores[0] > MIN_POINT_SCORE && listOf(9, 10).any { i ->
            i < result.keypoints.size && result.scores[i] > MIN_POINT_SCORE && result.keypoints[i].y < nose.y
        }
    }

    /** 100 less one point per degree between the camera's and the video's joint angles, averaged. */
    private fun scoreAgainst(similarity: HumanSimilarity, skeletons: Array<PoseTracker.Result>, overlay: Bitmap): Double? {
        val camera = HumanSimilarity.calculateAllAngle(skeletons)["0"] ?: return null
        val mat = Mat()
        val videoSkeletons = try {
            Utils.bitmapToMat(overlay, mat)
            similarity.getAndDrawSkeleton(mat, false, false)
        } finally {
            mat.release()
        }
        val video = HumanSimilarity.calculateAllAngle(videoSkeletons ?: return null)["0"] ?: return null
        val scores = camera.keys.filter { it in video }.map { max(0.0, 100 - abs(camera.getValue(it) - video.getValue(it))) }
        return if (scores.isEmpty()) null else (scores.average() * 10).roundToInt() / 10.0
    }

    /** [overlay] drawn over [frame] at its right edge, its height fitted to the frame's. */
    fun composeBitmap(frame: Bitmap, overlay: Bitmap?, alpha: Float): Bitmap {
        val result = frame.copy(Bitmap.Config.ARGB_8888, true)
        if (overlay != null) {
            val width = overlay.width * frame.height / overlay.height
            val scaled = scaleBitmap(overlay, width, frame.height)
            Canvas(result).drawBitmap(scaled, (frame.width - width).toFloat(), 0f, Paint().apply { this.alpha = (alpha * 255).toInt() })
        }
        return result
    }

    fun scaleBitmap(bitmap: Bitmap, width: Int, height: Int): Bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true)

    override fun onDestroy() {
        MainHandler.handler.removeCallbacks(stopRunnable)
        super.onDestroy()
        videoFrameSink?.release()
        videoFrameSink = null
    }

    companion object {
        private const val MODEL_NAME = "pose_model"
        private const val MIN_POINT_SCORE = 0.5f

        @JvmStatic
        fun analyzeFrameFor(fragment: ARSportFragment, image: ImageProxy) = fragment.analyzeFrame(image)
    }
}
