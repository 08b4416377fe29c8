package com.selvevia.velvivia.data

/** Share arguments handed over by an H5 page. */
class JSShare {
    var link: String? = null
    var title: String? = null
    var desc: String? = null
    var imgUrl: String? = null
    var musicDataUrl: String? = null
    var shareChannelType: Int = 0
    var shareContentType: Int = 0
}
