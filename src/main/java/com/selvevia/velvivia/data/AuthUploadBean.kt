package com.selvevia.velvivia.data

/** Qiniu upload token and key handed out by the server. */
class AuthUploadBean {
    var key: String? = null
    var uploadToken: String? = null
}
