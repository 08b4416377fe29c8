/*
 * A logged-in user with a null learnNumber also yields the empty string, so the result is never
 * null.
 */
package com.selvevia.velvivia.utils.track

import com.selvevia.velvivia.App

/**
 * 已登录时返回用户的 learnNumber，否则返回空串
 */
object EventTrackInit3 : () -> String {

    override operator fun invoke(): String = with(App.instance) { if (isLogin()) getUserInfo().learnNumber ?: "" else "" }
}
