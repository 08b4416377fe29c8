package com.selvevia.velvivia.data

class CustomerData {
    var token: String = ""
    var customerId: String? = null
    /** 2 = restricted account */
    var accountStatus: Int = 0
    var learnNumber: String? = null
    var mobile: String? = null
    var wechatName: String? = null
    var wechatAvatar: String? = null
    /** 1 = VIP */
    var vipStatus: Int = 0
}
