package com.selvevia.velvivia.data

class OrderPay {
    var orderId: String? = null
    var beforeOrderData: BeforeOrderData? = null

    /** WeChat pay request fields */
    class BeforeOrderData {
        var appid: String? = null
        var partnerid: String? = null
        var prepayid: String? = null
        var noncestr: String? = null
        var timestamp: String? = null
        var packagevalue: String? = null
        var sign: String? = null
    }
}
