package com.selvevia.velvivia.data

import com.google.gson.annotations.SerializedName

class AppMineConfig {
    var appAddressConfig: ShareUrlConfig? = null
    var statistics: Switch? = null
    var sls: Switch? = null
    var dns: Switch? = null
    @SerializedName("APPH5Config")
    var aPPH5Config: APPH5Config? = null
    var privacyPolicy: PrivacyPolicy? = null

    class Switch {
        var `switch`: Boolean? = null
    }

    class PrivacyPolicy {
        var version: Int = 0
        var content: String? = null
    }
}
