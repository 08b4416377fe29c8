/*
 * Copies two launch values from the default MMKV store into a caller-supplied concurrent map:
 * whether FIRST_RUN is still set, and the stored ANDROID_ID. FirstRunMarker clears that same flag,
 * so isFirstLaunch turns false once it has run.
 */
package com.selvevia.velvivia.utils.business

import com.tencent.mmkv.MMKV
import java.util.concurrent.ConcurrentHashMap
import util.ErrorLogger

internal object LaunchParamsFiller : (ConcurrentHashMap<String?, Any?>) -> Unit {
    override fun invoke(p: ConcurrentHashMap<String?, Any?>) {
        addLaunchParams(p)
    }

    private fun addLaunchParams(params: ConcurrentHashMap<String?, Any?>) {
        try {
            // Defaults to true when the key has never been written.
            val isFirstLaunch = MMKV.defaultMMKV().decodeBool("FIRST_RUN", true)
            params["isFirstLaunch"] = isFirstLaunch

            // A missing ID becomes an empty string, so deviceId is not stored as null.
            val deviceId = MMKV.defaultMMKV().decodeString("ANDROID_ID") ?: ""
            params["deviceId"] = deviceId
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
}
