/*
 * Collects app-wide helpers in a single stateless object, except for a sampling flag fixed once
 * per process. They persist device identifiers in the default MMKV store, report launch and timing
 * events, and run a two-step runtime permission flow: a rationale dialog, then the actual request.
 * They also read single frames, durations and alpha-composited images from video files. Network
 * wrappers around AutoRequest deliver user, message and config data through callbacks. Most public
 * entry points catch exceptions and pass them to ErrorLogger instead of throwing, so callers see a
 * skipped action or a default value rather than a crash.
 */
package com.selvevia.velvivia.utils.business

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import com.renrira.autohttp.AutoRequest
import com.norretor.track.api.LaunchTimeTracker
import com.norretor.track.core.SlsLogReporter
import com.google.gson.Gson
import com.selvevia.velvivia.App
import com.selvevia.velvivia.R
import com.selvevia.velvivia.UrlConfig
import com.selvevia.velvivia.data.AppMineConfig
import com.selvevia.velvivia.data.StudyTourContactInfo
import com.selvevia.velvivia.utils.DeviceUtils
import com.selvevia.velvivia.utils.DialogUtil
import com.selvevia.velvivia.utils.ScopeUtils
import com.selvevia.velvivia.utils.expandfun.ToastUtil
import com.selvevia.velvivia.utils.permissions.RxPermissions
import com.tencent.mmkv.MMKV
import com.tencent.vasdolly.helper.ChannelReaderUtil
import com.umeng.commonsdk.UMConfigure

import util.ErrorLogger

import java.io.File
import java.util.HashMap

import kotlin.random.Random

import org.opencv.videoio.VideoCapture
import org.opencv.videoio.Videoio

object CommonUtils {

    /**
     * Evaluated once when the object is first touched and then fixed for the process.
     * Random.nextInt() can be negative, but -5 % 5 is still 0, so it is true for roughly one value
     * in five. When it is true, shouldSkipReport returns true and no launch-time event is sent for
     * that process.
     */
    private val valveRandom: Boolean = try {
        Random.nextInt() % 5 == 0
    } catch (e: Exception) {
        ErrorLogger.report(e)
        false
    }

    /**
     * 保存 OAID
     */
    private fun saveOaid(oaid: String?) {
        try {
            // Falls back to the stored ANDROID_ID when the SDK returns null or empty. That
            // fallback is only non-empty if saveAndroidId ran earlier.
            MMKV.defaultMMKV().putString("OAID", if (oaid.isNullOrEmpty()) MMKV.defaultMMKV().decodeString("ANDROID_ID") else oaid)
        } catch (e: Exception) {
            ErrorLogger.report(e)
        }
    }

    /**
     * 获取 OAID
     */
    fun getOaid(context: Context?) {
        try {
            val savedOaid = MMKV.defaultMMKV().decodeString("OAID")
            // The SDK is asked only while nothing is stored. Once a value, or the ANDROID_ID
            // fallback, has been saved, later calls do nothing. The result reaches MMKV only
            // through the callback, never through a return value.
            if (savedOaid.isNullOrEmpty()) {
                UMConfigure.getOaid(context) { saveOaid(it) }
            }
        } catch (e: Exception) {
            ErrorLogger.report(e)
        }
    }

    /**
     * 打开应用商店
     */
    fun openMarket(context: Context?) {
        if (context == null) return
        try {
            val marketUrl = "market://details?id=" + context.packageName
            val intent = Intent(Intent.ACTION_VIEW)
            // Required because the given context may not be an Activity, and starting an activity
            // from a non-activity context needs a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.data = Uri.parse(marketUrl)
            // Checking resolvability first avoids an exception on devices with no store app; a
            // toast is shown instead.
            if (isIntentResolvable(context, intent)) {
                context.startActivity(intent)
            } else {
                ToastUtil.showShortToastMessage("没有安装应用商店")
            }
        } catch (e: Exception) {
            ErrorLogger.report(e)
        }
    }

    /**
     * 检查 Intent 是否可解析
     */
    private fun isIntentResolvable(context: Context, intent: Intent): Boolean {
        val packageManager = context.packageManager
        // Flags 0 means any activity that matches the intent counts.
        return packageManager.queryIntentActivities(intent, 0).isNotEmpty()
    }

    /**
     * MeasureSpec 工具方法
     */
    fun makeMeasureSpec(measureSpec: Int): Int {
        // Keeps the size bits of the incoming spec but forces the mode. A spec built as (400,
        // AT_MOST) comes back as (400, EXACTLY). Only the exact value
        // ViewGroup.LayoutParams.WRAP_CONTENT maps to UNSPECIFIED.
        return View.MeasureSpec.makeMeasureSpec(
            View.MeasureSpec.getSize(measureSpec),
            if (measureSpec == ViewGroup.LayoutParams.WRAP_CONTENT) View.MeasureSpec.UNSPECIFIED else View.MeasureSpec.EXACTLY
        )
    }

    /**
     * 保存 Android ID
     */
    fun saveAndroidId() {
        try {
            val savedId = MMKV.defaultMMKV().decodeString("ANDROID_ID")
            // Written only once; an existing non-empty value is never overwritten.
            if (savedId.isNullOrEmpty()) {
                MMKV.defaultMMKV().encode("ANDROID_ID", DeviceUtils.getAndroidId(App.instance))
            }
        } catch (e: Exception) {
            ErrorLogger.report(e)
        }
    }

    /**
     * 获取版本名
     */
    @JvmStatic
    fun getVersionName(): String {
        val context: Context = App.instance
        var versionName: String = ""

        val packageManager: PackageManager = context.packageManager
        val packageInfo: PackageInfo?
        try {
            packageInfo = packageManager.getPackageInfo(context.packageName, 16384)
            // On a lookup failure the method falls through and returns the empty string.
            versionName = packageInfo.versionName
            return versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return versionName
    }

    /**
     * 获取版本号
     */
    @JvmStatic
    fun getVersionCode(): Int {
        var versionCode = 0
        val context: Context = App.instance

        val packageManager: PackageManager = context.packageManager
        val packageInfo: PackageInfo?
        try {
            packageInfo = packageManager.getPackageInfo(context.packageName, 16384)
            // Returns 0 when the package lookup throws NameNotFoundException.
            versionCode = packageInfo.versionCode
            return versionCode
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return versionCode
    }

    /**
     * 上报 App 启动事件
     */
    fun reportAppLaunch() {
        try {
            val settings = UrlConfig.AppSettings
            // FIRST_INSTALL defaults to true and is set false right after the event, so
            // NewerLaunchEvent is sent at most once while the MMKV data survives. Debug builds and
            // users who have not agreed to privacy never send it.
            if (!settings.isDebugMode() && settings.isPrivacyAgreed() && MMKV.defaultMMKV().decodeBool("FIRST_INSTALL", true)) {
                SlsLogReporter.sendEventProps(
                    mapOf(
                        "event" to "NewerLaunchEvent",
                    )
                )
                MMKV.defaultMMKV().encode("FIRST_INSTALL", false)
            }
            // Unlike the event above, this launch report is sent on every call, whatever the debug
            // or privacy state.
            AutoRequest.create { }
                .reportLaunch({ }, showLoading = false)
        } catch (e: Exception) {
            ErrorLogger.report(e)
        }
    }

    /**
     * 上报启动耗时
     */
    fun reportLaunchTime() {
        try {
            val settings = UrlConfig.AppSettings
            // The cold-start flag picks the branch. Hot launches send type "2" with one time. Cold
            // launches send type "1" with the total plus the init, build and load times.
            if (!settings.isColdStart()) {
                if (settings.isLaunchReportPending()) {
                    // The pending flag is cleared before the report is considered. That way a
                    // second call sends nothing even when sampling or settings skipped the first.
                    settings.setLaunchReportPending(false)
                    val tracker = LaunchTimeTracker
                    // The tracker must be ended before its time getters are read, or the reported
                    // time would not cover this launch.
                    tracker.endHotLaunch(false)
                    if (!shouldSkipReport()) {
                        SlsLogReporter.sendEventProps(
                            mapOf(
                                "event" to "SlsLaunchEvent",
                                "type" to "2",
                                "time" to tracker.getHotLaunchTime()
                            )
                        )
                    }
                }
            } else if (settings.isLaunchReportPending()) {
                settings.setLaunchReportPending(false)
                val tracker = LaunchTimeTracker
                tracker.endColdLaunch()
                if (!shouldSkipReport()) {
                    SlsLogReporter.sendEventProps(
                        mapOf(
                            "event" to "SlsLaunchEvent",
                            "type" to "1",
                            "time" to tracker.getColdLaunchTime(),
                            "initTime" to tracker.getInitTime(),
                            "buildTime" to tracker.getBuildTime(),
                            "loadTime" to tracker.getLoadTime()
                        )
                    )
                }
            }
        } catch (e: Exception) {
            ErrorLogger.report(e)
        }
    }

    /**
     * 是否跳过启动耗时上报（按约 1/5 抽样上报）
     */
    private fun shouldSkipReport(): Boolean {
        val settings = UrlConfig.AppSettings
        // True in debug mode, without privacy consent, or in the roughly one process in five where
        // valveRandom is true.
        return settings.isDebugMode() || !settings.isPrivacyAgreed() || valveRandom
    }

    /**
     * Performs the actual system request after requestPermissions has shown any rationale. The
     * callbacks are chosen only from the boolean that RxPermissions emits.
     */
    private fun realCheckPermission(
        activity: FragmentActivity?,
        onGrantedCallBack: () -> Unit,
        onRefuseCallBack: () -> Unit,
        vararg permissions: String
    ) {
        if (activity == null) return

        try {
            // 是否全部授权
            var isGranted = true

            // 按系统版本去除不适用的存储权限
            val finalPermissions = if (permissions.contains(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                val permissionList = mutableListOf<String>()
                for (permission in permissions) {
                    val needAdd = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        permission != Manifest.permission.READ_EXTERNAL_STORAGE
                    } else {
                        permission != Manifest.permission.READ_MEDIA_IMAGES && permission != Manifest.permission.READ_MEDIA_VIDEO
                    }
                    if (needAdd) {
                        permissionList.add(permission)
                    }
                }
                permissionList
            } else {
                permissions.toMutableList()
            }

            // 检查所有权限是否都已经授予
            for (permission in finalPermissions) {
                isGranted = isGranted && hasPermissions(activity, permission)
            }
            // The full filtered list is requested each time. One emission covers them all, so a
            // single refused permission leads to onRefuseCallBack.
            RxPermissions(activity)
                .requestPermissions(*finalPermissions.toTypedArray()) { }
                .subscribe { granted ->
                    if (granted) {
                        onGrantedCallBack()
                    } else {
                        onRefuseCallBack()
                    }
                }
        } catch (e: Exception) {
            ErrorLogger.report(e)
        }
    }

    /**
     * 检查权限
     *
     * @param onGrantedCallBack    拥有全部列出的权限
     * @param onRefuseCallBack     至少一种权限被拒绝
     * @param permissions          从 manifest 列出的所需权限
     */
    fun requestPermissions(
        activity: FragmentActivity?,
        onGrantedCallBack: () -> Unit,
        onRefuseCallBack: () -> Unit,
        vararg permissions: String
    ) {
        try {
            // The check sits inside try, so a null activity returns without calling either
            // callback.
            if (activity == null) return

            var security = ""
            var title = ""
            var content = ""
            // Only the first matching group picks the dialog, in the order storage, camera,
            // microphone. A request for CAMERA and RECORD_AUDIO shows only the camera rationale
            // and then asks for both.
            if (permissions.any {
                    it == Manifest.permission.WRITE_EXTERNAL_STORAGE || it == Manifest.permission.READ_EXTERNAL_STORAGE
                            || it == Manifest.permission.READ_MEDIA_IMAGES || it == Manifest.permission.READ_MEDIA_VIDEO
                }) {
                title = "存储权限申请"
                content = "APP获取储存权限，用于在线客服、意见反馈及AI助手功能，从本地读取照片用于上传反馈问题"
                // Android 13+ grants the media permission; READ_EXTERNAL_STORAGE is never granted there.
                security = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.READ_EXTERNAL_STORAGE
            } else if (permissions.any {
                    it == Manifest.permission.CAMERA
                }) {
                title = "相机权限申请"
                content = "APP获取相机权限，用于在线客服、意见反馈及AI助手功能，拍摄照片用于上传问题"
                security = Manifest.permission.CAMERA
            } else if (permissions.any {
                    it == Manifest.permission.RECORD_AUDIO
                }) {
                title = "麦克风权限申请"
                content = "APP获取麦克风权限，用于在线客服及AI助手功能，发送语音消息"
                security = Manifest.permission.RECORD_AUDIO
            }
            // If no group matched there is no rationale to show.
            if (security.isNotEmpty() && ContextCompat.checkSelfPermission(activity, security) != PackageManager.PERMISSION_GRANTED) {
                // 未授权，弹框，申请授权
                DialogUtil.showConfirmDialog(activity, title, content,
                    activity.getString(R.string.btn_confirm), activity.getString(R.string.btn_cancel),
                    { realCheckPermission(activity, onGrantedCallBack, onRefuseCallBack, *permissions) },
                    { onRefuseCallBack() }
                )
            } else {
                // 已经拥有权限
                realCheckPermission(activity, onGrantedCallBack, onRefuseCallBack, *permissions)
            }
        } catch (e: Exception) {
            ErrorLogger.report(e)
        }
    }

    /**
     * 是否所有列出的权限都未被授予
     */
    fun hasPermissions(context: Context, vararg permission: String): Boolean {
        // Flips to true as soon as one permission is not PERMISSION_DENIED. The negation therefore
        // returns true only when every listed permission is denied, and also for an empty list.
        var result = false
        permission.forEach {
            if (result || ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_DENIED) {
                result = true
            }
        }
        return !result
    }

    /**
     * 获取视频指定时间的帧并显示到 ImageView 上
     */
    fun getVideoFrame(path: String, imageView: ImageView, duration: Long) {
        try {
            // Frame extraction runs on the IO helper; only the bitmap assignment is posted back to
            // the view's UI thread.
            ScopeUtils.doInIOThread {
                val retriever = MediaMetadataRetriever()
                val frame = try {
                    retriever.setDataSource(path)
                    // The duration argument is the frame position, which MediaMetadataRetriever
                    // reads in microseconds. The result may be null, and setImageBitmap(null) then
                    // clears the view.
                    retriever.getFrameAtTime(duration)
                } finally {
                    // Released in finally so the native retriever is freed even when setDataSource
                    // throws.
                    retriever.release()
                }
                imageView.post { imageView.setImageBitmap(frame) }
            }
        } catch (e: Exception) {
            ErrorLogger.report(e)
        }
    }

    /**
     * 取透明通道视频与 RGB 视频同一时间的帧，合成带透明度的图片
     */
    fun combineTwoVideoFrame(
        pathAlpha: String, pathRgb: String, duration: Long,
        callback: (Bitmap) -> Unit
    ) {
        try {
            // Both frames are taken at the same timestamp from separate retrievers. Each retriever
            // is released before the next opens, so only one is open at a time.
            ScopeUtils.doInIOThread {
                val alphaRetriever = MediaMetadataRetriever()
                val alphaFrame = try {
                    alphaRetriever.setDataSource(pathAlpha)
                    alphaRetriever.getFrameAtTime(duration)
                } finally {
                    alphaRetriever.release()
                }
                val rgbRetriever = MediaMetadataRetriever()
                val rgbFrame = try {
                    rgbRetriever.setDataSource(pathRgb)
                    rgbRetriever.getFrameAtTime(duration)
                } finally {
                    rgbRetriever.release()
                }
                // combineBitmaps throws when either frame is null or the sizes differ, and in
                // those cases the callback is not invoked. The callback runs on the same thread as
                // the extraction, not the main thread.
                callback(combineBitmaps(alphaFrame, rgbFrame))
            }
        } catch (e: Exception) {
            ErrorLogger.report(e)
        }
    }

    /**
     * Throws IllegalArgumentException unless both bitmaps exist and have the same width and
     * height. The equal size lets one pixel index address the same position in both arrays.
     */
    fun combineBitmaps(alphaBitmap: Bitmap?, rgbBitmap: Bitmap?): Bitmap {
        if (alphaBitmap == null || rgbBitmap == null) {
            throw IllegalArgumentException("Bitmaps cannot be null")
        }

        if (alphaBitmap.width != rgbBitmap.width || alphaBitmap.height != rgbBitmap.height) {
            throw IllegalArgumentException("Bitmap sizes must match")
        }

        // The RGB frame is drawn into an ARGB_8888 copy first. Its colour channels can then be
        // read back as packed ints, whatever the source config was.
        val combinedBitmap = Bitmap.createBitmap(rgbBitmap.width, rgbBitmap.height, Bitmap.Config.ARGB_8888)

        // Bitmap.Config.ARGB_8888 保证生成新的图像支持透明通道
        //绘制rgb图
        val canvas = Canvas(combinedBitmap)
        canvas.drawBitmap(rgbBitmap, 0f, 0f, Paint())

        // 获取 alpha 图像的像素数组
        val width = alphaBitmap.width
        val height = alphaBitmap.height
        val alphaPixels = IntArray(width * height)
        alphaBitmap.getPixels(alphaPixels, 0, width, 0, 0, width, height)
        // 获取 rgb 图像的像素数组
        val rgbPixels = IntArray(width * height)
        combinedBitmap.getPixels(rgbPixels, 0, width, 0, 0, width, height)

        // 将 alpha 图像的灰度值作为透明度写入 rgb 图像中
        for (i in rgbPixels.indices) {
            // Uses the low 8 bits of the gray frame, its blue channel, as the alpha. A mask pixel
            // 0xFF808080 gives 0x80 shifted to 0x80000000.
            val alpha = (alphaPixels[i] and 0xFF)/*取低8位灰度值左移24位，放入Alpha通道*/ shl 24
            // Keeps the RGB bits and replaces the alpha. RGB pixel 0xFF123456 with the mask above
            // becomes 0x80123456, about half transparent.
            rgbPixels[i] = alpha or (rgbPixels[i] and 0x00FFFFFF)
        }

        // 将修改后的像素数组设置到结果图像上
        combinedBitmap.setPixels(rgbPixels, 0, width, 0, 0, width, height)

        return combinedBitmap
    }

    /**
     * 获取视频时长
     */
    fun getVideoDuration(path: String): Long {
        return try {
            val retriever = MediaMetadataRetriever()
            try {
                // URLs beginning with "http" go through the map overload with no extra headers.
                // Any other string is treated as a local file path and wrapped in a file Uri.
                if (path.startsWith("http")) {
                    retriever.setDataSource(path, HashMap())
                } else {
                    retriever.setDataSource(App.instance, Uri.fromFile(File(path)))
                }
                // The metadata value is a millisecond string; "12345" gives 12345L. A missing key
                // gives 0.
                retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLong() ?: 0L
            } finally {
                retriever.release()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Any failure, including an unparsable duration string or a file that cannot be
            // opened, yields 0 instead of an exception.
            0L
        }
    }

    /**
     * 用 OpenCV 计算视频时长（秒）：总帧数 / FPS
     *
     * 1. 创建一个VideoCapture对象，并指定要检查的视频文件路径。
     * 2. 检查VideoCapture对象是否成功打开，未打开则释放并返回 0。
     * 3. 读取总帧数与FPS，FPS 大于 0 时相除得到时长。
     * 4. 最后关闭VideoCapture以释放资源，并返回计算出的时长。
     */
    fun getVideoFps(videoPath: String): Double {
        // Returns the length in seconds, not a frame rate: 300 frames at 30 fps gives 10.0.
        val videoCapture = VideoCapture(videoPath)

        if (!videoCapture.isOpened()) {
            videoCapture.release()
            return 0.0
        }

        val frameCount = videoCapture.get(Videoio.CAP_PROP_FRAME_COUNT)
        val fps = videoCapture.get(Videoio.CAP_PROP_FPS)

        // A zero or negative FPS reading gives 0.0 rather than dividing by zero.
        val duration = if (fps > 0) frameCount / fps else 0.0

        videoCapture.release()

        return duration
    }

    /**
     * 请求权限，只请求一次，若拒绝，则不再引导申请，直接退出
     */
    private fun requestPermissionOnce(context: Context, permission: String): Boolean {
        if (!MMKV.defaultMMKV().decodeBool("permission.${permission}")) {
            MMKV.defaultMMKV().putBoolean("permission.${permission}", true)
            return true
        }
        return ActivityCompat.shouldShowRequestPermissionRationale(context as Activity, permission)
    }

    /**
     * 刷新用户信息
     */
    fun refreshUserProfile(callback: () -> Unit) {
        try {
            // The callback fires after a successful or failed refresh, and at once when logged
            // out. The caller can therefore rely on exactly one continuation.
            if (App.instance.isLogin()) {
                AutoRequest.create { }
                    .requestUserProfile({ callback() }, { callback() }, false, false)
            } else {
                callback()
            }
        } catch (e: Exception) {
            ErrorLogger.report(e)
        }
    }

    /**
     * Delivers the contact info on success and null on failure or when logged out, so callers must
     * handle null.
     */
    fun getStudyTourContactInfo(callback: (StudyTourContactInfo?) -> Unit) {
        try {
            if (App.instance.isLogin()) {
                AutoRequest.create { }
                    .requestStudyTourContactInfo({ callback(it) }, { callback(null) }, false, false)
            } else {
                callback(null)
            }
        } catch (e: Exception) {
            ErrorLogger.report(e)
        }
    }

    /**
     * 获取未读消息
     */
    fun getMessageUnread(callback: (Int) -> Unit) {
        try {
            // When logged out, the callback is not invoked at all.
            if (App.instance.isLogin()) {
                AutoRequest.create { }
                    .requestMessageUnread({ callback(it) }, showLoading = false, showError = false)
            }
        } catch (e: Exception) {
            ErrorLogger.report(e)
        }
    }

    /**
     * 获取 APP 配置
     */
    fun getAppConfig(callback: (AppMineConfig?) -> Unit) {
        try {
            // On failure the callback gets the locally cached config, so it receives a non-null
            // object in that path. The second request runs alongside it and its result is ignored
            // here.
            AutoRequest.create { }
                .requestAppConfig(AppConfigSaver(callback), { callback(getLocalAppConfig()) }, false, false)
            AutoRequest.create { }
                .requestAppConfigSetting({ }, showLoading = false, showError = false)
        } catch (e: Exception) {
            ErrorLogger.report(e)
        }
    }

    /**
     * 获取本地缓存的 APP 配置
     */
    fun getLocalAppConfig(): AppMineConfig {
        val appMineConfig: AppMineConfig
        val configStr = MMKV.defaultMMKV().decodeString("APP_CONFIG_DATA")
        // Gson returns null for a missing (null) stored string, and that case falls back to a
        // default AppMineConfig. A stored but malformed string makes fromJson throw, because this
        // method does not catch.
        appMineConfig = Gson().fromJson(configStr, AppMineConfig::class.java) ?: AppMineConfig()
        return appMineConfig
    }

    /**
     * 获取渠道
     */
    fun getChannel(context: Context): String {
        // A channel chosen with the debug switches comes first; "official" when no channel is written into the package.
        return MMKV.defaultMMKV().decodeString("CUSTOM_CHANNEL") ?: ChannelReaderUtil.getChannel(context)?:"official"
    }

    /**
     * 是否特定渠道
     */
    fun isSpecialChannel(context: Context?): Boolean {
        // A null context never matches and returns false.
        return "44_5" == (context?.let { getChannel(it) })
    }

    /**
     * 复制到剪贴板
     */
    fun copyToClipboard(text: String?) {
        try {
            val clipboardManager = App.instance.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The success toast appears only after the clip has been set. A failure from the
            // clipboard service is printed and no toast is shown.
            clipboardManager.setPrimaryClip(ClipData.newPlainText(null, text) ?: return)
            Toast.makeText(App.instance, "复制成功", Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 是否首次运行
     */
    const val FIRST_RUN = "FIRST_RUN"
}
