/*
 * Once the activity is confirmed usable and the model file at the path exists, passes the
 * fragment, callback and path to loadModel.
 */
package com.selvevia.velvivia.ui.main.mine

import com.selvevia.velvivia.utils.expandfun.ImageLoadExt
import java.io.File
import util.ErrorLogger

class PrepareModelAction(
    private val fragment: ARSportFragment,
    private val path: String,
    private val callback: () -> Unit
) : () -> Unit {

    override fun invoke() {
        try {
            if (ImageLoadExt.isActivityInvalid(fragment.activity)) return
            val modelFile = File(path)
            // If the file is missing, nothing runs and the callback is not invoked from here.
            if (modelFile.exists()) {
                // loadModel runs the callback once the model is loaded.
                loadModel(fragment, callback, path)
            }
        } catch (error: Exception) {
            ErrorLogger.log(error)
        }
    }
}
