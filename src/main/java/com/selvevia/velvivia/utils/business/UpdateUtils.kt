/*
 * Checks for a newer build by one of two routes and turns a positive answer into a download
 * dialog. checkNewFirApk fetches a latest-version JSON with OkHttp on the IO thread and compares
 * its build string locally. checkUpdate asks the server through AutoRequest instead. Both routes
 * hand an Update to handleUpdate on the main thread, which applies a once-per-day limit stored in
 * MMKV under CHECK_UPDATE_DATE and then calls showUpdateDialog. On the no-update and failure paths
 * handled below, the caller's callback runs in place of the dialog.
 */
package com.selvevia.velvivia.utils.business

import android.app.Activity
import android.text.TextUtils
import android.widget.Toast
import com.allenliu.versionchecklib.v2.AllenVersionChecker
import com.allenliu.versionchecklib.v2.builder.UIData
import com.allenliu.versionchecklib.v2.callback.ForceUpdateListener
import com.renrira.autohttp.AutoHttpManager
import com.renrira.autohttp.AutoRequest
import com.google.gson.Gson
import com.selvevia.velvivia.UrlConfig
import com.selvevia.velvivia.data.FirAPK
import com.selvevia.velvivia.data.Update
import com.selvevia.velvivia.utils.ScopeUtils
import com.tencent.mmkv.MMKV
import com.umeng.analytics.MobclickAgent
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import okhttp3.OkHttpClient
import okhttp3.Request
import util.ErrorLogger

object UpdateUtils {

    /**
     * MMKV key holding the local day, as yyyy-MM-dd, on which a non-forced update last reached
     * showUpdateDialog. It is compared as a plain string.
     */
    private const val CHECK_UPDATE_DATE = "CHECK_UPDATE_DATE"

    /**
     * Runs the callback only when the flag is set, and reports anything the callback throws
     * instead of propagating it, so a failing callback cannot break the dialog's cancel handling.
     */
    private inline fun invokeCallbackIf(shouldInvoke: Boolean, onPassCallBack: () -> Unit) {
        try {
            if (shouldInvoke) onPassCallBack()
        } catch (e: Exception) {
            ErrorLogger.report(e)
        }
    }

    // 调用Fir.im检查更新
    // Fir.im's latest-version query is asked of the app's server (its setting,
    // assets/server_config.json), whose stand-in answers it.
    fun checkNewFirApk(
        activity: Activity,
        isSplashPage: Boolean,
        testUpdate: Boolean = false,
        onPassCallBack: () -> Unit
    ) {
        try {
            // The network calls block, so the whole check runs on the IO thread. Each outcome
            // switches back to the main thread before touching UI or the callback.
            ScopeUtils.doInIOThread {
                try {
                    val request = Request.Builder()
                        .url(AutoHttpManager.baseUrl() + "apps/latest/YOUR_FIR_APP_ID?api_token=YOUR_FIR_API_TOKEN")
                        .build()
                    val call = OkHttpClient().newCall(request)
                    val response = call.execute()

                    val gson = Gson()
                    // A null body throws here and, like any parse error, ends in the catch below,
                    // which treats it as no update.
                    val firApk: FirAPK = gson.fromJson(response.body!!.string(), FirAPK::class.java)

                    // The build string is expected as three dash-separated parts. Fewer parts make
                    // get(1) or get(2) throw, and non-numeric parts make toInt throw; both land in
                    // the catch.
                    val build = firApk.build?.split(Regex("-"))?.toTypedArray()
                    val payloadBuild = build?.get(0)
                    val hour = build?.get(1)?.toInt()
                    val timeHour = "01".toInt()
                    val minute = build?.get(2)?.toInt()
                    val timeMinute = "24".toInt()

                    // A missing build counts as nothing newer (handled in the catch below).
                    if (minute == null || hour == null) throw IllegalStateException("no build")
                    // && binds tighter than ||, so testUpdate alone forces the dialog. Otherwise
                    // the first part must equal the literal and (hour, minute) must exceed (1,
                    // 24). For example, "10303-01-30" passes on minute, "10303-02-00" passes on
                    // hour, and "10303-01-24" does not.
                    run {
                        // 构建号匹配且后两段超过基准值，或测试更新时，提示更新
                        if (payloadBuild == "10303" && (hour > timeHour || hour == timeHour && minute > timeMinute) || testUpdate) {
                            // The flag is set before handleUpdate decides anything, so it stays
                            // true even if the dialog is later skipped.
                            UrlConfig.AppSettings.setHasUpdate(true)

                            val changeLog = firApk.changelog?.split(Regex("<br>"))?.toTypedArray()
                            var script = StringBuilder()
                            changeLog?.forEachIndexed { index, s ->
                                script.append(s)
                                // One newline follows even indexes and a blank line follows odd
                                // ones, with nothing after the last entry: ["a","b","c"] becomes
                                // "a\nb\n\nc".
                                if (index != changeLog.size - 1) script.append(if (index % 2 == 0) "\n" else "\n\n") // 每两条一组，组间空行
                            }

                            val update = Update().apply {
                                    // Colons become full-width first, then a following space is
                                    // dropped, so "fix: x" ends as "修复：x". The keyword
                                    // replacements match anywhere in the text, not only at line
                                    // starts.
                                    description = script.toString().replace(":", "：").replace("： ", "：")
                                        .replace("feat", "新增").replace("fix", "修复").replace("style", "样式")
                                        .replace("refactor", "重构").replace("zhangs", "张三").replace("lisi", "李四")
                                        .replace("wangw", "王五")
                                    // This is resolved here on the IO thread because requestText
                                    // makes a blocking request. A null result makes handleUpdate
                                    // skip the dialog and call the callback.
                                    packageUrl = requestText(firApk.direct_install_url.toString())
                            }
                            ScopeUtils.doInMainThread {
                                handleUpdate(update, activity, onPassCallBack, isSplashPage)
                            }
                        } else {
                            ScopeUtils.doInMainThread {
                                try {
                                    onPassCallBack()
                                } catch (e: Exception) {
                                    ErrorLogger.report(e)
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Any failure while fetching or parsing counts as no update and lets the
                    // caller proceed.
                    e.printStackTrace()
                    ScopeUtils.doInMainThread {
                        try {
                            onPassCallBack()
                        } catch (e1: Exception) {
                            ErrorLogger.report(e1)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            ErrorLogger.report(e)
        }
    }

    // 请求服务端版本信息检查更新
    fun checkUpdate(activity: Activity, isSplashPage: Boolean, callBack: () -> Unit = {}) {
        try {
            // The splash flag is passed on as isInvokeCallBack, which turns on the once-per-day
            // check in handleUpdate.
            getAppVersion(activity, isSplashPage, callBack)
        } catch (e: Exception) {
            ErrorLogger.report(e)
        }
    }

    // 请求APP版本号信息
    private fun getAppVersion(
        activity: Activity,
        isInvokeCallBack: Boolean,
        callBack: () -> Unit
    ) {
        try {
            val group = AutoRequest.checkAppUpdate {
                try {
                    // An unset ANDROID_ID entry is sent as an empty string. A failing read is
                    // reported, and the request goes on without the field.
                    this["deviceId"] = MMKV.defaultMMKV().decodeString("ANDROID_ID") ?: ""
                } catch (e: Exception) {
                    ErrorLogger.report(e)
                }
            }
            // The Update-typed lambda passes its result to handleUpdate; the other lambda only
            // runs the callback.
            group.request(
                { update: Update ->
                    try {
                        handleUpdate(update, activity, callBack, isInvokeCallBack)
                    } catch (e: Exception) {
                        ErrorLogger.report(e)
                    }
                },
                {
                    try {
                        callBack()
                    } catch (e: Exception) {
                        ErrorLogger.report(e)
                    }
                }, !isInvokeCallBack
            )
        } catch (e: Exception) {
            ErrorLogger.report(e)
        }
    }

    // 返回请求重定向后的最终地址
    private fun requestText(url: String): String? {
        // Empty input returns null without making a request.
        return if (!TextUtils.isEmpty(url)) {
            try {
                val request = Request.Builder()
                    .url(url)
                    .build()
                val call = OkHttpClient().newCall(request)
                val response = call.execute()
                // OkHttp follows redirects by default, so the request attached to the final
                // response carries the URL of the last hop rather than the one passed in.
                response.request.url
                    .toString()
            } catch (e: IOException) {
                e.printStackTrace()
                // Only IOException is caught here; other exceptions reach the caller's catch.
                null
            }
        } else null
    }

    // 处理版本号信息的回调
    private fun handleUpdate(
        update: Update,
        activity: Activity?,
        callBack: () -> Unit,
        isInvokeCallBack: Boolean
    ) {
        try {
            // Without an activity or a download URL there is nothing to show, so the caller
            // continues at once.
            if (activity == null || TextUtils.isEmpty(update.packageUrl)) {
                callBack()
                return
            }

            // 每天最开始更新一次
            val currentDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
            // The daily limit applies only when isInvokeCallBack is true; when it is false, the
            // dialog is offered on every check.
            if (isInvokeCallBack && currentDate == MMKV.defaultMMKV().decodeString(CHECK_UPDATE_DATE, "")) {
                callBack()
                return
            }

            // Forced updates never record the date, so they are offered again on each check. A
            // non-forced one suppresses further limited checks for the rest of that day.
            if (update.compulsoryRenewal != 1) {
                MMKV.defaultMMKV().encode(
                    CHECK_UPDATE_DATE,
                    SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date()))
            }

            // The callback is not invoked here. showUpdateDialog runs it only on cancel in the
            // splash case or when showing the dialog itself fails.
            showUpdateDialog(update.description, update.packageUrl, update.compulsoryRenewal, activity, callBack, isInvokeCallBack)


        } catch (e: Exception) {
            ErrorLogger.report(e)
        }
    }

    // 显示更新对话框
    fun showUpdateDialog(
        description: String?, packageUrl: String?, compulsoryRenewal: Int, activity: Activity?,
        onPassCallBack: () -> Unit, isSplashPage: Boolean = false
    ) {
        try {
            // A compulsoryRenewal of 1 installs a do-nothing ForceUpdateListener; any other value
            // passes null. Cancelling runs the callback only when isSplashPage is true. Redownload
            // is forced, and both the notification and the fail dialog are turned off.
            AllenVersionChecker.getInstance()
                .downloadOnly(
                    UIData.create()
                        .setTitle("发现新版本")
                        .setContent(description ?: "")
                        .setDownloadUrl(packageUrl ?: "")
                )
                .setForceUpdateListener(if (compulsoryRenewal == 1) ForceUpdateListener(::noOp) else null) //不能取消更新
                .setShowNotification(false)
                .setShowDownloadFailDialog(false)
                .setOnCancelListener { invokeCallbackIf(isSplashPage, onPassCallBack) }
                .setApkDownloadListener(ApkDownloadCallback(isSplashPage))
                .setForceRedownload(true)
                .executeMission(activity)
        } catch (e: Exception) {
            // If building or launching the dialog throws, the error goes to Umeng, a toast tells
            // the user, and the callback still runs so the caller is not left waiting.
            MobclickAgent.reportError(activity, e)
            Toast.makeText(activity, "版本更新失败，请联系公众号或班主任", Toast.LENGTH_SHORT).show()
            onPassCallBack()
        }
    }


    /**
     * Empty target for the ForceUpdateListener that showUpdateDialog installs when
     * compulsoryRenewal is 1.
     */
    private fun noOp() {}

}
