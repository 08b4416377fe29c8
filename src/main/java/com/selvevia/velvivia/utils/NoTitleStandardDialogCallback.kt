/*
 * Provides a shared no-argument callback whose invocation does nothing.
 */
package com.selvevia.velvivia.utils

/**
 * 无标题标准弹窗的默认回调
 */
object NoTitleStandardDialogCallback : () -> Unit {

    override fun invoke() {
        // 默认不做任何处理
    }
}
