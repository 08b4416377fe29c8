/*
 * Forwards a boolean to AppSettings.setAppSetting when invoked, logging instead of throwing if
 * that call fails.
 */
package com.selvevia.velvivia.utils.business

import com.selvevia.velvivia.UrlConfig.AppSettings
import util.ErrorLogger

internal object SettingApplier : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        applySetting(enabled)
    }

    private fun applySetting(enabled: Boolean) {
        try {
            AppSettings.setAppSetting(enabled)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
}
