/*
 * A no-op callback: invoking it does nothing.
 */
package com.selvevia.velvivia.utils

object PrivacyProtocolConfirmAction2 : () -> Unit {

    override fun invoke() {
    }
}
