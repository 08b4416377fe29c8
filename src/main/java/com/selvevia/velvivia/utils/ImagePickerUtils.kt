/*
 * Starts gallery, camera and crop activities through startActivityForResult, and saves bitmaps as
 * JPEG files or media library entries. Each launcher returns as soon as the activity starts. It
 * hands back the Uri or path it set up, which the caller keeps until onActivityResult arrives with
 * GET_IMAGE_FROM_GALLERY, GET_IMAGE_BY_CAMERA or GET_IMAGE_BY_CROP. On API 29 and above, camera
 * targets are rows inserted into MediaStore. Below that they are files from MediaFileHelper,
 * exposed through FileProvider from API 24 or as file Uris before it. The object keeps no mutable
 * state, and saveBitmapToStorage hands off to saveBitmapToGallery or saveBitmapToFile.
 */
package com.selvevia.velvivia.utils

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.selvevia.velvivia.utils.business.CommonUtils
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import util.ErrorLogger

/**
 * 图片选择工具类
 * 提供图片选取和处理的通用功能
 */
object ImagePickerUtils {

    // 请求码常量
    const val GET_IMAGE_BY_CAMERA = 5001
    /**
     * These request codes are distinct so that one onActivityResult can tell camera, gallery and
     * crop results apart.
     */
    const val GET_IMAGE_FROM_GALLERY = 5002
    const val GET_IMAGE_BY_CROP = 5003

    // 常用MIME类型
    const val TYPE_IMAGE = "image/*"
    /**
     * The capture methods use video capture for any type that is not exactly TYPE_IMAGE, and this
     * value is one such type.
     */
    const val TYPE_VIDEO = "video/*"

    // 裁剪输出尺寸
    private const val CROP = 480

    /**
     * 从相册选择图片 - 配合startActivityForResult使用
     * @param fragment 当前Fragment
     * @param type 图片类型过滤
     */
    fun pickImageFromFragment(fragment: Fragment, type: String? = TYPE_IMAGE) {
        try {
            // The first lambda opens the picker and the second, empty here, goes in the refusal
            // slot. The permission names cover the older storage read and the API 33 image and
            // video permissions.
            CommonUtils.requestPermissions(fragment.activity, {
                try {
                    // A null type leaves the Intent with no MIME filter.
                    val it = Intent()
                    it.setType(type)
                    it.setAction("android.intent.action.GET_CONTENT")
                    // The result comes back to this fragment's onActivityResult under
                    // GET_IMAGE_FROM_GALLERY. The inner catch logs launch failures, such as no app
                    // handling GET_CONTENT.
                    fragment.startActivityForResult(it, GET_IMAGE_FROM_GALLERY)
                } catch (e: Exception) {
                    ErrorLogger.log(e)
                }
            }, {}, "android.permission.READ_EXTERNAL_STORAGE"
                    , "android.permission.READ_MEDIA_IMAGES"
                    , "android.permission.READ_MEDIA_VIDEO")
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * 从相册选择图片 - 配合startActivityForResult使用，用于活动
     * @param activity 当前活动
     */
    fun requestPickImage(activity: FragmentActivity, onRefuseCallBack: () -> Unit) {
        try {
            // onRefuseCallBack is passed straight through, so the caller decides what a refusal
            // does.
            CommonUtils.requestPermissions(activity, {
                try {
                    val it = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                    // The Intent starts as ACTION_PICK on the external images Uri. setAction then
                    // turns it into GET_CONTENT, and that Uri stays as its data.
                    it.setAction("android.intent.action.GET_CONTENT")
                    activity.startActivityForResult(it, GET_IMAGE_FROM_GALLERY)
                } catch (e: Exception) {
                    ErrorLogger.log(e)
                }
            }, onRefuseCallBack, "android.permission.READ_EXTERNAL_STORAGE"
                    , "android.permission.READ_MEDIA_IMAGES"
                    , "android.permission.READ_MEDIA_VIDEO")
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * 从相册选择图片 - 配合startActivityForResult使用，用于Fragment
     * @param activity 当前活动
     * @param fragment 当前Fragment
     */
    fun requestPickImageWithFragment(activity: FragmentActivity, fragment: Fragment, onRefuseCallBack: () -> Unit) {
        try {
            // Permissions are asked through activity, but the picker starts from fragment, so the
            // result reaches the fragment's onActivityResult.
            CommonUtils.requestPermissions(activity, {
                try {
                    val it = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                    it.setAction("android.intent.action.GET_CONTENT")
                    fragment.startActivityForResult(it, GET_IMAGE_FROM_GALLERY)
                } catch (e: Exception) {
                    ErrorLogger.log(e)
                }
            }, onRefuseCallBack, "android.permission.READ_EXTERNAL_STORAGE"
                    , "android.permission.READ_MEDIA_IMAGES"
                    , "android.permission.READ_MEDIA_VIDEO")
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * 拍照获取图片 - 配合startActivityForResult使用
     * @param fragment 当前Fragment
     * @return 图片保存的Uri，如果获取失败返回null
     */
    fun captureImageUriFromFragment(fragment: Fragment): Uri? {
        // A fragment with no context returns null and launches nothing.
        val context = fragment.context
        var uri: Uri? = null
        if (context == null) return uri
        val it = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        val sdkVersion = Build.VERSION.SDK_INT
        // On API 29 and above the target is a MediaStore row from createImageUri. Below that, a
        // real file is created first.
        if (sdkVersion >= 29) {
            uri = createImageUri(context)
        } else {
            val file = MediaFileHelper.createExternalFile("IMG_", ".jpg")
            if (sdkVersion >= 24) {
                uri = FileProvider.getUriForFile(context, context.packageName + ".provider", file)
                it.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            } else {
                uri = Uri.fromFile(file)
            }
        }
        // The camera writes the full photo to this Uri, and the returned Uri is how the caller
        // finds that photo later.
        it.putExtra(MediaStore.EXTRA_OUTPUT, uri)
        fragment.startActivityForResult(it, GET_IMAGE_BY_CAMERA)
        return uri
    }

    /**
     * 拍照获取图片 - 配合startActivityForResult使用，用于活动
     * @param activity 当前活动
     * @return 图片保存的Uri
     */
    fun captureImageUriFromActivity(activity: FragmentActivity): Uri? {
        // This works like captureImageUriFromFragment without the null-context check, because the
        // activity serves as the context.
        val it = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        val sdkVersion = Build.VERSION.SDK_INT
        var uri: Uri? = null
        if (sdkVersion >= 29) {
            uri = createImageUri(activity)
        } else {
            val file = MediaFileHelper.createExternalFile("IMG_", ".jpg")
            if (sdkVersion >= 24) {
                uri = FileProvider.getUriForFile(activity, activity.packageName + ".provider", file)
                it.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            } else {
                uri = Uri.fromFile(file)
            }
        }
        it.putExtra(MediaStore.EXTRA_OUTPUT, uri)
        activity.startActivityForResult(it, GET_IMAGE_BY_CAMERA)
        return uri
    }

    /**
     * 拍照或录像获取图片 - 配合startActivityForResult使用
     * @param fragment 当前Fragment
     * @param type 媒体类型，默认为图片
     * @return 返回创建的图片文件路径，如果创建失败返回空字符串
     */
    fun captureMediaFromFragment(fragment: Fragment, type: String? = TYPE_IMAGE): String {
        // A detached fragment returns an empty path and launches nothing.
        val context = fragment.context ?: return ""
        var imagePath = ""

        // Only an exact TYPE_IMAGE match picks photo capture; null, TYPE_VIDEO or any other string
        // picks video capture.
        val captureIntent = Intent(
            if (type == TYPE_IMAGE)
                MediaStore.ACTION_IMAGE_CAPTURE
            else
                MediaStore.ACTION_VIDEO_CAPTURE
        )

        val sdkVersion = Build.VERSION.SDK_INT
        var imageUri: Uri?

        if (sdkVersion >= Build.VERSION_CODES.Q) {
            // On API 29 and above, the returned path is resolved from the new MediaStore Uri by
            // MediaPathResolver.
            imageUri = if (type == TYPE_IMAGE) {
                createImageUri(context)
            } else {
                createVideoUri(context)
            }
            // A null from createImageUri or createVideoUri (insert failed) returns an empty path
            // here before the camera is launched.
            imagePath = MediaPathResolver.resolvePath(imageUri ?: return "", context) ?: ""
        } else {
            // The prefix and extension follow the type: IMG_ with .jpg for photos, VID_ with .mp4
            // otherwise.
            val targetFile = if (type == TYPE_IMAGE) {
                MediaFileHelper.createExternalFile("IMG_", ".jpg")
            } else {
                MediaFileHelper.createExternalFile("VID_", ".mp4")
            }

            // The path is known now because the file already exists; the camera fills it in later.
            imagePath = targetFile.path

            if (sdkVersion >= 24) {
                imageUri = FileProvider.getUriForFile(
                    context,
                    "${context.packageName}.provider",
                    targetFile
                )
                captureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            } else {
                imageUri = Uri.fromFile(targetFile)
            }
        }

        // Below API 24, imageUri is a file Uri and no grant flag is added.
        captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
        fragment.startActivityForResult(captureIntent, GET_IMAGE_BY_CAMERA)

        // On API 29 and above this can be empty when resolvePath gives null, even though the
        // camera has already been launched.
        return imagePath
    }

    /**
     * 创建图片URI (Android 10+)
     */
    private fun createImageUri(context: Context, type: String = TYPE_IMAGE): Uri? {
        val capturedUri = arrayOf<Uri?>(null)
        val sdCardState = Environment.getExternalStorageState()
        // The timestamp goes down to milliseconds, so two calls within the same second still get
        // different display names.
        val dateFormat = SimpleDateFormat("yyyyMMdd_HHmmssSSS", Locale.getDefault())
        val currentTime = System.currentTimeMillis()
        val fileName = dateFormat.format(Date(currentTime))

        val values = ContentValues(3).apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
            put(MediaStore.Images.Media.DATE_TAKEN, currentTime)
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
        }

        // If external storage is not mounted, the row goes into the internal images collection
        // instead. A null from insert reaches callers, who treat it as failure.
        if (sdCardState == Environment.MEDIA_MOUNTED) {
            capturedUri[0] = context.contentResolver.insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values
            )
        } else {
            capturedUri[0] = context.contentResolver.insert(
                MediaStore.Images.Media.INTERNAL_CONTENT_URI, values
            )
        }

        return capturedUri[0]
    }

    /**
     * 创建视频URI (Android 10+)
     */
    private fun createVideoUri(context: Context): Uri? {
        // This mirrors createImageUri, using the video collections and the video/mp4 MIME type.
        val capturedUri = arrayOf<Uri?>(null)
        val sdCardState = Environment.getExternalStorageState()
        val dateFormat = SimpleDateFormat("yyyyMMdd_HHmmssSSS", Locale.getDefault())
        val currentTime = System.currentTimeMillis()
        val fileName = dateFormat.format(Date(currentTime))

        val values = ContentValues(3).apply {
            put(MediaStore.Video.Media.DISPLAY_NAME, fileName)
            put(MediaStore.Video.Media.DATE_TAKEN, currentTime)
            put(MediaStore.Video.Media.MIME_TYPE, "video/mp4")
        }

        if (sdCardState == Environment.MEDIA_MOUNTED) {
            capturedUri[0] = context.contentResolver.insert(
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values
            )
        } else {
            capturedUri[0] = context.contentResolver.insert(
                MediaStore.Video.Media.INTERNAL_CONTENT_URI, values
            )
        }

        return capturedUri[0]
    }

    /**
     * 拍照或录像获取图片 - 配合startActivityForResult使用
     * @param activity 当前Activity
     * @param type 媒体类型，默认为图片
     * @return 返回创建的图片文件路径，如果创建失败返回空字符串
     */
    fun captureMediaFromActivity(activity: FragmentActivity, type: String = TYPE_IMAGE): String {
        // Here type cannot be null, but any value other than TYPE_IMAGE still selects video
        // capture.
        val it = Intent(
            if (type == TYPE_IMAGE)
                MediaStore.ACTION_IMAGE_CAPTURE
            else
                MediaStore.ACTION_VIDEO_CAPTURE
        )

        var outputUri: Uri?
        var path: String
        val sdkVersion = Build.VERSION.SDK_INT
        if (sdkVersion >= 29) {
            outputUri = if (type == TYPE_IMAGE) {
                createImageUri(activity)
            } else {
                createVideoUri(activity)
            }
            // A null Uri from the insert returns an empty string here before the camera is
            // launched; a path that cannot be resolved is empty too.
            path = MediaPathResolver.resolvePath(outputUri ?: return "", activity) ?: ""
        } else {
            val file = if (type == TYPE_IMAGE) {
                MediaFileHelper.createExternalFile("IMG_", ".jpg")
            } else {
                MediaFileHelper.createExternalFile("VID_", ".mp4")
            }
            // Below API 29 the path comes straight from the created file, so it is never empty on
            // this branch.
            path = file.path

            if (sdkVersion >= 24) {
                outputUri = FileProvider.getUriForFile(
                    activity,
                    activity.packageName + ".provider",
                    file
                )
                it.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            } else {
                outputUri = Uri.fromFile(file)
            }
        }

        // On API 29 and above outputUri is the MediaStore Uri whose path was resolved above.
        it.putExtra(MediaStore.EXTRA_OUTPUT, outputUri)
        activity.startActivityForResult(it, GET_IMAGE_BY_CAMERA)
        return path
    }

    /**
     * 裁剪图片 - 配合startActivityForResult使用
     * @param fragment 当前Fragment
     * @param inputUri 源图片Uri
     * @return 裁剪后图片保存的路径
     */
    fun cropImageFromFragment(fragment: Fragment, inputUri: Uri?): String {
        val targetFile = MediaFileHelper.createExternalFile("IMG_", ".jpg")
        val outputUri = Uri.fromFile(targetFile)

        val it = Intent("com.android.camera.action.CROP")
        if (Build.VERSION.SDK_INT >= 24) {
            // The read grant lets the crop app open inputUri when that Uri is a content Uri.
            it.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }

        it.setDataAndType(inputUri, TYPE_IMAGE)
        it.putExtra("output", outputUri)
        it.putExtra("crop", "true")

        // One manufacturer string gets its own aspect pair, and every other device gets a 1:1
        // ratio.
        if (Build.MANUFACTURER == "HUAWEI") {
            it.putExtra("aspectX", 9998)
            it.putExtra("aspectY", 9999)
        } else {
            it.putExtra("aspectX", 1)
            it.putExtra("aspectY", 1)
        }

        // CROP is 480, so the output is requested at 480 by 480 pixels.
        it.putExtra("outputX", CROP)
        it.putExtra("outputY", CROP)
        // With return-data false the result is expected in the output file rather than as a bitmap
        // in the result Intent. The returned path is where to read it.
        it.putExtra("return-data", false)
        fragment.startActivityForResult(it, GET_IMAGE_BY_CROP)
        return targetFile.path
    }

    /**
     * 裁剪图片 - 配合startActivityForResult使用
     * @param activity 当前活动
     * @param inputUri 源图片Uri
     * @return 裁剪后图片保存的路径
     */
    fun cropImageFromActivity(activity: FragmentActivity, inputUri: Uri?): String {
        // This follows cropImageFromFragment step for step, but the result goes to the activity.
        val targetFile = MediaFileHelper.createExternalFile("IMG_", ".jpg")
        val outputUri = Uri.fromFile(targetFile)
        val it = Intent("com.android.camera.action.CROP")

        if (Build.VERSION.SDK_INT >= 24) {
            it.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }

        it.setDataAndType(inputUri, TYPE_IMAGE)
        it.putExtra("output", outputUri)
        it.putExtra("crop", "true")
        val brand = Build.MANUFACTURER

        if (brand == "HUAWEI") {
            it.putExtra("aspectX", 9998)
            it.putExtra("aspectY", 9999)
        } else {
            it.putExtra("aspectX", 1)
            it.putExtra("aspectY", 1)
        }

        it.putExtra("outputX", CROP)
        it.putExtra("outputY", CROP)
        it.putExtra("return-data", false)
        activity.startActivityForResult(it, GET_IMAGE_BY_CROP)
        return targetFile.path
    }

    /**
     * 保存Bitmap到系统媒体库
     * @param context 上下文
     * @param bitmap 要保存的位图
     * @param fileName 文件名
     * @return 保存后的媒体文件路径
     */
    private fun saveBitmapToGallery(context: Context, bitmap: Bitmap, fileName: String): String {
        // The result is an empty string when insert returns null or anything throws. If
        // openOutputStream gives null, nothing is written but the path is still resolved.
        var resultPath = ""
        try {
            val values = ContentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
                // RELATIVE_PATH puts the file in a subfolder of DCIM. This column exists only from
                // API 29, which saveBitmapToStorage checks before calling here.
                put(
                    MediaStore.Images.Media.RELATIVE_PATH,
                    Environment.DIRECTORY_DCIM + File.separator + "velvivia"
                )
                put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            }

            val uri =
                context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)

            uri?.let {
                val outputStream: OutputStream? = context.contentResolver.openOutputStream(it)
                outputStream?.let { stream ->
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream)
                    // Quality is 90 on the 0 to 100 scale. The stream is flushed and closed before
                    // the path is resolved from the Uri.
                    stream.flush()
                    stream.close()
                }
                resultPath = MediaPathResolver.resolvePath(it, context) ?: ""
            }
        } catch (e: Exception) {
            resultPath = ""
        }
        return resultPath
    }

    /**
     * 保存Bitmap到应用目录或媒体库
     * @param context 上下文
     * @param bitmap 要保存的位图
     * @param external 是否保存到媒体库
     * @return 保存后的文件路径
     */
    fun saveBitmapToStorage(context: Context, bitmap: Bitmap, external: Boolean = false): String {
        // The media library path is taken only when external is true and the API is 29+
        // (RELATIVE_PATH needs it); otherwise the bitmap goes to a cache file as JPEG.
        return if (Build.VERSION.SDK_INT >= 29 && external) {
            // The name is IMG_ plus the millisecond timestamp plus .jpg, so saves made quickly one
            // after another stay distinct.
            val fileName = "IMG_${
                SimpleDateFormat(
                    "yyyyMMdd_HHmmssSSS",
                    Locale.getDefault()
                ).format(Date())
            }.jpg"
            saveBitmapToGallery(context, bitmap, fileName)
        } else {
            // saveBitmapToFile returns the cache file's path, or an empty string if writing
            // throws.
            val targetFile = MediaFileHelper.createCacheFile("IMG_", ".jpg")
            saveBitmapToFile(bitmap, targetFile)
        }
    }

    /**
     * 将位图保存到指定文件
     */
    fun saveBitmapToFile(bitmapImage: Bitmap, file: File): String {
        // The result is the file's path once compress and the media scan finish without throwing,
        // and an empty string otherwise. The Boolean that compress returns is not checked.
        var imagePath = ""
        var fileOutputStream: FileOutputStream? = null
        try {
            fileOutputStream = FileOutputStream(file)
            // JPEG, as the .jpg names the callers give.
            bitmapImage.compress(Bitmap.CompressFormat.JPEG, 90, fileOutputStream)
            // The scan gets a new File built from the same path, so the written image can show up
            // in media queries.
            MediaFileHelper.scanMediaFile(File(file.path))
            imagePath = file.path
        } catch (e: Exception) {
            imagePath = ""
        } finally {
            try {
                // Closing in finally releases the stream on both paths; an IOException from close
                // is ignored and leaves the result unchanged.
                fileOutputStream?.close()
            } catch (_: IOException) {
            }
        }
        return imagePath
    }

}
