package com.selvevia.velvivia.data

class NpsPopupInfo {
    var npsName: String? = null
    var npsType: Int = 0
    var courseId: String? = null
    var todayCourseName: String? = null
    var answerQuestion: NpsAnswerQuestionModel? = null
}
