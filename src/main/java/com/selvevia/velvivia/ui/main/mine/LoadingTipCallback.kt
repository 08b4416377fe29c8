/*
 * Sets the fragment's capture image to the loading-tip drawable, logging any exception instead of
 * letting it propagate.
 */
package com.selvevia.velvivia.ui.main.mine

import com.selvevia.velvivia.R
import util.ErrorLogger

class LoadingTipCallback(
    private val fragment: ARSportFragment
) : () -> Unit {
    override fun invoke() {
        try {
            fragment.binding.ivCapture.setImageResource(R.drawable.bg_camera_loading_tip_on)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
}
