package com.selvevia.velvivia.utils.jsbridge

import android.app.Activity
import androidx.core.os.bundleOf
import com.selvevia.velvivia.utils.expandfun.NavKt.startContainerActivity

/**
 * Opens the AR sport practice of course [courseId] in the landscape container.
 */
internal class ArSportOpener(
    private val courseId: String?,
    private val impl: JavaScriptInterfaceImpl
) : () -> Unit {

    override fun invoke() {
        val activity = impl.webViewBridge.webView.context as? Activity ?: return
        activity.startContainerActivity(AR_SPORT_PAGE, bundleOf("courseId" to courseId), landscape = true)
    }

    companion object {
        const val AR_SPORT_PAGE = "com.selvevia.velvivia.ui.main.mine.ARSportFragment"
    }
}
