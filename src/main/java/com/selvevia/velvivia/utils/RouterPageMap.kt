package com.selvevia.velvivia.utils

import com.selvevia.velvivia.utils.track.PageIdMapping

/**
 * The app's pages: canonical class name to page id (PageIdMapping), and back. A router path is a
 * page id, e.g. "SettingFragment".
 */
object RouterPageMap {

    fun getPageMap(): Map<String, String> = PageIdMapping.pageIdMap

    val routeMap: Map<String, String> by lazy { PageIdMapping.pageIdMap.entries.associate { it.value to it.key } }
}
