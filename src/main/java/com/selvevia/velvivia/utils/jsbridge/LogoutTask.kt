package com.selvevia.velvivia.utils.jsbridge

import com.selvevia.velvivia.utils.business.LoginUtils

/** The page closed the account on the server: clear the local login and go back to main. */
internal class LogoutTask : () -> Unit {
    override fun invoke() = LoginUtils.logout()
}
