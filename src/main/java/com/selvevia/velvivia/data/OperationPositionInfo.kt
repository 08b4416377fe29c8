package com.selvevia.velvivia.data

class OperationPositionInfo {
    var id: String? = null
    var backgroundImg: String? = null
    var backgroundImgType: Int = 0
    var picture: String? = null
    var linkUrl: String? = null
    var linkType: Int = 0
    var router: String? = null
    var skipWebType: Int = 0
    var miniProgramOriginId: String? = null
    var displayCloseButton: Int = 0
}
