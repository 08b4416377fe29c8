package com.selvevia.velvivia.data

class IsSignCourseAgreement {
    var signCourseAgreement: Boolean = false
    var agreementFile: String? = null
}
