package com.selvevia.velvivia.data

class HomeData {
    var advancedCamp: CoursePage? = null
    var freeCourse: CoursePage? = null

    class CoursePage {
        var nextPage: Boolean = false
        var dataList: MutableList<BaseCourseCenterInfo>? = null
    }
}
