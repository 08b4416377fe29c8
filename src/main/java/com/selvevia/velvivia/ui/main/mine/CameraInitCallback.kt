package com.selvevia.velvivia.ui.main.mine

// Empty callback used by CameraFragment.initData
object CameraInitCallback : () -> Unit {
    /**
     * Does nothing; it exists only to satisfy a () -> Unit parameter.
     */
    override fun invoke() {
    }
}
