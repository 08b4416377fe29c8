package com.selvevia.velvivia.data

class Tool {
    var imageUrl: String? = null
    var linkUrl: String? = null
}
