package com.selvevia.velvivia.data

class HomeData {
    var advancedCamp: HomePageCourse? = null
    var freeCourse: HomePageCourse? = null
}
