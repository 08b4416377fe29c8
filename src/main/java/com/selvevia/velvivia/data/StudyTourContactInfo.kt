package com.selvevia.velvivia.data

class StudyTourContactInfo {
    var qrCodeImg: String? = null
}
