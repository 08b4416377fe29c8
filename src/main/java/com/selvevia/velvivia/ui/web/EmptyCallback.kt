/*
 * String result callback that ignores whatever data it receives.
 */
package com.selvevia.velvivia.ui.web

import callback.StringCallback

/**
 * 不处理返回数据的空回调
 */
class EmptyCallback : StringCallback {
    override fun onResult(data: String?) {
    }
}
