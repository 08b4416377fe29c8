package com.selvevia.velvivia.data

class HomePageCourse {
    var nextPage: Boolean = false
    var dataList: MutableList<BaseCourseCenterInfo>? = null
}
