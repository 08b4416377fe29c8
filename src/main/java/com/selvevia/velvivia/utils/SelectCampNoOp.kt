package com.selvevia.velvivia.utils

// Default callback of the camp selection dialog; does nothing.
object SelectCampNoOp : () -> Unit {
    /**
     * Intentionally empty.
     */
    override fun invoke() {
    }
}
