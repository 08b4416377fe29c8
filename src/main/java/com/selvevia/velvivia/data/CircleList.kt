package com.selvevia.velvivia.data

class CircleList {
    var topThemeList: MutableList<TopTheme>? = null
    var totalCount: Int = 0
    var dataList: MutableList<CircleItem>? = null
}
