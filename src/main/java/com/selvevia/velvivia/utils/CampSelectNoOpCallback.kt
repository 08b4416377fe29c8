/*
 * A stateless singleton callback whose invoke does nothing.
 */
package com.selvevia.velvivia.utils

internal object CampSelectNoOpCallback : () -> Unit {

    override fun invoke() {
    }
}
