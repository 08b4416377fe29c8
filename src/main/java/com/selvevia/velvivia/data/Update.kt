package com.selvevia.velvivia.data

class Update {
    /** empty = no update */
    var packageUrl: String? = null
    var description: String? = null
    /** 1 = forced */
    var compulsoryRenewal: Int = 0
}
