package com.selvevia.velvivia.data

/** Answer of the fir.im "latest version" query. */
class FirAPK {
    var build: String? = null
    var changelog: String? = null
    var direct_install_url: String? = null
}
