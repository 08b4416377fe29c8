package com.selvevia.velvivia.data

class HomeBanner {
    var bannerList: MutableList<OperationPositionInfo>? = null
    var newsList: MutableList<NewsItem>? = null
}
