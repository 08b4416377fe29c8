/*
 * Reads App.instance.currentFragment on each call, so the value follows fragment changes.
 */
package com.selvevia.velvivia.utils.track

import com.selvevia.velvivia.App

/**
 * 当前 Fragment 的 pageUUID，取不到时为空串
 */
object EventTrackInit33 : () -> String {

    override operator fun invoke(): String = App.instance.currentFragment?.pageUUID ?: ""
}
