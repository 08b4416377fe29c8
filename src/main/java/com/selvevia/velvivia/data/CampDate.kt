package com.selvevia.velvivia.data

class CampDate {
    var campDateId: String? = null
    var courseId: String? = null
    var learnStartDate: String? = null
    var fullStatus: Int = 0
    var isConflictOthers: Boolean = false
    /** client state */
    var isChecked: Boolean = false
}
