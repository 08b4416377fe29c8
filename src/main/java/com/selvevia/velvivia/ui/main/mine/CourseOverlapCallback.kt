/*
 * Wraps CameraFragment3.prepareRecording() as a no-argument callback and logs any Exception
 * through ErrorLogger instead of letting it propagate.
 */
package com.selvevia.velvivia.ui.main.mine

import util.ErrorLogger

/**
 * 功能：检查与课程按钮重叠后执行的回调
 * 说明：调用 fragment 的 prepareRecording()，出现异常时交给 ErrorLogger 记录。
 */
class CourseOverlapCallback(private val fragment: CameraFragment3) : () -> Unit {
    override fun invoke() {
        try {
            fragment.prepareRecording()
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
}
