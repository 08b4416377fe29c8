package com.selvevia.velvivia.data

class JoinGroup {
    var trainingCamp: Boolean = false
    var selectedCourses: Boolean = false
}
