/*
 * Passes the H5 offline resource section of a loaded AppMineConfig to the splash activity, logging
 * failures instead of throwing.
 */
package com.selvevia.velvivia.ui

import com.selvevia.velvivia.data.AppMineConfig
import util.ErrorLogger

class H5OfflineConfigCallback(private val activity: SplashActivity) : (AppMineConfig?) -> Unit {

    fun applyH5OfflineConfig(config: AppMineConfig?) {
        try {
            // A null config or a null config section is passed on as null.
            activity.handleH5OfflineResConfig(config?.aPPH5Config?.h5OfflineResConfig)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    override fun invoke(config: AppMineConfig?) {
        applyH5OfflineConfig(config)
    }
}
