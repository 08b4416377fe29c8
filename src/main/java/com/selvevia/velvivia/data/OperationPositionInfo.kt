package com.selvevia.velvivia.data

import com.google.gson.annotations.SerializedName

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
    /** 1 = the floating operation area shows its close */
    @SerializedName("displayCloseButton")
    var closeButton: Int = 0

    fun displayCloseButton(): Boolean = closeButton == 1
}
