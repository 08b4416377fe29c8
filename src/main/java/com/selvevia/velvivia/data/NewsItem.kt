package com.selvevia.velvivia.data

class NewsItem {
    var id: String? = null
    var title: String? = null
    var coverImg: String? = null
    var type: Int = 0
    var url: String? = null
}
