/*
 * Returns the H5 section of the locally stored app config, read fresh on every call.
 */
package com.selvevia.velvivia.ui.web

import com.selvevia.velvivia.data.APPH5Config
import com.selvevia.velvivia.utils.business.CommonUtils

/**
 * 读取 APP 的 H5 配置
 */
internal object AppH5ConfigProvider : () -> APPH5Config? {
    override fun invoke(): APPH5Config? {
        return CommonUtils.getLocalAppConfig().aPPH5Config
    }
}
