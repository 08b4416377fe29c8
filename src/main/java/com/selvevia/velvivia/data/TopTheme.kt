package com.selvevia.velvivia.data

class TopTheme {
    var themeId: String? = null
    var title: String? = null
    var topDate: String? = null
}
