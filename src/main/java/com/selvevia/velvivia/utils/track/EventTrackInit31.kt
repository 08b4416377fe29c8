package com.selvevia.velvivia.utils.track

import com.selvevia.velvivia.App

/**
 * 当前 Fragment 的页面名，没有当前 Fragment 时为 null
 */
object EventTrackInit31 : () -> String? {

    /**
     * Unlike the neighbouring lookups, this returns null rather than the empty string.
     */
    override operator fun invoke(): String? = App.instance.currentFragment?.pageName
}
