/*
 * Gates actions behind login, runs WeChat authorization through the Umeng share API, and applies
 * login and logout to app-wide state. A successful login stores the customer data on App.instance
 * and the token in MMKV under "CUSTOM_TOKEN", then can route to MainActivity. Logout clears those
 * same two stores, the Glide caches and the Unicorn session, then reopens MainActivity.
 * requestLogout contacts the server only when a token exists and clears local state in its
 * response callback. Every public method catches and logs its own exceptions, so no failure
 * reaches the caller.
 */
package com.selvevia.velvivia.utils.business

import android.app.Activity
import android.content.Intent
import android.util.Log
import androidx.fragment.app.Fragment
import app.glide.GlideHelper
import com.renrira.autohttp.AutoRequest
import com.norretor.track.core.EventTracker
import com.qiyukf.unicorn.api.Unicorn
import com.selvevia.velvivia.App
import com.selvevia.velvivia.R
import com.selvevia.velvivia.UrlConfig
import com.selvevia.velvivia.data.CustomerData
import com.selvevia.velvivia.data.User
import com.selvevia.velvivia.ui.login.LoginFragment
import com.selvevia.velvivia.ui.main.MainActivity
import com.selvevia.velvivia.utils.DeviceUtils
import com.selvevia.velvivia.utils.expandfun.ActivityUtils
import com.selvevia.velvivia.utils.expandfun.NavKt
import com.selvevia.velvivia.utils.expandfun.ToastUtil
import com.tencent.mmkv.MMKV
import com.umeng.analytics.MobclickAgent
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareConfig
import com.umeng.socialize.bean.SHARE_MEDIA
import util.log
import java.util.concurrent.ConcurrentHashMap
import kotlin.LazyThreadSafetyMode

/**
 * 登录相关工具类
 */
object LoginUtils {

    /**
     * Built on the first WeChat request from the application context, with no locking
     * (LazyThreadSafetyMode.NONE); the config asks for authorization before user info is fetched.
     */
    private val umShareAPI: UMShareAPI by lazy(LazyThreadSafetyMode.NONE) {
        UMShareAPI.get(App.instance).apply {
            setShareConfig(UMShareConfig().apply { isNeedAuthOnGetUserInfo(true) })
        }
    }

    /**
     * When logged out, this opens the login screen and returns without running callback, and
     * nothing here runs the callback after login later; exceptions thrown by callback are logged
     * here.
     */
    fun Activity.requireLogin(callback: () -> Unit = {}) {
        try {
            if (App.instance.isLogin().not()) {
                with(NavKt) {
                    this@requireLogin.startContainerActivity(
                        LoginFragment::class.java.canonicalName
                    )
                }
                return
            }
            callback.invoke()
        } catch (ex: Exception) {
            ex.log()
        }
    }

    /**
     * Delegates through the hosting activity, so a detached fragment (activity is null) gets
     * neither the login screen nor the callback.
     */
    fun Fragment.requireLoginFragment(callback: () -> Unit = {}) {
        try {
            activity?.requireLogin {
                try {
                    callback.invoke()
                } catch (ex: Exception) {
                    ex.log()
                }
            }
        } catch (ex: Exception) {
            ex.log()
        }
    }

    /**
     * 唤起微信授权
     * @param activity Activity?
     * @param listener 授权结果回调
     */
    fun getWechatInfo(
        activity: Activity?,
        listener: (ConcurrentHashMap<String, Any>) -> Unit
    ) {
        try {
            // Returns silently for a null or invalid activity, in which case listener is never
            // called.
            if (activity == null || ActivityUtils.isValid(activity).not()) return
            // The raw result reaches listener only through WechatAuthListener, which turns it into
            // the fixed-key request map.
            umShareAPI.getPlatformInfo(
                activity,
                SHARE_MEDIA.WEIXIN,
                WechatAuthListener(listener)
            )
        } catch (e: Exception) {
            e.log()
        }
    }

    /**
     * 打开主页
     */
    fun openMainActivity() {
        try {
            // Uses the current activity when there is one and otherwise the application; NEW_TASK
            // is required when starting an activity from an application context.
            Intent(
                App.instance.getCurrentActivity() ?: App.instance,
                MainActivity::class.java
            ).apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK }
                .apply { (App.instance.getCurrentActivity() ?: App.instance).startActivity(this) }
        } catch (e: Exception) {
            e.log()
        }
    }

    /**
     * 登录成功后反应
     */
    fun handleLoginSuccess(
        activity: Activity?,
        user: User,
        showToast: Boolean = true,
        toMain: Boolean = true
    ) {
        try {
            // These flags are raised before the null check below, so they are set even when the
            // user carries no customer data.
            UrlConfig.AppSettings.apply {
                setLoginStateChanged(true)
                setNeedRefreshData(true)
            }
            // Without customerData nothing is stored, no toast is shown and no navigation happens.
            val customerData = user.customerData ?: return
            // The token and status are copied from User onto customerData first, so App.instance
            // and the MMKV entry end up holding the same token.
            customerData.token = user.token
            customerData.accountStatus = user.status
            App.instance.setCustomerData(customerData)
            MMKV.defaultMMKV().encode("CUSTOM_TOKEN", customerData.token)
            App.instance.onUserLogin()
            MobclickAgent.onProfileSignIn(customerData.learnNumber)
            if (showToast) ToastUtil.showShortToastMessage("登录成功")

            // With toMain false the method ends after the toast and the caller stays on the
            // current screen.
            if (toMain.not()) return
            Intent(activity ?: App.instance, MainActivity::class.java).apply mainIntent@{
                putExtra("TAB_ENUM", MainActivity.TabEnum.LEARN_CENTER)
                // With an activity, its incoming intent data, such as a deep-link URI, is
                // forwarded to MainActivity, the scale animation plays, and the caller finishes so
                // Back does not return to it.
                activity?.apply {
                    intent.data?.let { this@mainIntent.data = it }
                    startActivity(this@mainIntent)
                    overridePendingTransition(R.anim.scale_in, R.anim.scale_out)
                    finish()
                } ?: apply {
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                    App.instance.startActivity(this)
                }
            }
        } catch (e: Exception) {
            e.log()
        }
    }

    /**
     * 请求退出登录
     */
    fun requestLogout() {
        try {
            App.instance.let {
                // An empty token means there is no session, so neither the server call nor the
                // local clearing happens.
                if (it.getUserInfo().token.isEmpty()) return
                // Local clearing runs inside the callback given to logoutApi, not straight after
                // the request is sent.
                AutoRequest.params {  } .logoutApi {
                    try {
                        logout()
                    } catch (e: Exception) {
                        e.log()
                    }
                }
            }
        } catch (e: Exception) {
            e.log()
        }
    }

    /**
     * 退出登录 执行清除数据
     */
    fun logout() {
        try {
            // Clears in a fixed order: analytics sign-off, an empty CustomerData, an empty MMKV
            // token under the same key used at login, both Glide caches, the Unicorn session, and
            // finally a relaunch of MainActivity.
            MobclickAgent.onProfileSignOff()
            App.instance.setCustomerData(CustomerData())
            MMKV.defaultMMKV().encode("CUSTOM_TOKEN", "")
            GlideHelper.apply {
                clearDiskCache(App.instance)
                clearMemoryCache(App.instance)
            }
            clearUnicornSession()
            openMainActivity()
        } catch (e: Exception) {
            e.log()
        }
    }

    /**
     * 清除七鱼Session
     */
    fun clearUnicornSession() {
        try {
            // Both calls share one try, so if logout throws, clearCache is skipped.
            Unicorn.logout()
            Unicorn.clearCache()
        } catch (e: Exception) {
            e.log()
        }
    }

    /**
     * 获取微信授权的回调监听
     */
    class WechatAuthListener(
        val listener: (ConcurrentHashMap<String, Any>) -> Unit
    ) : UMAuthListener {
        /**
         * Each field falls back to an empty string, except country, which defaults to "中国". Gender
         * "男" becomes "1", "女" becomes "2", and anything else, including a missing value, becomes
         * "0". If name and both IDs are missing, nickName is an empty string.
         */
        override fun onComplete(share_media: SHARE_MEDIA, i: Int, resultMap: Map<String, String>) {
            try {
                Log.i("LoginFragment", "MyUMAuthListener  onComplete")
                listener.invoke(ConcurrentHashMap<String, Any>().apply {
                    put("unionId", resultMap["unionid"] ?: "")
                    val g = resultMap["gender"]
                    put(
                        "gender", when {
                            g == "女" -> "2"
                            g == "男" -> "1"
                            else -> "0"
                        }
                    )
                    // If MMKV holds no "ANDROID_ID" string, deviceId is sent as an empty string.
                    put(
                        "deviceId",
                        MMKV.defaultMMKV().decodeString("ANDROID_ID") ?: ""
                    )
                    // 无昵称时用 unionid 与 openid 的前三位拼接
                    put(
                        "nickName",
                        resultMap["name"] ?: ((resultMap["unionid"] ?: "").take(3) +
                                (resultMap["openid"] ?: "").take(3))
                    )
                    put("openId", resultMap["openid"] ?: "")
                    put("deviceModel", DeviceUtils.getDeviceModel())
                    put("country", resultMap["country"] ?: "中国")
                    put("province", resultMap["province"] ?: "")
                    put("city", resultMap["city"] ?: "")
                    put("headImgUrl", resultMap["profile_image_url"] ?: "")
                    put("appId", "YOUR_WECHAT_APP_ID")
                })
            } catch (e: Exception) {
                e.log()
            }
        }

        /**
         * Error and cancel only show a toast and report an event; listener is never called, so the
         * caller gets no result in either case.
         */
        override fun onError(share_media: SHARE_MEDIA, i: Int, throwable: Throwable) {
            try {
                ToastUtil.showShortToastMessage(" 授权失败")
                Log.i("LoginFragment", "MyUMAuthListener  onError")
                EventTracker.reportCustomEvent(
                    "login_wechat",
                    "getWxInfoResult_onError",
                    mapOf("error" to throwable.toString())
                )
            } catch (e: Exception) {
                e.log()
            }
        }

        override fun onCancel(share_media: SHARE_MEDIA, i: Int) {
            try {
                ToastUtil.showShortToastMessage(" 取消授权")
                Log.i("LoginFragment", "MyUMAuthListener  onCancel")
                // The cancel event reports the integer argument under the "error" key.
                EventTracker.reportCustomEvent(
                    "login_wechat",
                    "getWxInfoResult_cancel",
                    mapOf("error" to i.toString())
                )
            } catch (e: Exception) {
                e.log()
            }
        }

        /**
         * onStart only logs and reports the start of authorization; the user sees nothing.
         */
        override fun onStart(share_media: SHARE_MEDIA) {
            try {
                Log.i("LoginFragment", "MyUMAuthListener  onStart")
                EventTracker.reportCustomEvent(
                    "login_wechat",
                    "getWxInfoResult_onStart",
                    mapOf()
                )
            } catch (e: Exception) {
                e.log()
            }
        }
    }

}
