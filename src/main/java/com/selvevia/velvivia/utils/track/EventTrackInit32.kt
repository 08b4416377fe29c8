/*
 * Resolves a content id and reads app-wide state only when the given id is empty.
 */
package com.selvevia.velvivia.utils.track

import com.selvevia.velvivia.App

/**
 * contentId 为空时改用当前 Fragment 的 contentId
 */
object EventTrackInit32 : (String) -> String {

    override operator fun invoke(contentId: String): String {
        return if (contentId.isEmpty()) {
            // With no current fragment, or a null contentId on it, the result is the empty string.
            App.instance.currentFragment?.contentId ?: ""
        } else contentId
    }
}
