/*
 * Callback that posts the received string as a comment on the given item through the fragment, and
 * logs any failure instead of throwing it.
 */
package com.selvevia.velvivia.ui.main.circle

import com.selvevia.velvivia.data.CircleItem
import util.ErrorLogger

class ResponseHandler(
    private val fragment: CircleDetailFragment,
    private val item: CircleItem
) : (String) -> Unit {
    override fun invoke(it: String) = applyResponse(it)

    // 以返回的内容发表评论。
    private fun applyResponse(it: String) {
        try {
            CircleDetailFragment.commentFor(fragment, it, item)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
}
