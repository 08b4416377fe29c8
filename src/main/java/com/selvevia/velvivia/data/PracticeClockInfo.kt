package com.selvevia.velvivia.data

class PracticeClockInfo {
    var isReview: Boolean = false
    /** 1 = show the float clock */
    var status: Int = 0
    /** 1 = done */
    var buttonStatus: Int = 0
    var linkUrl: String? = null
}
