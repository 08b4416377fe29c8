package com.selvevia.velvivia.data

class VideoBean {
    var sectionId: Any? = null
    var videoUrl: String? = null
    var title: String? = null
}
