package com.selvevia.velvivia.data

class ARCourseBean {
    var courseId: String? = null
    var name: String? = null
    var videoUrl: String? = null
}
