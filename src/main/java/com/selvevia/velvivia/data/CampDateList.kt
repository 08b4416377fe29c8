package com.selvevia.velvivia.data

class CampDateList {
    var courseId: String? = null
    var courseName: String? = null
    var campDateStartList: MutableList<CampDate>? = null
}
