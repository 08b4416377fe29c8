/*
 * A no-op callback for places that require a () -> Unit.
 */
package com.selvevia.velvivia.utils

object BindWechatEmptyCallback : () -> Unit {
    override fun invoke() {
    }
}
