/*
 * Acts as a string callback that ignores its argument and clears the FIRST_RUN flag in the default
 * MMKV store, logging any exception instead of throwing it.
 */
package com.selvevia.velvivia.utils.business

import com.tencent.mmkv.MMKV
import util.ErrorLogger

internal object FirstRunMarker : (String) -> Unit {
    override fun invoke(it: String) {
        markFirstRunDone(it)
    }

    private fun markFirstRunDone(@Suppress("UNUSED_PARAMETER") result: String) {
        try {
            // A missing key reads as true, so the first call writes false and later calls skip the
            // write.
            if (MMKV.defaultMMKV().decodeBool("FIRST_RUN", true)) {
                MMKV.defaultMMKV().encode("FIRST_RUN", false)
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
}
