package com.selvevia.velvivia.data

class CourseData {
    var courseCenterInfo: MutableList<CourseCenterInfo>? = null

    class CourseCenterInfo {
        var subType: Int = 0
        var subtitle: String? = null
        var baseCourseCenterInfo: MutableList<BaseCourseCenterInfo>? = null
    }
}
