/*
 * Exposes native actions to the scripts of a WebView page. Each @JavascriptInterface method takes
 * a JSON argument string and a callbackId. It parses the argument, then acts at once, moves to the
 * main or IO thread through ScopeUtils, or hands off to the optional JavaScriptCallback host.
 * Replies go back through webViewBridge.sendResult with the same callbackId, and isMethodExist
 * answers the page's probes by reflecting over this class. Most entry points wrap their work, and
 * the work they post to other threads, in runCatching, and log failures with ErrorLogger. The
 * isPaying field is shared by buyPackageCourse, weChatPay, pay and _weChatPay, so a second payment
 * request is ignored while one is under way.
 */
package com.selvevia.velvivia.utils.jsbridge

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.view.WindowManager
import android.webkit.JavascriptInterface
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.renrira.autohttp.AutoRequest
import com.norretor.commonutil.NetworkUtils
import com.norretor.commonutil.ScreenUtil
import com.norretor.commonutil.StringUtils
import com.norretor.jsbridge.BaseJavaScriptInterface
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.selvevia.velvivia.App
import com.selvevia.velvivia.data.JSShare
import com.selvevia.velvivia.data.OrderPay
import com.selvevia.velvivia.data.VideoBean
import com.selvevia.velvivia.ui.login.LoginFragment
import com.selvevia.velvivia.ui.web.WebActivity
import com.selvevia.velvivia.ui.web.WebViewFragment
import com.selvevia.velvivia.utils.DeviceUtils
import com.selvevia.velvivia.utils.DialogUtil
import com.selvevia.velvivia.utils.DownloadRecordStore
import com.selvevia.velvivia.utils.ImgDownloadUtils
import com.selvevia.velvivia.utils.ScopeUtils
import com.selvevia.velvivia.utils.ShareUtils
import com.selvevia.velvivia.utils.business.CommonUtils
import com.selvevia.velvivia.utils.business.LoginUtils
import com.selvevia.velvivia.utils.business.UpdateUtils
import com.selvevia.velvivia.utils.config.MapDeserializerDoubleAsIntFix
import com.selvevia.velvivia.utils.expandfun.ActivityUtils
import com.selvevia.velvivia.utils.expandfun.NavKt
import com.selvevia.velvivia.utils.expandfun.ToastUtil
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.mmkv.MMKV
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import density.DensityUtil
import webbridge.WebViewBridge
import util.ErrorLogger
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap

/**
 * The callback is nullable, so every forwarding method checks it and does nothing when the host
 * passed none. The bridge's js() value is handed to the base class together with the bridge
 * itself.
 */
class JavaScriptInterfaceImpl(
    val webViewBridge: WebViewBridge,
    private val callback: JavaScriptCallback? = null
) : BaseJavaScriptInterface(webViewBridge, webViewBridge.js()) {

    /**
     * Set to true by buyPackageCourse and weChatPay when a purchase starts, and checked by both so
     * a repeated call is ignored. Only pay and _weChatPay set it back to false, and they do it as
     * their first step, so every early return inside them also leaves it cleared.
     */
    internal var isPaying = false

    /**
     * The registered deserializer applies only to the exact type Map<String, Any>, as used by
     * buyPackageCourse. json2Map asks for Map<String, String>, and the entity parses use their own
     * classes, so none of those pass through it.
     */
    private val mGson: Gson = GsonBuilder()
        .registerTypeAdapter(
            object : TypeToken<Map<String, Any>>() {}.type,
            MapDeserializerDoubleAsIntFix()
        )
        .create()

    /**
     * Parses json into T. On any parse exception it falls back to T's no-argument constructor
     * through reflection, so T must have an accessible no-argument constructor or the fallback
     * itself throws.
     */
    private inline fun <reified T> json2Entity(json: String): T {
        return try {
            mGson.fromJson(json, T::class.java)
        } catch (e: Exception) {
            T::class.java.newInstance()
        }
    }

    /**
     * Gson's String adapter turns JSON numbers and booleans into their text, so {"brightness":200}
     * gives "200". An argument that is not a flat JSON object, for example one with a nested
     * object value, throws inside fromJson and yields an empty map. Callers then see missing keys
     * instead of an exception.
     */
    private fun json2Map(json: String): Map<String, String> {
        return try {
            mGson.fromJson(json, object : TypeToken<Map<String, String>>() {}.type)
        } catch (e: Exception) {
            emptyMap()
        }
    }

    /**
     * Asks for WRITE_EXTERNAL_STORAGE. Only when it is granted does it save the image at the
     * "imgUrl" value, with SavePhotoSuccess and SavePhotoTask bound to this instance and
     * callbackId. A denial goes to SavePhotoNoop, so this method sends no reply for it.
     */
    @JavascriptInterface
    fun savePhotoToLibrary(arg: String, callbackId: String) {
        kotlin.runCatching {
            val json = json2Map(arg)
            val context = webViewBridge.webView.context
            CommonUtils.requestPermissions(context as? FragmentActivity,
                {
                    // The grant lambda runs later, after the outer runCatching has already
                    // returned, so it needs its own guard.
                    kotlin.runCatching {
                        ImgDownloadUtils.saveImage(
                            webViewBridge.webView.context,
                            json["imgUrl"],
                            SavePhotoSuccess(this, callbackId),
                            SavePhotoTask(this, callbackId)
                        )
                    }.onFailure {
                        ErrorLogger.log(it)
                    }
                },
                SavePhotoNoop.instance,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        }.onFailure {
            ErrorLogger.log(it)
        }
    }

    /**
     * Sets the brightness of the host window only, on a scale of 0 to 255. A missing key or an
     * out-of-range value falls back to 127. A non-numeric value makes toInt throw, and the inner
     * guard catches it, so the brightness stays as it was.
     */
    @JavascriptInterface
    fun adjustBrightness(arg: String, callbackId: String) {
        kotlin.runCatching {
            // Window attributes must be changed on the UI thread, and JavascriptInterface calls
            // arrive on a WebView background thread.
            ScopeUtils.doInMainThread {
                kotlin.runCatching {
                    val json = json2Map(arg)
                    val brightnessStr = json["brightness"]
                    val brightness = brightnessStr?.toInt() ?: 127

                    val brightnessValue = if (brightness >= 0 && brightness <= 255) {
                        brightness
                    } else {
                        127
                    }

                    val activity: Activity = webViewBridge.webView.context as Activity
                    val lp: WindowManager.LayoutParams = activity.window.attributes
                    // The value is turned into the 0 to 1 fraction the window expects. For
                    // example, "200" gives 200 / 255 ≈ 0.784, while "300" falls back to 127 and
                    // gives about 0.498.
                    lp.screenBrightness = brightnessValue.toFloat() / 255.0f
                    activity.window.attributes = lp
                }.onFailure {
                    ErrorLogger.log(it)
                }
            }
        }.onFailure {
            ErrorLogger.log(it)
        }
    }

    /**
     * Accepts only -1, 0 or 1 as a step direction. Any other number is treated as 0, so "2"
     * changes nothing. It raises or lowers the volume by one step with FLAG_PLAY_SOUND, which
     * plays the feedback tone.
     */
    @JavascriptInterface
    fun adjustVolume(arg: String, callbackId: String) {
        kotlin.runCatching {
            ScopeUtils.doInIOThread {
                kotlin.runCatching {
                    val json = json2Map(arg)
                    val volumeStr = json["volume"]
                    val volumeChange = volumeStr?.toInt() ?: 0
                    val volumeChangeValue = if (volumeChange == -1 || volumeChange == 0 || volumeChange == 1) {
                        volumeChange
                    } else {
                        0
                    }

                    val audioManager = webViewBridge.webView.context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
                    if (volumeChangeValue > 0) {
                        audioManager.adjustVolume(AudioManager.ADJUST_RAISE, AudioManager.FLAG_PLAY_SOUND)
                    } else if (volumeChangeValue < 0) {
                        audioManager.adjustVolume(AudioManager.ADJUST_LOWER, AudioManager.FLAG_PLAY_SOUND)
                    }
                }.onFailure {
                    ErrorLogger.log(it)
                }
            }
        }.onFailure {
            ErrorLogger.log(it)
        }
    }

    /**
     * 返回上一个界面
     */
    @JavascriptInterface
    fun back(arg: String, callbackId: String) {
        // Forwards to the host's onBack on the main thread; nothing happens when no callback was
        // given.
        kotlin.runCatching {
            ScopeUtils.doInMainThread {
                kotlin.runCatching {
                    if (callback != null) {
                        callback.onBack()
                    }
                }.onFailure {
                    ErrorLogger.log(it)
                }
            }
        }.onFailure {
            ErrorLogger.log(it)
        }
    }

    /**
     * 照片数据保存到相册
     */
    @JavascriptInterface
    fun base64ToPhotos(arg: String, callbackId: String) {
        kotlin.runCatching {
            val json = json2Map(arg)
            val context = webViewBridge.webView.context
            // On grant, Base64SavePhotosCallback receives the parsed map, the context, this
            // instance and callbackId, so any reply is up to it. A denial is a no-op.
            CommonUtils.requestPermissions(context as? FragmentActivity, Base64SavePhotosCallback(json, context, this, callbackId), SavePhotoNoop.instance, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }.onFailure {
            ErrorLogger.log(it)
        }
    }

    /**
     * 购买课程
     */
    @JavascriptInterface
    fun buyPackageCourse(arg: String, callbackId: String) {
        kotlin.runCatching {
            // The purchase is wrapped in a lambda so it can run either at once or after the
            // account-status dialog, which receives it inside WeChatPayCallback.
            val action: () -> Unit = {
                kotlin.runCatching {
                    if (!isPaying) {
                        isPaying = true
                        // It parses with mGson directly instead of json2Map, so non-string and
                        // nested values survive as Map<String, Any> and go through the registered
                        // deserializer. That map becomes the order parameters, and
                        // BuyCourseSuccess and BuyCourseFailure receive this instance.
                        val orderParams: Map<String, Any> = mGson.fromJson(arg, object : TypeToken<Map<String, Any>>() {}.type)
                        AutoRequest.createPackageOrder(orderParams).request(BuyCourseSuccess(this), BuyCourseFailure(this))
                    }
                }.onFailure {
                    ErrorLogger.log(it)
                }
            }

            val app = App.instance
            // When the user is logged in and accountStatus equals 2, the action is not run here.
            // Whether and when it runs is left to showAccountStatusDialog.
            if (app.isLogin() && app.getUserInfo().accountStatus == 2) {
                val context = webViewBridge.webView.context
                DialogUtil.showAccountStatusDialog(context as? Activity, WeChatPayCallback(action))
            } else {
                action.invoke()
            }
        }.onFailure {
            ErrorLogger.log(it)
        }
    }

    @JavascriptInterface
    fun callPhoneNumber(arg: String, callbackId: String) {
        kotlin.runCatching {
            // ACTION_DIAL only opens the dialer with the number filled in, so no call is placed.
            // FLAG_ACTIVITY_NEW_TASK lets startActivity work even when the context is not an
            // Activity. For example, {"phoneNumber":"123"} becomes "tel:123".
            ScopeUtils.doInIOThread {
                kotlin.runCatching {
                    val json = json2Map(arg)
                    if (json.containsKey("phoneNumber")) {
                        webViewBridge.webView.context?.let {
                            val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + json["phoneNumber"].toString()))
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            it.startActivity(intent)
                        }
                    }
                }.onFailure {
                    ErrorLogger.log(it)
                }
            }
        }.onFailure {
            ErrorLogger.log(it)
        }
    }

    @JavascriptInterface
    fun checkRecordAudioPermission(arg: String, callbackId: String) {
        kotlin.runCatching {
            val context = webViewBridge.webView.context
            // Replies {"success":1} to callbackId when RECORD_AUDIO is granted and {"success":0}
            // when it is denied. Each reply has its own guard because these lambdas run after the
            // permission result arrives.
            CommonUtils.requestPermissions(context as? FragmentActivity, {
                kotlin.runCatching {
                    webViewBridge.sendResult(mapOf("success" to 1), callbackId)
                }.onFailure {
                    ErrorLogger.log(it)
                }
            }, {
                kotlin.runCatching {
                    webViewBridge.sendResult(mapOf("success" to 0), callbackId)
                }.onFailure {
                    ErrorLogger.log(it)
                }
            }, Manifest.permission.RECORD_AUDIO)
        }.onFailure {
            ErrorLogger.log(it)
        }
    }

    @JavascriptInterface
    fun clearChatRecord(arg: String, callbackId: String) {
        kotlin.runCatching {
            LoginUtils.clearUnicornSession()
            // Reached only if clearing the session did not throw. A failure therefore sends no
            // reply at all, not a success of 0.
            webViewBridge.sendResult(mapOf("success" to 1), callbackId)
        }.onFailure {
            ErrorLogger.log(it)
        }
    }

    @JavascriptInterface
    fun copyToPasteboard(arg: String, callbackId: String) {
        kotlin.runCatching {
            val json = json2Map(arg)
            if (json.containsKey("text")) {
                // Copies only when the key is present; the page gets no reply.
                CommonUtils.copyToClipboard(json["text"].toString())
            }
        }.onFailure {
            ErrorLogger.log(it)
        }
    }

    @JavascriptInterface
    fun downloadFile(arg: String, callbackId: String) {
        kotlin.runCatching {
            // The parsed map and callbackId go to the host on an IO thread. The host must send the
            // reply itself and move any UI work to the main thread. getDownloadStatus and
            // showDownloadFile follow the same pattern.
            ScopeUtils.doInIOThread {
                kotlin.runCatching {
                    if (callback != null) {
                        callback.downloadFile2(json2Map(arg), callbackId)
                    }
                }.onFailure {
                    ErrorLogger.log(it)
                }
            }
        }.onFailure {
            ErrorLogger.log(it)
        }
    }

    @JavascriptInterface
    fun getDownloadStatus(arg: String, callbackId: String) {
        kotlin.runCatching {
            ScopeUtils.doInIOThread {
                kotlin.runCatching {
                    if (callback != null) {
                        callback.getDownloadStatus2(json2Map(arg), callbackId)
                    }
                }.onFailure {
                    ErrorLogger.log(it)
                }
            }
        }.onFailure {
            ErrorLogger.log(it)
        }
    }

    @JavascriptInterface
    fun getPlayerStatus(arg: String, callbackId: String) {
        kotlin.runCatching {
        }.onFailure {
            ErrorLogger.log(it)
        }
    }

    /**
     * 获取安全区
     */
    @JavascriptInterface
    fun getSafeArea(arg: String, callbackId: String) {
        kotlin.runCatching {
            // Replies {top, bottom}. Top comes from the status bar height and bottom from the
            // navigation bar height, and both are passed through DensityUtil.toDp.
            webViewBridge.sendResult(mapOf("top" to DensityUtil.toDp(ScreenUtil.statusBarHeight()), "bottom" to DensityUtil.toDp(ScreenUtil.navigationBarHeight())), callbackId)
        }.onFailure {
            ErrorLogger.log(it)
        }
    }

    @JavascriptInterface
    fun getSystemInfo(arg: String, callbackId: String) {
        kotlin.runCatching {
            val context = App.instance
            // The values are read fresh on every call. deviceId falls back to "" when MMKV has no
            // ANDROID_ID. productType is "dev" when SERVER_ARRAY_INDEX is 1 or absent (the decode
            // default is 1), and "prod" for any other stored index. osVersion is Build.DISPLAY on
            // HarmonyOS and the SDK version code otherwise.
            val systemInfo = mapOf(
                "app" to if (DeviceUtils.isHarmonyOs()) "HarmonyOS" else "Android",
                "appVersion" to CommonUtils.getVersionName(),
                "appBuild" to CommonUtils.getVersionCode(),
                "appChannel" to CommonUtils.getChannel(context),
                "deviceModel" to DeviceUtils.getDeviceModel(),
                "deviceId" to (MMKV.defaultMMKV().decodeString("ANDROID_ID") ?: ""),
                "osName" to if (DeviceUtils.isHarmonyOs()) "HarmonyOS" else "Android",
                "osVersion" to if (DeviceUtils.isHarmonyOs()) Build.DISPLAY else DeviceUtils.getSDKVersionCode(),
                "osLanguage" to DeviceUtils.language(),
                "productType" to if (MMKV.defaultMMKV().decodeInt("SERVER_ARRAY_INDEX", 1) == 1) "dev" else "prod",
                "netType" to NetworkUtils.networkType(context),
                "rom" to DeviceUtils.romName().lowercase(Locale.ROOT)
            )
            Log.e("-bridge-", "getSystemInfo = $systemInfo")
            webViewBridge.sendResult(systemInfo, callbackId)
        }.onFailure {
            ErrorLogger.log(it)
        }
    }

    /**
     * 获取 Access-Token
     */
    @JavascriptInterface
    fun getToken(arg: String, callbackId: String) {
        kotlin.runCatching {
            // The token is read from App.instance's current user info at call time, so a page sees
            // a new token right after a login.
            webViewBridge.sendResult(mapOf("token" to App.instance.getUserInfo().token), callbackId)
        }.onFailure {
            ErrorLogger.log(it)
        }
    }

    override fun isMethodExist(methodName: String): Int {
        try {
            for (method in JavaScriptInterfaceImpl::class.java.declaredMethods) {
                if (methodName == method.name) {
                    if (method.isAnnotationPresent(JavascriptInterface::class.java)) {
                        return 1
                    }
                }
            }
        } catch (e: Exception) {
        }
        return 0
    }

    @JavascriptInterface
    fun livingEndCallBack(arg: String, callbackId: String) {
        kotlin.runCatching {
            ScopeUtils.doInMainThread {
                kotlin.runCatching {
                    val webView = webViewBridge.webView
                    if (webView.canGoBack()) {
                        webView.goBack()
                    } else {
                        val context = webView.context
                        if (context is WebActivity) {
                            context.finish()
                        }
                    }
                }.onFailure {
                    ErrorLogger.log(it)
                }
            }
        }.onFailure {
            ErrorLogger.log(it)
        }
    }

    @JavascriptInterface
    override fun loadBridge() {
        kotlin.runCatching {
            webViewBridge.injectBridge()
        }.onFailure {
            ErrorLogger.log(it)
        }
    }

    @JavascriptInterface
    fun login(arg: String, callbackId: String) {
        kotlin.runCatching {
            ScopeUtils.doInIOThread {
                kotlin.runCatching {
                    val context = webViewBridge.webView.context
                    // The hard cast throws when the context is not an Activity; the inner guard
                    // catches and logs it.
                    with(NavKt) {
                        (context as Activity).startContainerActivity(LoginFragment::class.java.canonicalName)
                    }
                }.onFailure {
                    ErrorLogger.log(it)
                }
            }
        }.onFailure {
            ErrorLogger.log(it)
        }
    }

    /**
     * 注销账号
     */
    @JavascriptInterface
    fun logoutAccount(arg: String, callbackId: String) {
        kotlin.runCatching {
            // A new LogoutTask is created on each call and run on the main thread. This method
            // sends no reply.
            ScopeUtils.doInMainThread { LogoutTask().invoke() }
        }.onFailure {
            ErrorLogger.log(it)
        }
    }

    /**
     * AR 运动页面
     */
    @JavascriptInterface
    fun openARSportPage(arg: String, callbackId: String) {
        kotlin.runCatching {
            val json = json2Map(arg)
            // Needs the key to be present. Its value is passed to ArSportOpener, together with
            // this instance, on an IO thread.
            if (json.containsKey("courseId")) {
                val courseId = json["courseId"]
                ScopeUtils.doInIOThread { ArSportOpener(courseId, this).invoke() }
            }
        }.onFailure {
            ErrorLogger.log(it)
        }
    }

    @JavascriptInterface
    fun openInBrowser(arg: String, callbackId: String) {
        kotlin.runCatching {
            val json = json2Map(arg)
            if (json.containsKey("webUrl")) {
                // Opens the URL with ACTION_VIEW from the WebView's context. No task flag is
                // added, unlike callPhoneNumber.
                webViewBridge.webView.context?.let {
                    it.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(json["webUrl"].toString())))
                }
            }
        }.onFailure {
            ErrorLogger.log(it)
        }
    }

    /**
     * 打开微信小程序
     */
    @JavascriptInterface
    fun openMiniProgram(arg: String, callbackId: String) {
        kotlin.runCatching {
            val json = json2Map(arg)
            // All three keys must be present. linkType falls back to 1 when it is empty or
            // contains anything other than digits: "2" gives 2, while "-1" and "" give 1. A digit
            // string too long for an Int, such as "99999999999", makes toInt throw, so nothing
            // opens.
            if (json.containsKey("miniProgramId") && json.containsKey("miniProgramPath") && json.containsKey("linkType")) {
                val linkTypeStr = json["linkType"]
                val linkType = if (linkTypeStr.isNullOrEmpty() || !TextUtils.isDigitsOnly(linkTypeStr)) 1 else linkTypeStr.toInt()
                App.instance.openMiniProgram(json["miniProgramId"].toString(), json["miniProgramPath"].toString(), linkType)
            }
        }.onFailure {
            ErrorLogger.log(it)
        }
    }

    /**
     * 打开原生页面
     */
    @JavascriptInterface
    fun openNativePage(arg: String, callbackId: String) {
        kotlin.runCatching {
            ScopeUtils.doInIOThread {
                kotlin.runCatching {
                    val context = webViewBridge.webView.context
                    // Routing happens only from an Activity. A missing "path" is passed on as
                    // null.
                    if (context is Activity) {
                        NavKt.openRouterUrl(context, json2Map(arg)["path"])
                    }
                }.onFailure {
                    ErrorLogger.log(it)
                }
            }
        }.onFailure {
            ErrorLogger.log(it)
        }
    }

    @JavascriptInterface
    fun openThirdPartyApp(arg: String, callbackId: String) {
        kotlin.runCatching {
            val json = json2Map(arg)
            // Only "wechat" is handled. When the package has no launch intent, the !! throws and
            // the exception is logged, so nothing opens.
            if (json["appName"] == "wechat") {
                webViewBridge.webView.context?.let {
                    val intent = it.packageManager.getLaunchIntentForPackage("com.tencent.mm")
                    it.startActivity(intent!!)
                }
            }
        }.onFailure {
            ErrorLogger.log(it)
        }
    }

    @JavascriptInterface
    fun pausePlayer(arg: String, callbackId: String) {
        kotlin.runCatching {
        }.onFailure {
            ErrorLogger.log(it)
        }
    }

    @JavascriptInterface
    fun playAudioList(arg: String, callbackId: String) {
        kotlin.runCatching {
        }.onFailure {
            ErrorLogger.log(it)
        }
    }

    @JavascriptInterface
    fun playVideoList(arg: String, callbackId: String) {
        kotlin.runCatching {
            ScopeUtils.doInIOThread {
                kotlin.runCatching {
                    val paramMap: Map<String, Any?> = mGson.fromJson(arg, object : TypeToken<Map<String, Any?>>() {}.type)
                    // videoList is serialized back to JSON and parsed again as VideoBean objects,
                    // because the first parse left it as generic maps and lists.
                    val videosList: MutableList<VideoBean>? = mGson.fromJson(mGson.toJson(paramMap["videoList"]), object : TypeToken<MutableList<VideoBean>>() {}.type)
                    val targetSectionId = paramMap["lastStudySectionId"]
                    if (videosList != null) {
                        // Drop the videos before the last studied section
                        val iterator = videosList.iterator()
                        while (iterator.hasNext()) {
                            // The loop removes videos from the front until one's sectionId equals
                            // lastStudySectionId. For example, [a, b, c] with target b leaves [b,
                            // c], and with no match the list ends up empty. An empty target string
                            // stops at once and keeps the whole list.
                            if (targetSectionId.toString().isEmpty()) {
                                break
                            } else if (targetSectionId != iterator.next().sectionId) {
                                iterator.remove()
                            } else {
                                break
                            }
                        }
                    }
                    if (StringUtils.isNumeric(paramMap["videoType"].toString())) {
                        paramMap["videoType"].toString().toInt()
                    }
                    videosList?.isEmpty()
                }.onFailure {
                }
            }
        }.onFailure {
            ErrorLogger.log(it)
        }
    }

    /**
     * 关闭 WebView
     */
    @JavascriptInterface
    fun popWindow(arg: String, callbackId: String) {
        kotlin.runCatching {
            ScopeUtils.doInIOThread {
                kotlin.runCatching {
                    val context = webViewBridge.webView.context
                    // Only a WebActivity host is finished; any other host is left open.
                    if (context is WebActivity) {
                        context.finish()
                    }
                }.onFailure {
                    ErrorLogger.log(it)
                }
            }
        }.onFailure {
            ErrorLogger.log(it)
        }
    }

    /**
     * 打开新 WebView
     */
    @JavascriptInterface
    fun pushWindow(arg: String, callbackId: String) {
        kotlin.runCatching {
            ScopeUtils.doInIOThread {
                kotlin.runCatching {
                    val json = json2Map(arg)
                    val context = webViewBridge.webView.context as Activity
                    with(NavKt) {
                        // Opens the "url" in a new web view. "title" is put into the bundle under
                        // TITLE only when the key exists, otherwise an empty bundle is passed. The
                        // cast above throws if the context is not an Activity.
                        context.startWebView(json["url"], if (json.containsKey("title")) bundleOf(Pair("TITLE", json["title"])) else bundleOf())
                    }
                }.onFailure {
                    ErrorLogger.log(it)
                }
            }
        }.onFailure {
            ErrorLogger.log(it)
        }
    }

    @JavascriptInterface
    fun removeLeftBackButton(arg: String, callbackId: String) {
        kotlin.runCatching {
            // The host's left-button hook runs on the main thread. removeRightButton,
            // setRightButton and setTitle follow the same pattern.
            ScopeUtils.doInMainThread {
                kotlin.runCatching {
                    if (callback != null) {
                        callback.hideLeftBackButton()
                    }
                }.onFailure {
                    ErrorLogger.log(it)
                }
            }
        }.onFailure {
            ErrorLogger.log(it)
        }
    }

    @JavascriptInterface
    fun removeRightButton(arg: String, callbackId: String) {
        kotlin.runCatching {
            ScopeUtils.doInMainThread {
                kotlin.runCatching {
                    if (callback != null) {
                        callback.removeRightButton2()
                    }
                }.onFailure {
                    ErrorLogger.log(it)
                }
            }
        }.onFailure {
            ErrorLogger.log(it)
        }
    }

    @JavascriptInterface
    fun removeUselessDownloadTask(arg: String, callbackId: String) {
        kotlin.runCatching {
            // Runs on the calling bridge thread with no thread change and sends no reply.
            DownloadRecordStore.removeStaleEntries(webViewBridge.webView.context)
        }.onFailure {
            ErrorLogger.log(it)
        }
    }

    @JavascriptInterface
    fun resumePlayer(arg: String, callbackId: String) {
        kotlin.runCatching {
        }.onFailure {
            ErrorLogger.log(it)
        }
    }

    @JavascriptInterface
    fun screenShot(arg: String, callbackId: String) {
        kotlin.runCatching {
            ScopeUtils.doInMainThread {
                kotlin.runCatching {
                    val context = webViewBridge.webView.context
                    // Hard cast, so a host that is not a FragmentActivity throws here and the
                    // failure is logged. On grant, ScreenShotTask gets the activity and this
                    // instance; a denial is a no-op.
                    val fragmentActivity = context as FragmentActivity
                    CommonUtils.requestPermissions(fragmentActivity, ScreenShotTask(fragmentActivity, this), ScreenShotNoop.instance, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                }.onFailure {
                    ErrorLogger.log(it)
                }
            }
        }.onFailure {
            ErrorLogger.log(it)
        }
    }

    /**
     * Appends the literal "native" to the input, so "ping" becomes "pingnative".
     */
    override fun send(data: String): String {
        return data + "native"
    }

    @JavascriptInterface
    fun sendTextMessage(arg: String, callbackId: String) {
        kotlin.runCatching {
            ScopeUtils.doInIOThread {
                kotlin.runCatching {
                    val json = json2Map(arg)
                    // Both keys are required. The number goes into an smsto: URI and the message
                    // into the sms_body extra, which opens a messaging app with both filled in.
                    if (json.containsKey("phoneNumber") && json.containsKey("contactMessage")) {
                        val intent = Intent(Intent.ACTION_SENDTO)
                        intent.data = Uri.parse("smsto:${json["phoneNumber"]}")
                        intent.putExtra("sms_body", json["contactMessage"].toString())
                        webViewBridge.webView.context?.startActivity(intent)
                    }
                }.onFailure {
                    ErrorLogger.log(it)
                }
            }
        }.onFailure {
            ErrorLogger.log(it)
        }
    }

    @JavascriptInterface
    fun setRightButton(arg: String, callbackId: String) {
        kotlin.runCatching {
            ScopeUtils.doInMainThread {
                kotlin.runCatching {
                    if (callback != null) {
                        callback.setRightButton2(json2Map(arg))
                    }
                }.onFailure {
                    ErrorLogger.log(it)
                }
            }
        }.onFailure {
            ErrorLogger.log(it)
        }
    }

    @JavascriptInterface
    fun setTitle(arg: String, callbackId: String) {
        kotlin.runCatching {
            ScopeUtils.doInMainThread {
                kotlin.runCatching {
                    if (callback != null) {
                        callback.setTitle2(json2Map(arg))
                    }
                }.onFailure {
                    ErrorLogger.log(it)
                }
            }
        }.onFailure {
            ErrorLogger.log(it)
        }
    }

    @JavascriptInterface
    fun share(arg: String, callbackId: String) {
        // A parse failure yields a default JSShare from its no-argument constructor, so the share
        // still starts with whatever defaults that gives.
        val share: JSShare = try {
            mGson.fromJson(arg, JSShare::class.java)
        } catch (e: Exception) {
            JSShare::class.java.newInstance()
        }
        val context = webViewBridge.webView.context
        // The listener replies {"success":1} on a result and {"success":0} on an error or a
        // cancel. onStart sends nothing, so the page gets exactly one reply per completed share.
        ShareUtils.share(context as? Activity, share.link, share.title, share.desc, share.imgUrl, share.musicDataUrl, share.shareChannelType, share.shareContentType, object : UMShareListener {
            override fun onStart(share_media: SHARE_MEDIA) {}

            override fun onResult(share_media: SHARE_MEDIA) {
                kotlin.runCatching {
                    webViewBridge.sendResult(mapOf("success" to 1), callbackId)
                }.onFailure {
                    ErrorLogger.log(it)
                }
            }

            override fun onError(share_media: SHARE_MEDIA, throwable: Throwable) {
                kotlin.runCatching {
                    webViewBridge.sendResult(mapOf("success" to 0), callbackId)
                }.onFailure {
                    ErrorLogger.log(it)
                }
            }

            override fun onCancel(share_media: SHARE_MEDIA) {
                kotlin.runCatching {
                    webViewBridge.sendResult(mapOf("success" to 0), callbackId)
                }.onFailure {
                    ErrorLogger.log(it)
                }
            }
        })
    }

    @JavascriptInterface
    fun showCustomService(arg: String, callbackId: String) {
        kotlin.runCatching {
            val json = json2Map(arg)
            // A missing channel is passed as "".
            App.instance.showCustomService(webViewBridge.webView.context, json["channel"] ?: "")
        }.onFailure {
            ErrorLogger.log(it)
        }
    }

    @JavascriptInterface
    fun showDownloadFile(arg: String, callbackId: String) {
        kotlin.runCatching {
            ScopeUtils.doInIOThread {
                kotlin.runCatching {
                    if (callback != null) {
                        callback.showDownloadFile2(json2Map(arg), callbackId)
                    }
                }.onFailure {
                    ErrorLogger.log(it)
                }
            }
        }.onFailure {
            ErrorLogger.log(it)
        }
    }

    @JavascriptInterface
    fun showImagePicker(arg: String, callbackId: String) {
        kotlin.runCatching {
            val json = json2Map(arg)
            val source = json["source"]
            // "1" opens the camera and "2" the album. Any other source does nothing. The host
            // keeps callbackId so it can reply once the user has picked an image.
            if (source == "1") {
                callback?.chooseImageFromCamera(callbackId)
            } else if (source == "2") {
                callback?.chooseImageFromAlbum(callbackId)
            }
        }.onFailure {
            ErrorLogger.log(it)
        }
    }

    @JavascriptInterface
    fun upgradeApp(arg: String, callbackId: String) {
        kotlin.runCatching {
            ScopeUtils.doInMainThread {
                val json = json2Map(arg)
                val packageUrl = json["packageUrl"]
                val description = json["description"]
                val compulsoryRenewal = json["compulsoryRenewal"]

                // A missing or non-numeric flag becomes 0. For example, "1" gives 1 and "yes"
                // gives 0.
                val compulsoryRenewalInt = compulsoryRenewal?.let {
                    try {
                        it.toInt()
                    } catch (e: Exception) {
                        0
                    }
                } ?: 0

                val context = webViewBridge.webView.context
                (context as? Activity)?.let {
                    UpdateUtils.showUpdateDialog(description, packageUrl, compulsoryRenewalInt, it, UpgradeNoop.instance)
                }
            }
        }.onFailure {
            ErrorLogger.log(it)
        }
    }

    /**
     * Takes the toast path: failures are shown to the user, not reported to the page. The WeChat
     * check runs only when the context is an Activity. A null order shows a toast and stops.
     * Unlike _weChatPay, it stores the order id and sets the pay flag to false.
     */
    internal fun pay(payInfo: OrderPay?) {
        kotlin.runCatching {
            isPaying = false
            val context = webViewBridge.webView.context
            if (context is Activity && !ActivityUtils.isWeChatInstalled(context)) {
                ToastUtil.showShortToastMessage("未安装微信")
                return@runCatching
            }
            if (payInfo == null) {
                ToastUtil.showShortToastMessage("订单生成失败")
                return@runCatching
            }
            // The order id is written to default MMKV before the request is sent, so it is already
            // stored when the payment flow hands control back.
            MMKV.defaultMMKV().encode("PAYING_ORDER_ID", payInfo.orderId)
            WebViewFragment.setPayFlag(false)

            // The API object is created with a null app id, which registerApp then sets. The
            // PayReq fields are copied one for one from beforeOrderData before sendReq hands the
            // request off.
            val api = WXAPIFactory.createWXAPI(context, null)
            api.registerApp("YOUR_WECHAT_APP_ID")
            val req = PayReq()
            payInfo.beforeOrderData?.let {
                req.appId = it.appid
                req.partnerId = it.partnerid
                req.prepayId = it.prepayid
                req.nonceStr = it.noncestr
                req.timeStamp = it.timestamp
                req.packageValue = it.packagevalue
                req.sign = it.sign
            }
            api.sendReq(req)
        }.onFailure {
            ErrorLogger.log(it)
        }
    }

    /**
     * 微信支付
     */
    @JavascriptInterface
    fun weChatPay(arg: String, callbackId: String) {
        kotlin.runCatching {
            // The callbackId is stored in WebViewFragment before parsing, so both _weChatPay's
            // error replies and the later payment result can find it. A parse failure yields a
            // default OrderPay, not null.
            val action: () -> Unit = {
                if (!isPaying) {
                    isPaying = true
                    WebViewFragment.setPayCallbackId(callbackId)
                    val orderPay: OrderPay = try {
                        mGson.fromJson(arg, OrderPay::class.java)
                    } catch (e: Exception) {
                        OrderPay::class.java.newInstance()
                    }
                    _weChatPay(orderPay)
                }
            }

            val app = App.instance
            // Uses the same account-status gate as buyPackageCourse: with accountStatus 2 the
            // payment waits on the dialog.
            if (app.isLogin() && app.getUserInfo().accountStatus == 2) {
                val context = webViewBridge.webView.context
                DialogUtil.showAccountStatusDialog(context as? Activity, WeChatPayCallback(action))
            } else {
                action.invoke()
            }
        }.onFailure {
            ErrorLogger.log(it)
        }
    }

    /**
     * Takes the page path: failures are reported as {"errCode":-1,"errStr":...} to the callbackId
     * that weChatPay stored. It sets the pay flag to true, and unlike pay it stores no order id.
     */
    private fun _weChatPay(payInfo: OrderPay?) {
        kotlin.runCatching {
            isPaying = false
            val context = webViewBridge.webView.context
            if (context is Activity && !ActivityUtils.isWeChatInstalled(context)) {
                val errorMap = mapOf("errCode" to -1, "errStr" to "未安装微信")
                // Relies on weChatPay having stored the callbackId first; if none is stored, the
                // !! throws and the error is only logged.
                val callbackId = WebViewFragment.getPayCallbackId()!!
                webViewBridge.sendResult(errorMap, callbackId)
                return@runCatching
            }
            if (payInfo == null) {
                val errorMap = mapOf("errCode" to -1, "errStr" to "订单生成失败")
                val callbackId = WebViewFragment.getPayCallbackId()!!
                webViewBridge.sendResult(errorMap, callbackId)
                return@runCatching
            }
            WebViewFragment.setPayFlag(true)

            val api = WXAPIFactory.createWXAPI(context, null)
            api.registerApp("YOUR_WECHAT_APP_ID")
            val req = PayReq()
            payInfo.beforeOrderData?.let {
                req.appId = it.appid
                req.partnerId = it.partnerid
                req.prepayId = it.prepayid
                req.nonceStr = it.noncestr
                req.timeStamp = it.timestamp
                req.packageValue = it.packagevalue
                req.sign = it.sign
            }
            api.sendReq(req)
        }.onFailure {
            ErrorLogger.log(it)
        }
    }

    /**
     * Hooks the hosting screen provides. setTitle2, setRightButton2, removeRightButton2,
     * hideLeftBackButton and onBack are called on the main thread. downloadFile2,
     * showDownloadFile2 and getDownloadStatus2 are called on an IO thread. The two chooseImage
     * hooks run on the bridge's calling thread. Hooks that receive a callbackId can reply later
     * through sendResult.
     */
    interface JavaScriptCallback {
        fun onBack()

        fun onReset()

        fun hideLeftBackButton()

        fun setTitle2(data: Map<String, String>)

        fun chooseImageFromAlbum(callbackId: String)

        fun setRightButton2(data: Map<String, String>)

        fun downloadFile2(data: Map<String, String>, callbackId: String)

        fun showDownloadFile2(data: Map<String, String>, callbackId: String)

        fun chooseImageFromCamera(callbackId: String)

        fun removeRightButton2()

        fun getDownloadStatus2(data: Map<String, String>, callbackId: String)
    }

    /**
     * Every hook is a no-op and the class is open, so a host can subclass it and override only the
     * hooks it needs.
     */
    open class DefaultJavaScriptCallback : JavaScriptCallback {
        override fun onBack() = Unit

        override fun onReset() = Unit

        override fun hideLeftBackButton() = Unit

        override fun setTitle2(data: Map<String, String>) = Unit

        override fun chooseImageFromAlbum(callbackId: String) = Unit

        override fun setRightButton2(data: Map<String, String>) = Unit

        override fun downloadFile2(data: Map<String, String>, callbackId: String) = Unit

        override fun showDownloadFile2(data: Map<String, String>, callbackId: String) = Unit

        override fun chooseImageFromCamera(callbackId: String) = Unit

        override fun removeRightButton2() = Unit

        override fun getDownloadStatus2(data: Map<String, String>, callbackId: String) = Unit
    }
}
