package com.selvevia.velvivia.data

class NpsAnswerQuestionModel {
    var questionId: Int = 0
    var questionDesc: String? = null
    var minScoreDesc: String? = null
    var maxScoreDesc: String? = null
    var answerItemList: MutableList<AnswerItem>? = null
}
