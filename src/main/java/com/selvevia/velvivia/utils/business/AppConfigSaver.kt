/*
 * Persists a fetched AppMineConfig to the default MMKV store, mirrors its switches into
 * AppSettings, then hands the config to the callback.
 */
package com.selvevia.velvivia.utils.business

import com.google.gson.Gson
import com.selvevia.velvivia.UrlConfig.AppSettings
import com.selvevia.velvivia.data.AppMineConfig
import com.tencent.mmkv.MMKV
import util.ErrorLogger

internal class AppConfigSaver(
    private val callback: (AppMineConfig?) -> Unit
) : (AppMineConfig) -> Unit {
    override fun invoke(appConfig: AppMineConfig) {
        saveAppConfig(appConfig)
    }

    private fun saveAppConfig(appConfig: AppMineConfig) {
        try {
            // The address config and the full config are saved as JSON; each switch section is
            // written only when present, and a null switch counts as false.
            MMKV.defaultMMKV().encode("SHARE_URL_CONFIG", Gson().toJson(appConfig.appAddressConfig))
            MMKV.defaultMMKV().encode("APP_CONFIG_DATA", Gson().toJson(appConfig))
            appConfig.statistics?.let {
                MMKV.defaultMMKV().encode("TRACK_EVENT_SWITCH", it.`switch` == true)
            }
            appConfig.sls?.let {
                AppSettings.setSlsSwitch(it.`switch` == true)
                MMKV.defaultMMKV().encode("SLS_SWITCH", it.`switch` == true)
            }
            appConfig.dns?.let {
                AppSettings.setDnsSwitch(it.`switch` == true)
                MMKV.defaultMMKV().encode("DNS_SWITCH", it.`switch` == true)
            }
            AppSettings.setH5PreloadEnable(appConfig.aPPH5Config?.h5PreloadEnable == true)
            AppSettings.setH5OfflineResEnable(appConfig.aPPH5Config?.h5OfflineResEnable == true)
            appConfig.privacyPolicy?.let {
                // decodeInt gives 0 when nothing was saved, so stored 0 and incoming 2 saves
                // version 2 only, while stored 2 and incoming 3 also saves the content and sets
                // PRIVACY_SHOW.
                val oldPrivacyVersion = MMKV.defaultMMKV().decodeInt("PRIVACY_VERSION")
                if (it.version > oldPrivacyVersion) {
                    MMKV.defaultMMKV().encode("PRIVACY_VERSION", it.version)
                    if (oldPrivacyVersion != 0) {
                        MMKV.defaultMMKV().encode("PRIVACY_CONTENT", it.content)
                        MMKV.defaultMMKV().encode("PRIVACY_SHOW", true)
                    }
                }
            }
            // Reached only if every write succeeded; after an exception the callback is skipped
            // and the error is just logged.
            callback.invoke(appConfig)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
}
