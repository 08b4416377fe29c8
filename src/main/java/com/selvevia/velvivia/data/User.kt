package com.selvevia.velvivia.data

/** Login answer: status -1 account abnormal, 0 logged in, 1 WeChat user must bind a phone, 2 phone user must bind WeChat. */
class User {
    var status: Int = 0
    var token: String = ""
    var customerData: CustomerData? = null
}
