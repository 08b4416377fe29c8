/*
 * Supplies R.id.iv_close as the resource id of the close button.
 */
package com.selvevia.velvivia

class BaseCloseButtonId : () -> Int {
    override fun invoke(): Int {
        return R.id.iv_close
    }
}
