/*
 * Returns a new horizontal-mirror matrix; preScale(-1, 1) maps (10, 5) to (-10, 5).
 */
package com.selvevia.velvivia.ui.main.mine

import android.graphics.Matrix

object FlipMatrixProvider : () -> Matrix {

    override fun invoke(): Matrix {
        val matrix = Matrix()
        matrix.preScale(-1f, 1f)
        return matrix
    }
}
