package com.selvevia.velvivia.data

class BaseCourseCenterInfo {
    var courseId: String? = null
    var title: String? = null
    var sonTitle: String? = null
    var img: String? = null
    var appBigCover: String? = null
    var courseNum: Int = 0
    var discountPrice: String? = null
    var buttonStatus: Int = 0
    var appLinkUrl: String? = null
    var subType: Int = 0
    var subtitle: String? = null
}
