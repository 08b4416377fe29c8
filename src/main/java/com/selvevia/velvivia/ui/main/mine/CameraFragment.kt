package com.selvevia.velvivia.ui.main.mine

import android.Manifest
import android.graphics.Bitmap
import android.util.Size
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import app.databinding.FragmentCameraBinding
import com.selvevia.velvivia.R
import com.selvevia.velvivia.utils.business.CommonUtils
import com.velvivia.base.BaseFragment
import org.opencv.android.Utils
import org.opencv.core.Mat
import util.ErrorLogger

/**
 * The pose test page: the front camera's frames, mirrored, with the skeleton the pose engine finds drawn on
 * them, and the joint angles it calculates.
 */
class CameraFragment : BaseFragment<FragmentCameraBinding>(R.layout.fragment_camera) {
    private val humanSimilarity = HumanSimilarityProvider()
    private val flipMatrix = FlipMatrixProvider()

    override fun initData() {
        CommonUtils.requestPermissions(activity, { startCamera() }, CameraInitCallback, Manifest.permission.CAMERA)
    }

    private fun startCamera() = bindFrontCamera(CameraSurfaceProvider(this))

    private fun analyzeFrame(image: ImageProxy) {
        val mat = Mat()
        try {
            val source = image.toBitmap()
            Utils.bitmapToMat(Bitmap.createBitmap(source, 0, 0, source.width, source.height, flipMatrix, true), mat)
            val skeletons = humanSimilarity.getAndDrawSkeleton(mat, true, true) ?: return
            val result = Bitmap.createBitmap(mat.cols(), mat.rows(), Bitmap.Config.ARGB_8888)
            Utils.matToBitmap(mat, result)
            binding.flashImage.setImageBitmap(result)
            binding.tipText.text = bravilix.HumanSimilarity.calculateAllAngle(skeletons).toString()
        } finally {
            image.close()
            mat.release()
        }
    }

    companion object {
        @JvmStatic
        fun analyzeFrameFor(fragment: CameraFragment, image: ImageProxy) = fragment.analyzeFrame(image)
    }
}

/** Binds the front camera's 1280x720 frames, latest only, to [analyzer] for this fragment's lifecycle. */
internal fun BaseFragment<*>.bindFrontCamera(analyzer: ImageAnalysis.Analyzer) {
    val context = context ?: return
    val future = ProcessCameraProvider.getInstance(context)
    future.addListener({
        try {
            val analysis = ImageAnalysis.Builder()
                .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                .setTargetResolution(Size(1280, 720))
                .build()
            analysis.setAnalyzer(ContextCompat.getMainExecutor(context), analyzer)
            val provider = future.get()
            provider.unbindAll()
            provider.bindToLifecycle(this, CameraSelector.DEFAULT_FRONT_CAMERA, analysis)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }, ContextCompat.getMainExecutor(context))
}
