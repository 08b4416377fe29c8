package com.selvevia.velvivia.data

class AnswerItem {
    var answerId: String? = null
    var answerDesc: String? = null
    var message: String? = null
}
