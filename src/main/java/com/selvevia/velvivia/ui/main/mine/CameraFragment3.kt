/*
 * Runs a landscape pose-scoring screen. Mirrored front-camera frames are shown with a skeleton
 * drawn on them, next to a reference video player. Each frame goes from the ImageAnalysis analyzer
 * through analyzeFrame, imageToBitmap and an OpenCV Mat into HumanSimilarity, and the annotated
 * bitmap is put back into the preview. A pose check reveals four course buttons. A palm marker
 * then follows a keypoint, and resting it inside a button swaps the video, fills that button's
 * progress and plays a countdown. A session runs from prepareRecording to stopRecording. While
 * both startRecord and videoPrepared are true, camera and video frames are compared by joint
 * angles, and the tracked segments finally go to processVideoCuts, which opens ScoreVideoFragment.
 */
package com.selvevia.velvivia.ui.main.mine

import android.Manifest
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.YuvImage
import android.media.Image
import android.util.Log
import android.util.Size
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.camera.core.CameraControl
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.video.FileOutputOptions
import androidx.camera.video.Recorder
import androidx.camera.video.Recording
import androidx.camera.video.VideoCapture
import androidx.camera.video.VideoRecordEvent
import androidx.core.content.ContextCompat

import com.norretor.commonutil.ScreenUtil
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.utils.CommonUtil
import com.selvevia.velvivia.R
import com.velvivia.base.BaseFragment
import com.selvevia.velvivia.ui.main.MainActivity
import com.selvevia.velvivia.utils.MyDownloadManager
import com.selvevia.velvivia.utils.ScopeUtils
import com.selvevia.velvivia.utils.ScoreViews
import com.selvevia.velvivia.utils.VideoFrameSink
import com.selvevia.velvivia.utils.business.CommonUtils
import com.selvevia.velvivia.utils.expandfun.NavKt
import com.selvevia.velvivia.utils.expandfun.ToastUtil
import com.selvevia.velvivia.view.CustomProgressTextView

import app.databinding.CameraFragmentBinding

import density.DensityUtil

import java.io.ByteArrayOutputStream
import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.concurrent.ExecutionException

import kotlin.math.max

import bravilix.HumanSimilarity
import bravilix.PointF
import bravilix.PoseTracker

import org.opencv.android.Utils
import org.opencv.core.Mat

/**
 * CameraX测试
 */
class CameraFragment3 : BaseFragment<CameraFragmentBinding>(R.layout.fragment_camera3) {
    /**
     * Created in startScoreSession for merge_video.mp4 at 1280x720, and released and nulled in
     * stopRecording, so it is non-null only between those two calls.
     */
    var mediaCodecWrapper: VideoFrameSink? = null
    /**
     * The course button that currently contains the palm, compared by identity so that its
     * progress restarts only when the palm enters a different button; null while the palm is
     * inside none.
     */
    private var currentCourseBtn: CustomProgressTextView? = null // 当前叠加的 ProgressTextView
    /**
     * Non-null while a CameraX recording started by toggleRecording is running; toggleRecording
     * treats it as the on/off switch.
     */
    var recording: Recording? = null // 用来管理录制状态
    /**
     * Must be assigned before toggleRecording runs, because reading a lateinit property earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var videoCapture: VideoCapture<Recorder> // 声明 VideoCapture 对象
    /**
     * True from the player's onPrepared until onAutoComplete; analyzeFrame scores a frame only
     * when this and startRecord are both true.
     */
    private var videoPrepared = false
    /**
     * Set by startScoreSession and cleared first thing in stopRecording, which stops further frame
     * shots from being queued.
     */
    private var startRecord = false
    /**
     * Created fresh per session, fed totals by showScore, read by refreshScoreLayout and
     * processVideoCuts, and nulled after navigation so one session's scores never reach the next.
     */
    private var mScoreTracker: ScoreViews? = null
    /**
     * One instance serves both the camera frames in analyzeFrame and the reference frames in
     * showScore.
     */
    private val humanSimilarity = HumanSimilarity()
    /**
     * Index 0 is loaded at startup, and indices 0 to 3 are chosen by progressText1 to
     * progressText4, so the list needs at least four entries.
     */
    val videoUrlList = listOf(
        "https://media.example/qiniu/baduan_mask.mp4",
        "https://media.example/qiniu/wuqin1_mask.mp4",
        "https://media.example/qiniu/wuqin2_mask.mp4",
        "https://files.example/course/202411111749204_11E69C8811E697A5.mp4"
    )
    private var videoPathParent: String = ""
    private var cameraVideoPath: String = ""
    private var originVideoPath: String = ""

    /**
     * Creates the output folder, forces landscape, sizes and wires the player and buttons, and
     * only then requests camera and audio permission; the camera starts only from the grant
     * callback, so no frame is analyzed before that.
     */
    override fun initData() {
        videoPathParent = "${activity?.getExternalFilesDir("")?.absolutePath}/CameraVideo"
        // Runs the download manager's ensureDirectory extension on the folder path before any code
        // in this class writes under it.
        with(MyDownloadManager) { videoPathParent.ensureDirectory() }

        activity?.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)

        //调整视频尺寸
        with(binding.video) {
            // Fixes the player at 100dp wide with a 480:854 portrait ratio; at density 3 that is
            // 300 px wide and 300*854/480 = 533.75, truncated to 533 px tall.
            layoutParams = layoutParams.apply {
                width = DensityUtil.dp2px(100f)
                height = (width * 854f / 480).toInt()
            }
        }
        // Loads the first course so that a cover is shown before the user picks one.
        setupVideoUrl(videoUrlList[0])
        binding.video.titleTextView.visibility = View.GONE

        binding.video.backButton.visibility = View.GONE
        binding.video.setRotateViewAuto(false)
        // With the portrait box sized above, width >= height is false, so landscape lock stays off
        // and the fullscreen animation (width < height) is on.
        binding.video.setLockLand(binding.video.layoutParams.width >= binding.video.layoutParams.height)
        binding.video.setReleaseWhenLossAudio(false)
        binding.video.setShowFullAnimation(binding.video.layoutParams.width < binding.video.layoutParams.height)
        // 是否可以滑动调整
        binding.video.setIsTouchWiget(false)
        // 监听视频播放进度
        binding.video.setGSYVideoProgressListener { progress, secProgress, currentPosition, duration ->
            binding.textView6.text = CommonUtil.stringForTime(duration - currentPosition)
        }

        // 监听视频状态
        with(binding.video) {
            // Ties the player's lifecycle to the session: completion ends scoring, preparation
            // enables it, and the fullscreen changes toggle the main activity's UI through
            // goBackUi.
            setVideoAllCallBack(object : GSYSampleCallBack() {
                override fun onAutoComplete(url: String?, vararg objects: Any?) {
                    super.onAutoComplete(url, *objects)
                    // The end of the reference video ends the session, which after one second
                    // hands the collected segments to processVideoCuts.
                    stopRecording()
                    // Releases only from the inline player; releaseVideo itself first tries to
                    // return from the fullscreen window.
                    if (!isIfCurrentIsFullscreen) {
                        releaseVideo(this@CameraFragment3.activity)
                    }
                    // Stops analyzeFrame from scoring until the next onPrepared, even if
                    // startRecord is still set.
                    videoPrepared = false
                }

                // Passes true to goBackUi here, while onEnterFullscreen passes false.
                override fun onQuitFullscreen(url: String?, vararg objects: Any?) {
                    super.onQuitFullscreen(url, *objects)
                    (this@CameraFragment3.activity as? MainActivity)?.goBackUi(true)
                }

                override fun onPrepared(url: String?, vararg objects: Any?) {
                    super.onPrepared(url, *objects)
                    videoPrepared = true
                }

                override fun onClickStop(url: String?, vararg objects: Any?) {
                    super.onClickStop(url, *objects)
                    // 设置 startImage 可见，显示封面
                    startImage.visibility = View.VISIBLE
                }

                override fun onEnterFullscreen(url: String?, vararg objects: Any?) {
                    super.onEnterFullscreen(url, *objects)
                    // Expects the first extra callback argument to be a String; any other type
                    // fails this cast with ClassCastException.
                    currentPlayer.titleTextView.text = objects[0] as String
                    (this@CameraFragment3.activity as? MainActivity)?.goBackUi(false)
                }
            })
        }

        // 监听缩放事件
        binding.video.fullscreenButton.setOnClickListener {
            binding.video.context?.let { context ->
                binding.video.startWindowFullscreen(context, true, true)
            }
        }
        //视频封面
        binding.video.startImage.visibility = View.VISIBLE
        // Hiding the cover and calling startPlayLogic starts playback; prepareRecording reuses
        // this path through performClick.
        binding.video.startImage.setOnClickListener {
            binding.video.startImage.visibility = View.GONE
            binding.video.currentPlayer.startPlayLogic()
        }

        // Starts a scoring session: playback first, then the session state 1700 ms later.
        binding.blTextView2.setOnClickListener {
            prepareRecording()
        }

        binding.blTextView1.setOnClickListener {
            // Runs the results step with fixed sample data, three top and three bottom entries,
            // each a (start, end) pair with a score.
            processVideoCuts(
                listOf(Pair(1L, 10L) to 100.0, Pair(11L, 20L) to 70.0, Pair(41L, 50L) to 80.0),
                listOf(Pair(41L, 50L) to 20.0, Pair(11L, 20L) to 30.0, Pair(226L, 235L) to 40.0)
            )
        }

        // Ends the session by hand, which gives the same results flow as the video finishing.
        binding.blTextView3.setOnClickListener {
            // 3.停止录制
            stopRecording()
        }

        // This and the next two buttons place the palm at fixed view coordinates and run the
        // overlap check at once, so course selection can be tried without a detected pose.
        binding.blTextView4.setOnClickListener {
            // 4.手掌预设位置1
            movePalmTo(400f, 300f)
        }
        binding.blTextView5.setOnClickListener {
            // 5.手掌预设位置2
            movePalmTo(400f, 350f)
        }
        binding.blTextView6.setOnClickListener {
            // 6.手掌预设位置3
            movePalmTo(400f, 600f)
        }

        // 权限检查
        CommonUtils.requestPermissions(
            this@CameraFragment3.activity,
            { startCamera() },
            {},
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO
        )
    }

    /**
     * Fits the analyzed frame's aspect ratio to the screen: it fits the height first and falls
     * back to fitting the width. With a 1600x720 screen and a 1280x540 frame, the width
     * 720*1280/540 = 1706 exceeds 1600, so the height becomes 1600*540/1280 = 675. Integer
     * division truncates, and the early return compares only the width, which avoids a relayout on
     * every frame.
     */
    private fun adjustPreviewSize(bitmap: Bitmap) {
        var targetHeight = ScreenUtil.getScreenHeight()
        val displayWidth = ScreenUtil.getScreenWidth()

        // 计算目标宽度
        var targetWidth = (targetHeight * bitmap.width) / bitmap.height

        // 如果目标宽度超过屏幕宽度则重新计算目标高度和宽度
        if (targetWidth > displayWidth) {
            //如果视频比较宽，则屏幕高度不全铺满，残留一些黑边
            targetHeight = (displayWidth * bitmap.height) / bitmap.width
            targetWidth = displayWidth
        }
        //若宽度已匹配，则跳过
        if (binding.rlRoot.width == targetWidth) return

        // Set the preview image view size
        val imageView = binding.rlRoot
        // Requires rlRoot's parent to be a LinearLayout; with any other parent this cast throws
        // ClassCastException.
        val layoutParams = imageView.layoutParams as LinearLayout.LayoutParams
        layoutParams.height = targetHeight
        layoutParams.width = targetWidth
        imageView.layoutParams = layoutParams
    }

    /**
     * With the PNG default the quality argument has no effect, because PNG compression is
     * lossless; it matters only for lossy formats such as JPEG.
     */
    fun compressToBytes(
        bitmap: Bitmap,
        format: Bitmap.CompressFormat = Bitmap.CompressFormat.PNG, quality: Int = 100
    ): ByteArray {
        val stream = ByteArrayOutputStream()
        bitmap.compress(format, quality, stream)
        return stream.toByteArray()
    }

    /**
     * 设置视频URL和相关配置
     */
    private fun setupVideoUrl(url: String) {
        // 加载视频封面
        binding.video.loadCoverImage("$url?vframe/jpg/offset/1", 0)

        // 设置新视频的播放地址
        binding.video.setUpLazy(url, true, null, null, "")
    }

    // 判断并应用叠加逻辑
    fun checkOverlap2CourseButton() {
        // Once a course is chosen the panel is hidden, so later palm moves return here and restart
        // nothing.
        if (binding.rlDirect.visibility == View.GONE) return

        // 检查每个按钮并应用叠加样式
        var isOverlapping = false

        // Checks all four buttons on each call; any button that contains the palm becomes current,
        // and if none does, the block after the loop resets the previous one.
        listOf(
            binding.progressText1,
            binding.progressText2,
            binding.progressText3,
            binding.progressText4
        ).forEach { btn ->
            if (isOverlapping(binding.rlDirect, binding.ivPalm, btn)) {
                isOverlapping = true

                // 如果当前叠加的按钮与此按钮不同，则更换叠加的按钮
                if (btn != currentCourseBtn) {
                    // Resets the previous button before the new one starts, so only one progress
                    // fill runs at a time.
                    currentCourseBtn?.resetProgress() // 停止之前的动画

                    // 开始新的动画
                    val index = when (btn) {
                        // Maps each button to its entry in videoUrlList, and any other view falls
                        // through to index 3.
                        binding.progressText1 -> 0
                        binding.progressText2 -> 1
                        binding.progressText3 -> 2
                        else -> 3
                    }

                    // Switches the player to the selected course as soon as the palm enters the
                    // button, before its progress completes.
                    setupVideoUrl(videoUrlList[index])

                    // Runs only when this button's progress completes: it hides the panel, which
                    // also stops palm following and further overlap checks, and then plays the
                    // 3-2-1 images before CourseOverlapCallback runs.
                    btn.startProgress {
                        binding.rlDirect.visibility = View.GONE
                        // 三秒倒计时动画
                        playCountdownAnimation(
                            binding.ivCountDown, listOf(
                                R.drawable.icon_camera_count_down_3,
                                R.drawable.icon_camera_count_down_2,
                                R.drawable.icon_camera_count_down_1,
                            ), onComplete = CourseOverlapCallback(this)
                        )
                    }
                }
                // 更新当前叠加的按钮
                currentCourseBtn = btn
            }
        }

        // 如果没有任何按钮叠加，恢复当前按钮的默认状态
        if (!isOverlapping) {
            // Leaving every button cancels the pending selection, so the palm has to stay inside
            // one button for its whole progress.
            currentCourseBtn?.resetProgress() // 停止动画并恢复默认状态
            currentCourseBtn = null // 清空当前叠加的按钮
        }
    }

    // 判断手掌按钮是否与课程按钮叠加
    fun isOverlapping(
        parentView: View, ivPalm: View, targetView: View
    ): Boolean {
        // Both rectangles are measured in the same parent's coordinates, so they can be compared
        // directly.
        val palmBounds = getBoundsInParent(ivPalm, parentView)
        val targetBounds = getBoundsInParent(targetView, parentView)
        // Requires full containment, not just overlap: with a target of (0,0,200,100) and a palm
        // of (150,20,250,80) the right edges are 250 and 200, so the result is false.
        return targetBounds.contains(palmBounds)
    }

    //获取相对坐标
    fun getLocationOffset(childView: View, parentView: View): Pair<Int, Int> {
        // Window coordinates are used for both views, so the difference is correct even when the
        // child is nested deeper than a direct child.
        val childLocation = IntArray(2)
        val parentLocation = IntArray(2)
        childView.getLocationInWindow(childLocation)
        parentView.getLocationInWindow(parentLocation)

        // For example, a child at window (300,500) and a parent at (100,200) give an offset of
        // (200,300).
        val offsetX = childLocation[0] - parentLocation[0]
        val offsetY = childLocation[1] - parentLocation[1]

        return Pair(offsetX, offsetY)
    }

    // 获取视图在 parentView 内的边界矩形
    fun getBoundsInParent(view: View, parentView: View): Rect {
        val (offsetX, offsetY) = getLocationOffset(view, parentView)
        // Uses the current measured size; before layout, width and height are 0, which gives an
        // empty rectangle.
        return Rect(offsetX, offsetY, offsetX + view.width, offsetY + view.height)
    }

    // 判断点是否有效（即是否为有效关键点）
    fun isValidPoint(point: PointF): Boolean {
        // (-1,-1) is the value getKeypoint returns when it finds no point, and this returns false
        // only when both coordinates hold -1.
        return point.x != -1f || point.y != -1f
    }

    // 打印关键点及其分数
    fun logKeypoints(tag: String, result: PoseTracker.Result) {
        // Skips logging when either array is missing or empty, and also when their lengths differ,
        // so the index-based pairing below cannot go out of range.
        if (result.keypoints.isNullOrEmpty() || result.scores.isEmpty()) {
            Log.d(tag, "keypoints 或 scores 为空或无效")
            return
        }

        if (result.keypoints.size != result.scores.size) {
            Log.d(tag, "keypoints 和 scores 的长度不匹配")
            return
        }

        // 生成包含每个点和分数的详细信息
        val keypointsInfo = result.keypoints.mapIndexed { index, point ->
            val score = result.scores[index]
            "Point $index: (${point.x}, ${point.y}), Score: $score"
        }.joinToString(", ")

        // Logs every keypoint of this result on one debug line, each with its score.
        Log.d(tag, "result结果：[$keypointsInfo]")
    }

    // 动态匹配图像视图与运行后的图像宽高之间关系
    fun scalePoint(point: PointF, originalSize: Bitmap): PointF {
        // 跳过无效点
        if (point.x == -1f || point.y == -1f) return point

        // Maps coordinates from the analyzed bitmap to rlRoot's measured size.
        val targetWidth = binding.rlRoot.width.toFloat()
        val targetHeight = binding.rlRoot.height.toFloat()

        val originalWidth = originalSize.width
        val scaleX = targetWidth / originalWidth
        // This simplifies to targetHeight / (originalWidth / targetWidth * targetHeight) =
        // targetWidth / originalWidth, so both axes use the same factor: a 1280-wide bitmap in a
        // 1920-wide view scales (100,200) to (150,300).
        val scaleY = when {
            else -> {
                (originalWidth / targetWidth * targetHeight)
            }
        }.let { targetHeight / it }

        return PointF(point.x * scaleX, point.y * scaleY)
    }

    /**
     * Sets the view's x and y (its position including translation) and runs the overlap check at
     * once, so each move can start or cancel a selection. analyzeFrame passes keypoint coordinates
     * here in analyzed-bitmap pixels.
     */
    fun movePalmTo(targetX: Float, targetY: Float) {
        val button01 = binding.ivPalm
        button01.x = targetX
        button01.y = targetY

        checkOverlap2CourseButton()
    }

    //录像和拍照两类图像混合
    private fun overlayBitmaps(pic1: Bitmap, pic2: Bitmap, alpha: Float): Bitmap {
        //视频很大，首先缩放。
        val resizedPic2 = Bitmap.createScaledBitmap(
            pic2, binding.video.width, binding.video.height, false
        )

        // The result keeps pic1's size; pic2 is first scaled with nearest-neighbour sampling to
        // the player's current size, which must be non-zero or createScaledBitmap throws.
        val resultBitmap = Bitmap.createBitmap(pic1.width, pic1.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(resultBitmap)

        canvas.drawBitmap(pic1, 0f, 0f, null)

        // 设置叠加透明度
        val paint = Paint().apply {
            // Maps alpha from 0..1 to a paint alpha of 0..255, so the 1.0f passed by showScore
            // draws fully opaque.
            this.alpha = (alpha * 255).toInt()
        }

        // Pins the reference frame to the top right: with a 1280x720 camera frame and a 300 px
        // wide player, it is drawn from x = 980.
        val offsetX = (pic1.width - binding.video.width).toFloat()
        canvas.drawBitmap(resizedPic2, offsetX, 0f, paint)

        return resultBitmap
    }

    /**
     * 处理视频剪辑和计算过程
     */
    fun processVideoCuts(
        top: List<Pair<Pair<Long, Long>, Double>>,
        bottom: List<Pair<Pair<Long, Long>, Double>>
    ) {
        // Passes the segments and the output folder to ProcessVideoCutsTask through
        // ScopeUtils.executeTask. The callback's result must be non-null because of the !! below,
        // and it destructures into two name collections that are stored on ScoreVideoFragment
        // together with the tracker's best result before navigating.
        ScopeUtils.executeTask(ProcessVideoCutsTask(top, videoPathParent, bottom), { result ->
            val (startEndVideoNames, scoreVideoNames) = result!!

            // 数据准备和传递
            ScoreVideoFragment.apply {
                setStartEndVideoNames(startEndVideoNames)
                setScoreVideoNames(scoreVideoNames)
                setScoreResult(mScoreTracker?.bestResult())
            }
            with(NavKt) {
                this@CameraFragment3.startFromFragment(ScoreVideoFragment::class.java.canonicalName)
            }
            // Clearing the tracker makes a later refreshScoreLayout do nothing, so one session
            // cannot navigate twice.
            mScoreTracker = null
        })
    }

    private fun imageToBitmap(image: Image?): Bitmap? {
        if (image == null) return null
        // Assumes three planes in YUV order, as CameraX analysis frames provide by default.
        val planes = image.planes
        val yBuffer = planes[0].buffer
        val uBuffer = planes[1].buffer
        val vBuffer = planes[2].buffer

        // Sizes are read before copying because each get advances its buffer's position, after
        // which remaining() would be 0.
        val ySize = yBuffer.remaining()
        val uSize = uBuffer.remaining()
        val vSize = vBuffer.remaining()

        // Holds all Y bytes, then the V plane's bytes, then the U plane's bytes, and is handed to
        // YuvImage as NV21.
        val nv21 = ByteArray(ySize + uSize + vSize)

        // 将YUV数据拷贝到nv21字节数组中
        yBuffer.get(nv21, 0, ySize)
        vBuffer.get(nv21, ySize, vSize)
        uBuffer.get(nv21, ySize + vSize, uSize)

        // 将NV21数据转换为JPEG格式的字节数组
        val yuvImage = YuvImage(nv21, ImageFormat.NV21, image.width, image.height, null)
        val out = ByteArrayOutputStream()
        // Encodes the whole frame as a JPEG at quality 100, and BitmapFactory then decodes it back
        // into an ARGB bitmap.
        yuvImage.compressToJpeg(Rect(0, 0, yuvImage.width, yuvImage.height), 100, out)
        val jpegBytes = out.toByteArray()

        // 使用BitmapFactory将JPEG字节数组解码为Bitmap
        val bitmap = BitmapFactory.decodeByteArray(jpegBytes, 0, jpegBytes.size)

        // 应用水平翻转
        return bitmap?.let {
            // preScale(-1,1) mirrors the front-camera image horizontally, so on-screen left and
            // right match the user's own, as in a mirror.
            val matrix = Matrix().apply { preScale(-1f, 1f) }
            Bitmap.createBitmap(it, 0, 0, it.width, it.height, matrix, true)
        }
    }

    fun scaleBitmap(bitmap: Bitmap, width: Int, height: Int): Bitmap {
        // Uses bilinear filtering, unlike the nearest-neighbour scaling in overlayBitmaps.
        val scaledBitmap = Bitmap.createScaledBitmap(bitmap, width, height, true)
        return scaledBitmap
    }

    private fun startCamera() {
        // Needs an attached fragment: every context!! here throws if the fragment has been
        // detached.
        val cameraProviderFuture = ProcessCameraProvider.getInstance(context!!)

        cameraProviderFuture.addListener(Runnable {
            try {
                //1、获取相机生命周期对象CameraProvider
                val cameraProvider = cameraProviderFuture.get()

                //配置预览
                val preview = Preview.Builder().build()
                // A Preview use case is built here, but only imageAnalysis is passed to
                // bindToLifecycle below.
                preview.setSurfaceProvider(binding.previewView.surfaceProvider)

                // 配置图像分析
                val imageAnalysis = ImageAnalysis.Builder().setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                    .setTargetResolution(Size(1280, 720))
                    .build()
                // KEEP_ONLY_LATEST drops frames while analysis is busy. The analyzer runs on the
                // main executor, so analyzeFrame may update views directly, but slow analysis
                // delays the UI.
                imageAnalysis.setAnalyzer(ContextCompat.getMainExecutor(context!!), CameraFragment3SurfaceProvider(this))

                // 选择前置摄像头
                val cameraSelector =
                    CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_FRONT).build()

                // 解除绑定并重新绑定到生命周期
                cameraProvider.unbindAll()
                // unbindAll runs first so that a repeated startCamera does not stack use cases.
                // The binding follows this fragment's lifecycle, so CameraX stops and restarts the
                // camera along with it.
                val camera = cameraProvider.bindToLifecycle(
                    this@CameraFragment3,  // LifecycleOwner
                    cameraSelector,  //选择摄像头
                    imageAnalysis  //图像分析
                )

                // 获取相机的控制对象
                val cameraControl: CameraControl = camera.cameraControl

                // 设置变焦值
                cameraControl.setLinearZoom(0.0f)
            } catch (e: ExecutionException) {
                // Only the failure of cameraProviderFuture.get() is caught here and printed; the
                // camera then stays unbound.
                e.printStackTrace()
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }
        }, ContextCompat.getMainExecutor(context!!))
    }

    /**
     * analyzeFrameFor forwards to the private analyzeFrame, so code outside the class that holds a
     * fragment reference can feed it frames.
     */
    companion object {
        @JvmStatic
        fun analyzeFrameFor(fragment: CameraFragment3, image: ImageProxy) = fragment.analyzeFrame(image)
    }

    /**
     * Every path must close the ImageProxy, because CameraX sends no new frame to the analyzer
     * until the current one is closed.
     */
    private fun analyzeFrame(image: ImageProxy) {
        // 将 ImageProxy 转为 Bitmap ，然后转为 Mat 用于 OpenCV 处理
        val bitmap = imageToBitmap(image.image)
        val mat = Mat()
        Utils.bitmapToMat(bitmap, mat)

        // The Mat is passed in and later becomes the preview, so anything this call draws on it
        // shows on screen; a null result skips the rest of the frame.
        val skeletons = humanSimilarity.getAndDrawSkeleton(mat, true, true, 0.9)

        if (skeletons == null) {
            mat.release()
            image.close()
            return
        }
        val rev = HumanSimilarity.calculateAllAngle(skeletons)
        // A frame is scored only while a session is active and the video is prepared: the player's
        // current frame is captured asynchronously and compared with this frame's mirrored,
        // undrawn bitmap.
        if (rev.isNotEmpty()) {
            Log.d("CameraFragment", "输入画面计算值：$rev " + "")
            if (startRecord && videoPrepared) {
                binding.video.taskShotPic { bitmap3 ->
                    showScore(bitmap!!, rev, bitmap3)
                }
            }
        }

        // 更新图片
        val resultBitmap = Bitmap.createBitmap(mat.cols(), mat.rows(), Bitmap.Config.ARGB_8888)
        // The preview shows the Mat after skeleton processing, converted to ARGB and sized by
        // adjustPreviewSize.
        Utils.matToBitmap(mat, resultBitmap)
        mat.release()
        adjustPreviewSize(resultBitmap)
        binding.imageView6.setImageBitmap(resultBitmap)
        binding.imageView6.invalidate()

        //重叠处理
        if (skeletons.isNotEmpty()) {
            //处理识别点
            if (binding.imageView2.visibility == View.VISIBLE) {
                // Pose check that reveals the course buttons: keypoints 9, 1, 5 and 6 must each
                // score above 0.6, keypoint 9 must be above keypoint 1 (y grows downward, so y 150
                // against 200 passes), and keypoint 5's x must be under 800.
                val currentKeypoint = skeletons[0]
                logKeypoints("CameraFragment", currentKeypoint)

                val mouth = getKeypoint(skeletons, 9)
                val eyeL = getKeypoint(skeletons, 1)
                val shoulderL = getKeypoint(skeletons, 5)
                val shoulderR = getKeypoint(skeletons, 6)
                if (isValidPoint(mouth) && isValidPoint(eyeL) && isValidPoint(shoulderL) && isValidPoint(
                        shoulderR
                    ) && mouth.y < eyeL.y && shoulderL.x < 800
                ) {
                    // imageView2 is the same view as ivScorePerfect, so hiding it both passes this
                    // check and hides a view handed to ScoreViews.
                    binding.imageView2.visibility = View.GONE
                    binding.rlDirect.visibility = View.VISIBLE
                }
            }

            // 手掌跟随关键点移动
            if (binding.rlDirect.visibility == View.VISIBLE) {
                val currentKeypoint = skeletons[0]
                logKeypoints("CameraFragment", currentKeypoint)
                // Keypoint 9 drives the palm with a lower threshold of 0.5, so a point scoring
                // 0.55 moves the palm here but would fail the 0.6 check above.
                val leftHand = getKeypoint(skeletons, 9, 0.5F)

                if (isValidPoint(leftHand)) {
                    movePalmTo(leftHand.x, leftHand.y)
                }
            }
        }

        // 关闭 ImageProxy 释放资源
        image.close()
    }

    /**
     * Overlays the reference frame on the camera frame, shows the result and submits it for
     * output. It then extracts the reference pose and scores joint angles, using only the entries
     * keyed "0" in both angle maps.
     */
    private fun showScore(
        imageBefore: Bitmap,
        rev: Map<String, Map<String, Double>>?,
        pic2: Bitmap?
    ) {
        // pic2 must be non-null; a missing video shot throws here.
        val oriPage: Bitmap = overlayBitmaps(imageBefore, pic2!!, 1.0f)
        binding.imageView5.setImageBitmap(oriPage)

        // Hands the composed frame to FrameSubmitCallback through ScopeUtils.doInIOThread.
        ScopeUtils.doInIOThread(action = FrameSubmitCallback(this, oriPage))

        //标准录像
        val mat2 = Mat()
        Utils.bitmapToMat(pic2, mat2)

        val skeletons2 = humanSimilarity.getAndDrawSkeleton(mat2, false, false)
        mat2.release()
        // Without a reference pose the frame still shows the overlay, but its score is not
        // updated.
        if (skeletons2 == null) return

        val rev2 = HumanSimilarity.calculateAllAngle(skeletons2)
        if (rev2.isNotEmpty()) {
            Log.e("CameraFragment", "标准画面计算值：$rev2 " + "")
        }

        // 计算每个部分的得分
        val leftArmScore1 = angleScore(
            rev?.get("0")?.get("5_7") ?: -1.0, rev2["0"]?.get("5_7") ?: -1.0
        )  // [5_7] 左上臂
        // A missing angle on either side falls back to -1.0, and angleScore turns that into 0 for
        // the joint.
        val leftArmScore2 = angleScore(
            rev?.get("0")?.get("7_9") ?: -1.0, rev2["0"]?.get("7_9") ?: -1.0
        )  // [7_9] 左小臂
        val rightArmScore1 = angleScore(
            rev?.get("0")?.get("6_8") ?: -1.0, rev2["0"]?.get("6_8") ?: -1.0
        ) // [6_8] 右上臂
        val rightArmScore2 = angleScore(
            rev?.get("0")?.get("8_10") ?: -1.0, rev2["0"]?.get("8_10") ?: -1.0
        )  // [8_10] 右小臂

        // 腿部和身体
        val leftLegScore = angleScore(
            rev?.get("0")?.get("11_13") ?: -1.0, rev2["0"]?.get("11_13") ?: -1.0
        )   // [11_13] 左大腿
        val rightLegScore = angleScore(
            rev?.get("0")?.get("12_14") ?: -1.0, rev2["0"]?.get("12_14") ?: -1.0
        )  // [12_14] 右大腿
        val leftLowerLegScore = angleScore(
            rev?.get("0")?.get("13_15") ?: -1.0, rev2["0"]?.get("13_15") ?: -1.0
        )  // [13_15] 左小腿
        val rightLowerLegScore = angleScore(
            rev?.get("0")?.get("14_16") ?: -1.0, rev2["0"]?.get("14_16") ?: -1.0
        ) // [14_16] 右小腿

        val bodyScore1 = angleScore(
            rev?.get("0")?.get("5_6") ?: -1.0, rev2["0"]?.get("5_6") ?: -1.0
        )    // [5_6] 左右肩膀
        val bodyScore2 = angleScore(
            rev?.get("0")?.get("11_12") ?: -1.0, rev2["0"]?.get("11_12") ?: -1.0
        )  // [11_12] 左右髋部
        var score = averageScore(listOf(bodyScore1, bodyScore2))

        // 总得分
        val totalScore = averageScore(
            listOf(
                leftArmScore1,
                leftArmScore2,
                rightArmScore1,
                rightArmScore2,
                leftLegScore,
                rightLegScore,
                leftLowerLegScore,
                rightLowerLegScore,
                score
            )
        )

        // 设置各部分得分的显示文本
        binding.tvScoreDetail.text = """
            右大臂得分：$leftArmScore1
            右小臂得分：$leftArmScore2
            左大臂得分：$rightArmScore1
            左小臂得分：$rightArmScore2
            右大腿得分：$leftLegScore
            左大腿得分：$rightLegScore
            右小腿得分：$leftLowerLegScore
            左小腿得分：$rightLowerLegScore
            身体躯干得分：$score
        """.trimIndent()

        // 显示总分
        binding.textView2.text = "总分：$totalScore"
        // Null-safe, although showScore runs only while startRecord is set, and startScoreSession
        // creates the tracker at the same time.
        mScoreTracker?.updateScore(totalScore)
    }

    // 计算平均分并四舍五入到小数点后一位
    private fun averageScore(scores: List<Double>): Double {
        // The lists here are never empty; an empty list would average to NaN, and BigDecimal(NaN)
        // throws NumberFormatException.
        val avg = scores.average()
        // BigDecimal(double) keeps the exact binary value, so 0.15 (stored slightly below) rounds
        // to 0.1 even with HALF_UP, while 87.625 rounds to 87.6.
        return BigDecimal(avg).setScale(1, RoundingMode.HALF_UP).toDouble()
    }

    // 计算单个角度的得分
    private fun angleScore(baseAngle: Double, actualAngle: Double): Double {
        // -1.0 marks a missing angle on either side, and the joint then scores 0.
        if (baseAngle == -1.0 || actualAngle == -1.0) return 0.0
        return try {
            // 误差处理（四舍五入）
            val error = Math.abs(baseAngle - actualAngle)
            // (error / 100.0) * 100 equals the error itself, so the score is 100 minus the angle
            // difference: 30 against 45 scores 85.0, and a difference of 130 gives -30, which max
            // clamps to 0.
            val score = 100 - (error / 100.0) * 100
            max(0.0, BigDecimal(score).setScale(1, RoundingMode.HALF_UP).toDouble())
        } catch (e: Exception) {
            // A NaN or infinite score makes BigDecimal throw, and such a frame scores 0 for the
            // joint.
            0.0
        }
    }

    private fun releaseVideo(activity: Activity?) {
        // Releases all players only when backFromWindowFull returns false; otherwise the call has
        // only returned from the fullscreen window.
        if (!GSYVideoManager.backFromWindowFull(activity)) {
            GSYVideoManager.releaseAllVideos()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releasing the player in onDestroy also stops the player's callbacks for this fragment.
        releaseVideo(activity)
    }

    override fun onPause() {
        super.onPause()
        // Forwards pause and resume to the player manager so that playback follows the fragment's
        // visibility.
        GSYVideoManager.onPause()
    }

    override fun onResume() {
        super.onResume()
        GSYVideoManager.onResume()
    }

    /**
     * 播放倒计时动画的方法。
     *
     * @param imageView 显示倒计时图片的视图。
     * @param images 倒计数字的图片列表。
     * @param duration 每个数字动画的持续时间，单位为毫秒。
     * @param onComplete 动画播放完成后的回调。
     */
    fun playCountdownAnimation(
        imageView: ImageView,
        images: List<Int>,
        duration: Long = 1000,  // 默认每个数字动画持续1秒
        onComplete: (() -> Unit)? = null
    ) {
        // An empty list returns at once, without showing the view or invoking onComplete.
        if (images.isEmpty()) return

        // 将 ImageView 设置为可见
        imageView.visibility = View.VISIBLE

        // 递归执行倒计时
        fun playNextDrawable(index: Int) {
            // onComplete runs before the view is hidden, so the callback still sees it visible.
            if (index >= images.size) {
                // 动画完毕，触发回调
                onComplete?.invoke()
                // 将 ImageView 隐藏
                imageView.visibility = View.GONE
                return
            }

            // 设置当前的倒计时图片
            imageView.setImageResource(images[index])

            // 创建缩放动画
            val scaleDown = ObjectAnimator.ofFloat(imageView, "scaleX", 1f, 0f)
            val scaleDownY = ObjectAnimator.ofFloat(imageView, "scaleY", 1f, 0f)

            // 组合缩放动画
            val animatorSet = AnimatorSet()
            animatorSet.apply {
                this.duration = duration
                interpolator = DecelerateInterpolator()  // 使用缓和动画效果
                playTogether(scaleDown, scaleDownY)  // 同时执行两个动画
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        // Chains the next image from onAnimationEnd, which Android also fires
                        // after a cancel, so cancelling an image still moves on.
                        playNextDrawable(index + 1)  // 执行下一个倒计时数字
                    }
                })
            }

            // 启动动画
            animatorSet.start()
        }

        // 从第一个图片开始播放倒计时
        playNextDrawable(0)
    }

    fun prepareRecording() {
        // 开始播放视频
        binding.video.startImage.performClick()
        // The session state is set 1700 ms after playback is requested, and frames still wait for
        // videoPrepared before they are scored.
        binding.video.postDelayed({
            startScoreSession()
        }, 1700)
    }

    private fun startScoreSession() {
        // Setting the flag lets analyzeFrame start scoring once the video is prepared.
        startRecord = true

        // 合成视频输出
        mediaCodecWrapper =
            VideoFrameSink(File("$videoPathParent/merge_video.mp4"), 1280, 720)

        //显示得分
        mScoreTracker = ScoreViews(
            binding.tvScorePerfect,
            binding.ivScorePerfect,
            binding.tvScoreSum,
        )
    }

    /**
     * Reads only results[0]. It returns (-1,-1) when the array is empty, when either array is
     * null, when the index is out of range, or when the score is not strictly above precision:
     * with the default 0.6, a score of 0.6 fails and 0.61 passes.
     */
    fun getKeypoint(results: Array<PoseTracker.Result>, index: Int, precision: Float = 0.6F): PointF {
        return if (results.isEmpty()) {
            PointF(-1f, -1f)
        } else {
            // 选择 results[0]
            val result = results[0]
            val keypoints = result.keypoints
            val scores = result.scores

            // 如果 keypoints 或 scores 为空，返回默认值
            if (keypoints == null || scores == null) {
                return PointF(-1f, -1f)
            }

            // 检查索引是否在有效范围内
            when {
                index in keypoints.indices && index in scores.indices -> {
                    // 如果 scores[index] 大于 precision，返回对应的 keypoint，否则返回 (-1f, -1f)
                    if (scores[index] > precision) {
                        keypoints[index]
                    } else {
                        PointF(-1f, -1f)
                    }
                }
                else -> {
                    PointF(-1f, -1f) // 如果索引超出范围，返回 (-1f, -1f)
                }
            }
        }
    }

    fun stopRecording() {
        // Cleared before the sink is released, so that analyzeFrame queues no new shots from this
        // point.
        startRecord = false
        mediaCodecWrapper?.release()
        mediaCodecWrapper = null

        // The results step runs 1000 ms later on rlRoot's message queue.
        binding.rlRoot.postDelayed(
            {
                refreshScoreLayout()
            }, 1000
        )
    }

    private fun refreshScoreLayout() {
        // Does nothing when no session tracker exists, for example after processVideoCuts has
        // already cleared it.
        mScoreTracker?.apply {
            processVideoCuts(this.topSegments(), this.bottomSegments())
        }
    }

    private fun toggleRecording() {
        val capture = videoCapture
        // Acts as a toggle: an active recording is stopped and cleared, and a new one starts only
        // if none is running.
        if (recording != null) {
            recording?.stop()
            recording = null
            return
        }

        // 创建一个文件用于视频保存
        val videoFile = File(videoPathParent, "camera_video.mp4")
        val outputOptions =
            FileOutputOptions.Builder(videoFile).build()
        // Points at the same file given to FileOutputOptions above.
        cameraVideoPath = "$videoPathParent/camera_video.mp4"

        // 检查录音权限是否存在
        if (ContextCompat.checkSelfPermission(
                context!!, Manifest.permission.RECORD_AUDIO
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Without audio permission it returns silently, and recording stays null.
            return  // 如果权限没有被授予，直接返回
        }

        // 开始录制视频
        recording = capture.output
            .prepareRecording(context!!, outputOptions).withAudioEnabled()
            .start(ContextCompat.getMainExecutor(context!!)) { recordEvent ->
                onRecordEvent(recordEvent)
            }
    }

    /**
     * Events arrive on the main executor given in toggleRecording.
     */
    private fun onRecordEvent(it: VideoRecordEvent) {
        when (it) {
            is VideoRecordEvent.Start -> {
            }

            is VideoRecordEvent.Finalize -> {
                // 结束录像
                if (it.hasError()) {
                    // A finalize with an error closes and clears the recording, so the next toggle
                    // starts a new one.
                    recording?.close()
                    recording = null
                } else {
                    // On success it shows the output Uri in a short toast; Start and other events
                    // are ignored.
                    val msg = "视频为${it.outputResults.outputUri}"
                    with(ToastUtil) { this@CameraFragment3.showShortToast("CameraXTest$msg") }
                }
            }

            else -> {
            }
        }
    }

}

// The view names this page reads, on the fields of its binding (ids of fragment_camera3).
private val CameraFragmentBinding.rlRoot get() = rlContainerLast
/**
 * The visibility of rlDirect is the state switch: gone during the pose check, visible while the
 * palm picks a course, and gone again from the countdown on.
 */
private val CameraFragmentBinding.rlDirect get() = rlContainer
/**
 * The palm marker that movePalmTo positions and the overlap check tests against the course
 * buttons.
 */
private val CameraFragmentBinding.ivPalm get() = imageView1
private val CameraFragmentBinding.ivCountDown get() = imageName
private val CameraFragmentBinding.video get() = mVideoView
private val CameraFragmentBinding.progressText1 get() = progressView1
private val CameraFragmentBinding.progressText2 get() = progressView2
private val CameraFragmentBinding.progressText3 get() = progressView3
private val CameraFragmentBinding.progressText4 get() = progressView4
private val CameraFragmentBinding.blTextView1 get() = textScore
private val CameraFragmentBinding.blTextView2 get() = textView
private val CameraFragmentBinding.blTextView3 get() = textView10
private val CameraFragmentBinding.blTextView4 get() = textView11
private val CameraFragmentBinding.blTextView5 get() = textView12
private val CameraFragmentBinding.blTextView6 get() = textView13
private val CameraFragmentBinding.textView6 get() = textView9
private val CameraFragmentBinding.imageView5 get() = start
/**
 * The ImageView that shows each annotated camera frame.
 */
private val CameraFragmentBinding.imageView6 get() = imageView3
private val CameraFragmentBinding.tvScoreDetail get() = nextCard
private val CameraFragmentBinding.tvScorePerfect get() = textLabel1
/**
 * Points at the same view that analyzeFrame reads as binding.imageView2, so the pose check and
 * ScoreViews share it.
 */
private val CameraFragmentBinding.ivScorePerfect get() = imageView2
private val CameraFragmentBinding.tvScoreSum get() = textLabel2
