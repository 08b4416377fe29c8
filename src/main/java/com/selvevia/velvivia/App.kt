package com.selvevia.velvivia

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import cat.ereza.customactivityoncrash.config.CaocConfig
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.google.gson.Gson
import com.norretor.track.api.LaunchTimeTracker
import com.norretor.base.DialogConfig
import com.qiyukf.unicorn.api.SDKEvents
import com.qiyukf.unicorn.api.Unicorn
import com.qiyukf.unicorn.api.YSFOptions
import com.qiyukf.unicorn.api.YSFUserInfo
import com.renrira.autohttp.AutoHttpManager
import com.renrira.autohttp.AutoRequest
import com.selvevia.velvivia.api.dns.OkHttpDns
import com.selvevia.velvivia.data.CustomerData
import com.selvevia.velvivia.utils.business.CommonUtils
import com.selvevia.velvivia.utils.track.EventTrack
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.mmkv.MMKV
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.umeng.message.PushAgent
import com.velvivia.base.BaseFragment
import util.ErrorLogger
import xcrash.TombstoneManager
import xcrash.XCrash
import java.lang.ref.WeakReference

/**
 * The application: installs the hooks of the HTTP layer, dialogs, tracking and crash reporting, keeps the
 * logged-in user and the activities, and starts the SDKs that need the privacy consent once it is given.
 */
class App : Application() {

    companion object {
        private const val UMENG_APP_KEY = "YOUR_UMENG_APP_KEY"
        private const val UNICORN_APP_KEY = "YOUR_UNICORN_APP_KEY"
        private const val WECHAT_APP_ID = "YOUR_WECHAT_APP_ID"

        /** Qiyu's event type for a permission request. */
        private const val EVENT_REQUEST_PERMISSION = 5

        @JvmStatic
        lateinit var instance: App
            private set

        @JvmStatic
        fun deleteTombstone(path: String, callback: (() -> Unit)?) {
            if (TombstoneManager.deleteTombstone(path)) callback?.invoke()
        }
    }

    private val activities = mutableListOf<WeakReference<Activity>>()
    private var currentActivity: WeakReference<Activity>? = null
    private var startedActivities = 0
    private var wentBackground = false
    private var customerData: CustomerData? = null

    /** The activity in the foreground (started and not yet stopped). */
    var forGround: Activity? = null
        private set

    var currentFragment: BaseFragment<*>? = null

    override fun onCreate() {
        super.onCreate()
        instance = this
        MMKV.initialize(this)
        registerActivityLifecycleCallbacks(ActivityTracker())
        installHooks()
        UMConfigure.preInit(this, UMENG_APP_KEY, CommonUtils.getChannel(this))
        if (UrlConfig.AppSettings.isPrivacyAgreed()) {
            initAfterPrivacyGrant()
            loadAfterPrivacyGrant()
            startAfterPrivacyGrant()
        }
        LaunchTimeTracker.endInit()
    }

    private fun installHooks() {
        AutoHttpManager.context = BaseAppProvider()
        AutoHttpManager.baseUrl = AutoHttpBaseUrl()
        AutoHttpManager.token = { MMKV.defaultMMKV().decodeString("CUSTOM_TOKEN", getUserInfo().token) ?: "" }
        AutoHttpManager.headers = AutoHttpHeaders()
        val commonParams = mapOf("versionCode" to CommonUtils.getVersionCode())
        AutoHttpManager.commonParams = { commonParams }
        AutoHttpManager.errorHandler = AutoHttpFailure()
        AutoHttpManager.onSessionExpired = AutoHttpSessionReset()
        AutoHttpManager.loadingContext = { forGround }
        AutoHttpManager.interceptors = listOf(ChuckerInterceptor.Builder(this).build())
        DialogConfig.application = BaseAppProvider()
        DialogConfig.trackEventClose = BaseAlwaysTrue()
        DialogConfig.dialogCloseId = BaseCloseButtonId()
        EventTrack.initTracking(this)
        CaocConfig.Builder.create().eventListener(CrashEventListener()).apply()
    }

    /** The SDKs that may only start once the user agreed to the privacy policy. */
    fun initAfterPrivacyGrant() {
        initStatistics()
        initPush()
        initNetwork()
    }

    /** Crash reporting, and the tombstones of earlier crashes cleaned up. */
    fun loadAfterPrivacyGrant() {
        try {
            XCrash.init(this)
            XCrashTombstoneCleaner().invoke()
        } catch (e: Throwable) {
            ErrorLogger.log(e)
        }
    }

    /** Customer service and the launch report. */
    fun startAfterPrivacyGrant() {
        try {
            Unicorn.init(this, UNICORN_APP_KEY, YSFOptions().apply {
                sdkEvents = SDKEvents().apply {
                    eventProcessFactory = SDKEvents.EventProcessFactory { type ->
                        if (type == EVENT_REQUEST_PERMISSION) VelviviaRequestPermissionEvent(this@App) else null
                    }
                }
            }, null)
            CommonUtils.reportAppLaunch()
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    fun initStatistics() {
        try {
            UMConfigure.init(this, UMENG_APP_KEY, CommonUtils.getChannel(this), UMConfigure.DEVICE_TYPE_PHONE, "")
            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.MANUAL)
        } catch (e: Throwable) {
            ErrorLogger.log(e)
        }
    }

    fun initPush() {
        try {
            PushAgent.getInstance(this).onAppStart()
        } catch (e: Throwable) {
            ErrorLogger.log(e)
        }
    }

    /** Requests resolve the app's hosts through HTTP-DNS when the system resolver fails. */
    fun initNetwork() {
        AutoHttpManager.dns = OkHttpDns.getOrCreate(this)
        AutoRequest.reset()
        UrlConfig.AppSettings.setHttpDnsReady(true)
    }

    /** The server row chosen with the debug switches (MMKV `SERVER_ARRAY_INDEX`) takes effect. */
    fun reloadServerConfig() {
        Constants.Server.buildTypeIndex = MMKV.defaultMMKV().decodeInt("SERVER_ARRAY_INDEX", 1)
    }

    /** The device's push registration id (Umeng push). */
    fun getPushToken(): String? = PushAgent.getInstance(this).registrationId

    fun isLogin(): Boolean = getUserInfo().token.isNotEmpty()

    fun getUserInfo(): CustomerData {
        customerData?.let { return it }
        val json = MMKV.defaultMMKV().decodeString("CUSTOMER_DATA")
        return ((if (json.isNullOrEmpty()) null else Gson().fromJson(json, CustomerData::class.java)) ?: CustomerData())
            .also { customerData = it }
    }

    fun setCustomerData(data: CustomerData) {
        customerData = data
        MMKV.defaultMMKV().encode("CUSTOMER_DATA", Gson().toJson(data))
    }

    fun onUserLogin() {
        MobclickAgent.onEvent(this, "login")
    }

    /** Courses are not offered on the special channel. */
    fun isCourseEnabled(): Boolean = !CommonUtils.isSpecialChannel(this)

    /** A push click hands its data on to the main screen only when someone is logged in. */
    fun shouldForwardPushData(): Boolean = isLogin()

    fun onPageShow(context: Context?, name: String) {
        MobclickAgent.onPageStart(name)
    }

    fun openMiniProgram(originId: String?, path: String?, linkType: Int) {
        MiniProgramLaunch {
            val req = WXLaunchMiniProgram.Req()
            req.userName = originId
            req.path = path
            req.miniprogramType = linkType
            WXAPIFactory.createWXAPI(this, WECHAT_APP_ID).sendReq(req)
        }.invoke()
    }

    /** Hands the user (and the channel the page asks from) to customer service, which then opens its window. */
    fun showCustomService(context: Context, channel: String) {
        val info = YSFUserInfo()
        info.userId = getUserInfo().learnNumber
        info.data = "[{\"key\":\"channel\",\"value\":\"$channel\"}]"
        Unicorn.setUserInfo(info, ServiceOpenCallback(context))
    }

    fun getCurrentActivity(): Activity? = currentActivity?.get()

    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> findActivity(clazz: Class<T>): T? =
        activities.firstNotNullOfOrNull { ref -> ref.get()?.takeIf { clazz.isInstance(it) && !it.isFinishing } } as T?

    private inner class ActivityTracker : ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            if (activities.isEmpty()) LaunchTimeTracker.endBuild()
            activities.add(WeakReference(activity))
            currentActivity = WeakReference(activity)
        }

        override fun onActivityStarted(activity: Activity) {
            if (startedActivities++ == 0 && wentBackground) {
                wentBackground = false
                UrlConfig.AppSettings.startHotSession()
                LaunchTimeTracker.startHotLaunch()
            }
            forGround = activity
        }

        override fun onActivityResumed(activity: Activity) {
            currentActivity = WeakReference(activity)
            CommonUtils.reportLaunchTime()
        }

        override fun onActivityPaused(activity: Activity) {}

        override fun onActivityStopped(activity: Activity) {
            if (--startedActivities == 0) {
                forGround = null
                wentBackground = true
            }
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

        override fun onActivityDestroyed(activity: Activity) {
            activities.removeAll { it.get() == null || it.get() === activity }
            if (currentActivity?.get() === activity) currentActivity = null
        }
    }
}
