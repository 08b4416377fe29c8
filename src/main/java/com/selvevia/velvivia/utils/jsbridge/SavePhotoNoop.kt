/*
 * A callback that does nothing, shared through one companion instance.
 */
package com.selvevia.velvivia.utils.jsbridge

internal class SavePhotoNoop : () -> Unit {

    override fun invoke() {
    }

    companion object {

        val instance = SavePhotoNoop()
    }
}
