package com.selvevia.velvivia.data

import java.io.Serializable

class CircleTag : Serializable {
    var id: String? = null
    var name: String? = null
    var checked: Boolean = false
    var subTags: MutableList<CircleTag>? = null
}
