package com.selvevia.velvivia.data

class APPH5Config {
    var h5PreloadEnable: Boolean = false
    var h5OfflineResEnable: Boolean = false
    var h5PreloadUrls: MutableList<String>? = null
    var h5OfflineResConfig: MutableList<String>? = null
}
