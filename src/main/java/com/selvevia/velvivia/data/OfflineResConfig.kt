package com.selvevia.velvivia.data

class OfflineResConfig {
    var project: String? = null
    var domain: MutableList<String>? = null
    var version: String? = null
    var md5: String? = null
    var cacheUrl: String? = null
    var diffCacheUrl: String? = null
    var diffMd5: String? = null
    var diffVersion: String? = null
    var useDiff: Boolean = false
}
