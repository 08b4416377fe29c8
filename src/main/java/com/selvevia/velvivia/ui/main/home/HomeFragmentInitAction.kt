/*
 * When invoked with no arguments, it reports the home page as shown through App with the
 * fragment's context, logging any exception.
 */
package com.selvevia.velvivia.ui.main.home

import com.selvevia.velvivia.App
import util.ErrorLogger

class HomeFragmentInitAction(private val fragment: HomeFragment) : () -> Unit {

    override fun invoke() {
        try {
            App.instance.onPageShow(fragment.context, "首页")
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

}
