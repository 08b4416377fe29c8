package com.selvevia.velvivia

import android.net.Uri
import com.google.gson.Gson
import com.selvevia.velvivia.data.ShareUrlConfig
import com.selvevia.velvivia.ui.main.MainActivity
import com.tencent.mmkv.MMKV
import java.util.UUID

/** The H5 addresses of the app and its settings. */
class UrlConfig {

    /** Base of the H5 pages: the current server row's H5 address. */
    fun getBaseUrl(): String = Constants.Server.h5BaseUrl()

    companion object {
        val instance = UrlConfig()

        /** The page addresses from the server's app config (MMKV `SHARE_URL_CONFIG`), defaults otherwise. */
        @JvmStatic
        fun getUrls(): ShareUrlConfig {
            val json = MMKV.defaultMMKV().decodeString("SHARE_URL_CONFIG")
            return (if (json.isNullOrEmpty()) null else Gson().fromJson(json, ShareUrlConfig::class.java)) ?: ShareUrlConfig()
        }
    }

    /** Host names of the API, for the DNS lookups. */
    object Hosts {
        @JvmStatic
        fun primaryHost(): String = Uri.parse(Constants.Server.baseUrl()).host ?: ""

        @JvmStatic
        fun backupHost(): String =
            Uri.parse(Constants.Server.hostApi[Constants.Server.buildTypeIndex].last()).host ?: ""
    }

    /** The app's settings: kept in MMKV, or for this process only where they describe the running session. */
    object AppSettings {
        private val mmkv: MMKV get() = MMKV.defaultMMKV()

        /** Agreement box on the login page. */
        @JvmStatic
        var agreed = false

        @JvmStatic
        var serialNum = 0

        @JvmStatic
        var firstEnterH5 = true

        private var dialogShowing = false
        private var httpDnsReady = false
        private var coldStart = true
        private var launchReportPending = true
        private var appStartTimeStamp = System.currentTimeMillis()
        private var sessionId = UUID.randomUUID().toString()
        private val coldSessionId = sessionId
        private val channelList = mutableListOf<String>()

        /** Route names that open a tab of the main screen. */
        @JvmStatic
        val tabs = mapOf(
            "homePage" to MainActivity.TabEnum.HOME,
            "learnCenter" to MainActivity.TabEnum.LEARN_CENTER,
            "circlePage" to MainActivity.TabEnum.CIRCLE,
            "studyTourPage" to MainActivity.TabEnum.CIRCLE,
            "minePage" to MainActivity.TabEnum.MINE
        )

        /** The tab the main screen shows when it comes up next. */
        @JvmStatic
        var tab: MainActivity.TabEnum? = null
            private set

        @JvmStatic
        fun setTab(tab: MainActivity.TabEnum?) {
            this.tab = tab
        }

        @JvmStatic
        fun isPrivacyAgreed(): Boolean = mmkv.decodeBool("DEFAULT_PRIVACY_AGREED", false)

        @JvmStatic
        fun setPrivacyAgreed(agreed: Boolean) {
            mmkv.encode("DEFAULT_PRIVACY_AGREED", agreed)
        }

        @JvmStatic
        fun setLoginChecked(checked: Boolean) {
            agreed = checked
        }

        @JvmStatic
        fun isDialogShowing(): Boolean = dialogShowing

        @JvmStatic
        fun setDialogShowing(showing: Boolean) {
            dialogShowing = showing
        }

        @JvmStatic
        fun isDebugMode(): Boolean = BuildConfig.DEBUG

        @JvmStatic
        fun isTestBuild(): Boolean = BuildConfig.BUILD_TYPE != "release"

        @JvmStatic
        fun isColdStart(): Boolean = coldStart

        @JvmStatic
        fun isLaunchReportPending(): Boolean = launchReportPending

        @JvmStatic
        fun setLaunchReportPending(pending: Boolean) {
            launchReportPending = pending
        }

        @JvmStatic
        fun getAppStartTimeStamp(): Long = appStartTimeStamp

        @JvmStatic
        fun getSessionId(): String = sessionId

        @JvmStatic
        fun getColdSessionId(): String = coldSessionId

        /** The app came back from the background: a new (hot) session starts, and its launch is reported. */
        @JvmStatic
        fun startHotSession() {
            coldStart = false
            launchReportPending = true
            appStartTimeStamp = System.currentTimeMillis()
            sessionId = UUID.randomUUID().toString()
            serialNum = 0
        }

        @JvmStatic
        fun setLoginStateChanged(changed: Boolean) {
            mmkv.encode("LOGIN_STATE_CHANGED", changed)
        }

        @JvmStatic
        fun setNeedRefreshData(need: Boolean) {
            mmkv.encode("NEED_REFRESH_DATA", need)
        }

        @JvmStatic
        fun isDebugSwitchOn(): Boolean = mmkv.decodeBool("DEBUG_SWITCH", false)

        @JvmStatic
        fun setDebugSwitchOn(on: Boolean) {
            mmkv.encode("DEBUG_SWITCH", on)
        }

        @JvmStatic
        fun isAnalogClick(): Boolean = mmkv.decodeBool("ANALOG_CLICK", false)

        @JvmStatic
        fun isAccountStatusDialogShown(): Boolean = mmkv.decodeBool("ACCOUNT_STATUS_DIALOG_SHOWN", false)

        @JvmStatic
        fun setAccountStatusDialogShown(shown: Boolean) {
            mmkv.encode("ACCOUNT_STATUS_DIALOG_SHOWN", shown)
        }

        @JvmStatic
        fun saveLastPushBody(body: String?) {
            mmkv.encode("LAST_PUSH_BODY", body)
        }

        @JvmStatic
        fun saveDeepLink(link: String?) {
            mmkv.encode("DEEP_LINK", link)
        }

        @JvmStatic
        fun setHasUpdate(hasUpdate: Boolean) {
            mmkv.encode("HAS_UPDATE", hasUpdate)
        }

        @JvmStatic
        fun getChannelList(): MutableList<String> = channelList

        /** Event tracking switch of the app config. */
        @JvmStatic
        fun setAppSetting(enabled: Boolean) {
            mmkv.encode("TRACK_EVENT_SWITCH", enabled)
        }

        @JvmStatic
        fun isTrackEventReport(): Boolean = mmkv.decodeBool("TRACK_EVENT_SWITCH", true)

        @JvmStatic
        fun isTrackEventClose(): Boolean = !isTrackEventReport()

        @JvmStatic
        fun setSlsSwitch(on: Boolean) {
            mmkv.encode("SLS_SWITCH", on)
        }

        @JvmStatic
        fun isSlsEnabled(): Boolean = mmkv.decodeBool("SLS_SWITCH", false)

        @JvmStatic
        fun setDnsSwitch(on: Boolean) {
            mmkv.encode("DNS_SWITCH", on)
        }

        @JvmStatic
        fun isHttpDnsOn(): Boolean = mmkv.decodeBool("DNS_SWITCH", false)

        @JvmStatic
        fun isHttpDnsReady(): Boolean = httpDnsReady

        @JvmStatic
        fun setHttpDnsReady(ready: Boolean) {
            httpDnsReady = ready
        }

        @JvmStatic
        fun setH5PreloadEnable(enabled: Boolean) {
            mmkv.encode("H5_PRELOAD_ENABLE", enabled)
        }

        @JvmStatic
        fun isPreloadEnabled(): Boolean = mmkv.decodeBool("H5_PRELOAD_ENABLE", false)

        @JvmStatic
        fun setH5OfflineResEnable(enabled: Boolean) {
            mmkv.encode("H5_OFFLINE_RES_ENABLE", enabled)
        }

        @JvmStatic
        val isOfflineEnabled: Boolean get() = mmkv.decodeBool("H5_OFFLINE_RES_ENABLE", false)
    }
}
